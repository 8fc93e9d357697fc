/*
 * Handles the reload command. Operators and holders of tpgui.reload get the plugin's messages
 * reloaded and a confirmation, other players get the no-permission message, and the console is
 * refused.
 */
package shiro.tpgui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Reload implements CommandExecutor {
	
	private TPGui plugin;
	public Reload(TPGui plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		//Only players can use this command
		if(!(sender instanceof Player)){
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&cThat command can't be using in the console"));
			// Returning false makes Bukkit also show the command's usage text to the sender.
			return false;
		}
		//If sender has permission
		Player jugador = (Player) sender;
		// Being an operator is enough, even without the permission node.
		if(jugador.isOp() || jugador.hasPermission("tpgui.reload")){
			// The confirmation text is read from the configuration object fetched before the
			// reload.
			FileConfiguration messages = plugin.getMessages();
			plugin.reloadMessages();
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.pluginReload")));
		}else{
			FileConfiguration messages = plugin.getMessages();
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermission")));
		}		
		// Returning true stops Bukkit from adding the usage text after either message.
		return true;
	}

}
