// Stand-in for the Bukkit API.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.SkullMeta

class Inventory(size: Int, val name: String) {
	val items = arrayOfNulls<ItemStack>(size)
	fun setItem(slot: Int, item: ItemStack) = items.set(slot, item)
	override fun toString() = "$name ${items.filterNotNull().map { it.itemMeta }}"
}

class InventoryView(val topInventory: Inventory)

/**
 * Amount and damage are dropped, while Bukkit stores both.
 */
class ItemStack(val type: Material, amount: Int, damage: Short) {
	var itemMeta = SkullMeta()
}
