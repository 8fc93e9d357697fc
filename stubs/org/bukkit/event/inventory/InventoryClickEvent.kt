// Stand-in for the Bukkit API.
package org.bukkit.event.inventory

import org.bukkit.entity.Player
import org.bukkit.inventory.Inventory

enum class SlotType { CONTAINER }

class InventoryClickEvent(val whoClicked: Player, val inventory: Inventory, slot: Int) {
	val currentItem = inventory.getItem(slot)
	val slotType = SlotType.CONTAINER
	var isCancelled = false
}
