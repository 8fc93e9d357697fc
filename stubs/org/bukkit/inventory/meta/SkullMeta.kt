// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta

class SkullMeta {
	var owner: String? = null
	var displayName: String? = null
	var lore: List<String?>? = null
	override fun toString() = "$displayName $lore"
}
