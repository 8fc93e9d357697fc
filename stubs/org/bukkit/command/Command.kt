// Stand-in for the Bukkit API.
package org.bukkit.command

open class CommandSender(val name: String) {
	/**
	 * Prints to standard output, while Bukkit delivers the message to the sender.
	 */
	fun sendMessage(message: String) = println("$name < $message")
}

interface CommandExecutor {
	fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}

class Command(var executor: CommandExecutor)
