// Stand-in for the Bukkit API.
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.command.CommandSender
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.InventoryView

class Player(name: String, var location: Location) : CommandSender(name) {
	var isOp = false
	val permissions = HashSet<String>()
	val inventory = Inventory(36, name)
	lateinit var openInventory: InventoryView
	fun getWorld() = location.world
	fun hasPermission(node: String) = node in permissions
	/**
	 * Only copies the location, while Bukkit returns a boolean and fires a teleport event.
	 */
	fun teleport(target: Player) { location = target.location }
	fun openInventory(inventory: Inventory) {
		openInventory = InventoryView(inventory)
		println("$name opens $inventory")
	}
}
