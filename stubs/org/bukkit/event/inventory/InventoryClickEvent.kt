// Stand-in for the Bukkit API.
package org.bukkit.event.inventory

import org.bukkit.entity.Player

enum class SlotType { CONTAINER }

class InventoryClickEvent(val whoClicked: Player, slot: Int) {
	val inventory = whoClicked.openInventory.topInventory
	val clickedInventory = if (slot < inventory.items.size) inventory else whoClicked.inventory
	/**
	 * A slot past the top inventory maps to player slot 0 here, while Bukkit maps it to slot 9.
	 */
	val currentItem = (inventory.items + whoClicked.inventory.items).getOrNull(slot)
	val slotType = SlotType.CONTAINER
	var isCancelled = false
}
