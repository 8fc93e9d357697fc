// Stand-in for the Bukkit API.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.Bukkit
import org.bukkit.command.Command
import org.bukkit.command.CommandExecutor
import org.bukkit.command.CommandSender

open class JavaPlugin : CommandExecutor {
	open fun onEnable() {}
	override fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>) = false
	fun getServer() = Bukkit
	fun getCommand(name: String) = Bukkit.commands[name]
	/**
	 * Named after the class here, while Bukkit uses the name from plugin.yml.
	 */
	fun getDataFolder() = File("plugins", javaClass.simpleName)
	fun saveResource(path: String, replace: Boolean) {
		val file = File(getDataFolder(), path)
		if (replace || !file.exists()) {
			file.parentFile.mkdirs()
			file.writeBytes(javaClass.getResource("/$path")!!.readBytes())
		}
	}
}
