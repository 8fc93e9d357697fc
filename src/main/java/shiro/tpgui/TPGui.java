/*
 * Entry point of the plugin. On enable it copies messages.yml into the data folder if it is not
 * already there, loads it, registers an Inventario listener and gives /tpguireload to Reload. Any
 * other command a player sends is passed to crearInventario, and messages stay cached until
 * reloadMessages runs.
 */
package shiro.tpgui;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import shiro.tpgui.eventos.Inventario;

public class TPGui extends JavaPlugin {
	
	private FileConfiguration messages;
	private Inventario inventario;

	@Override
	public void onEnable(){
		// Passing false keeps an existing file, so edits made on disk survive a restart.
		saveResource("messages.yml", false);
		reloadMessages();
		inventario = new Inventario(this);
		getServer().getPluginManager().registerEvents(inventario, this);
		getCommand("tpguireload").setExecutor(new Reload(this));
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		// The console gets false here, and the server answers that with the usage line.
		if(!(sender instanceof Player)) return false;
		inventario.crearInventario((Player) sender);
		return true;
	}

	public FileConfiguration getMessages(){
		return messages;
	}

	public void reloadMessages(){
		messages = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "messages.yml"));
	}
}
