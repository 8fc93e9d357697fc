// Stand-in for the Bukkit API.
package org.bukkit

import java.util.Scanner
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.inventory.Inventory
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

enum class Material { AIR, SKULL_ITEM }

class World(val name: String)

class Location(val world: World, val blockX: Int, val blockY: Int, val blockZ: Int)

object ChatColor {
	@JvmStatic fun translateAlternateColorCodes(code: Char, text: String) = text.replace(Regex("\\Q$code\\E(?=[0-9a-fk-or])"), "§")
	@JvmStatic fun stripColor(text: String) = text.replace(Regex("§."), "")
}

object Bukkit {
	@JvmStatic val consoleSender = CommandSender("console")
	val players = LinkedHashMap<String, Player>()
	val commands = HashMap<String, Command>()
	val listeners = ArrayList<Listener>()
	@JvmStatic fun getServer() = this
	@JvmStatic fun getOnlinePlayers() = players.values
	/**
	 * The holder is ignored and the size is not checked, while Bukkit records the holder and
	 * rejects chest sizes that are not multiples of 9.
	 */
	@JvmStatic fun createInventory(holder: Any?, size: Int, title: String) = Inventory(size, title)
	fun getPlayer(name: String) = players[name]
	fun getPluginManager() = this
	fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)

	@JvmStatic fun main(args: Array<String>) {
		start()
		read(Scanner(System.`in`))
	}

	@JvmStatic fun start() {
		players.clear()
		commands.clear()
		listeners.clear()
		val yml = Yaml().load<Map<*, *>>(javaClass.getResourceAsStream("/plugin.yml"))
		val plugin = Class.forName(yml["main"] as String).getDeclaredConstructor().newInstance() as JavaPlugin
		(yml["commands"] as Map<*, *>).keys.forEach { commands["$it"] = Command(plugin) }
		plugin.onEnable()
	}

	@JvmStatic fun read(input: Scanner) {
		while (input.hasNextLine()) {
			val w = input.nextLine().split(" ")
			val sender = if (w[0] == "console") consoleSender else players[w[0]]
			val name = w.getOrNull(1)
			when {
				w[0] == "join" -> players[name!!] = Player(name, Location(World(w[2]), w[3].toInt(), w[4].toInt(), w[5].toInt()))
				w[0] == "op" -> players[name]!!.isOp = true
				w[0] == "perm" -> players[name]!!.permissions += w[2]
				name == "click" && sender is Player -> {
					val event = InventoryClickEvent(sender, w[2].toInt())
					// Every @EventHandler method gets the click event whatever its parameter type,
					// while Bukkit only delivers events that match that type.
					listeners.forEach { l -> l.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) }.forEach { it.invoke(l, event) } }
				}
				sender != null && name?.get(0) == '/' -> commands[name.drop(1)]?.let {
					if (!it.executor.onCommand(sender, it, name.drop(1), w.drop(2).toTypedArray())) sender.sendMessage("Usage: $name")
				}
			}
		}
	}
}
