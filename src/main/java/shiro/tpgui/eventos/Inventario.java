/*
 * Builds a 54-slot menu of player heads, one for each online player up to 54. Each head takes its
 * name and description from the messages configuration, filled in with that player's world and
 * block coordinates. The click listener spots the menu only by matching its uncoloured title
 * against the configured title, and it cancels every click there. Clicking a head in the top
 * inventory teleports the clicker to the player stored as that head's owner. Both methods read the
 * title from the configuration on each call, so they must agree on it for clicks to be handled.
 */
package shiro.tpgui.eventos;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

import shiro.tpgui.TPGui;

public class Inventario implements Listener {
	
	private TPGui plugin;
	public Inventario(TPGui plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Suppresses the deprecation warnings from the data-value ItemStack constructor and
	 * SkullMeta.setOwner.
	 */
	@SuppressWarnings("deprecation")
	public void crearInventario(Player jugador){
		FileConfiguration messages = plugin.getMessages();
		Inventory inv = Bukkit.createInventory(null, 54, ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.guiTitle")));
		int i = 0;
		for(Player player : Bukkit.getOnlinePlayers()){
			ArrayList<String> Lore = new ArrayList<>();
			// Data value 3 selects the player-head variant of SKULL_ITEM.
			ItemStack cabeza = new ItemStack(Material.SKULL_ITEM, 1, (short)3); 
			SkullMeta meta = (SkullMeta)cabeza.getItemMeta();
			// The owner name stored here is what the click handler later reads back to find the
			// teleport target.
			meta.setOwner(player.getName());
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.headName")).replace("%player%", player.getName()));
			Lore.clear();
			Lore.add(null);
			Lore.add(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.Line1").replace("%world%", player.getWorld().getName())));
			// Appending "" turns the block coordinate into text, so a block X of -12 replaces %X%
			// with "-12".
			Lore.add(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.Line2").replace("%X%", (player.getLocation().getBlockX()+ ""))));
			Lore.add(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.Line3").replace("%Y%", (player.getLocation().getBlockY()+ ""))));
			Lore.add(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.Line4").replace("%Z%", (player.getLocation().getBlockZ()+ ""))));
			meta.setLore(Lore);
			cabeza.setItemMeta(meta);
			inv.setItem(i, cabeza);
			i++;
			// The inventory has slots 0 to 53, so with 60 players online only the first 54 listed
			// get a head.
			if(i == 54) break;
		}
		jugador.openInventory(inv);

	}

	@EventHandler
	public void clickearInventario(InventoryClickEvent event){
		FileConfiguration messages = plugin.getMessages();
		String titulo = ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.guiTitle"));
		String tituloM = ChatColor.stripColor(titulo);
		// Colour codes are stripped from both titles, so any inventory whose plain title matches
		// the configured one is treated as this menu.
		if(ChatColor.stripColor(event.getInventory().getName()).equals(tituloM)){
		// A click with no item, such as one outside the window, is still cancelled.
		if (event.getCurrentItem() == null) {
	       event.setCancelled(true);
	       return;
		}
		if (event.getCurrentItem().getType() == Material.AIR || event.getSlotType() == null) {
	    	event.setCancelled(true);
	    	return;
	    }
	    Player jugador = (Player) event.getWhoClicked();
	    // Cancelling before the teleport keeps the head from being taken out of the menu.
	    event.setCancelled(true);
	    // Clicks in the player's own lower inventory stay cancelled but do nothing else.
	    if(event.getClickedInventory().equals(jugador.getOpenInventory().getTopInventory())){
		if (!(event.getCurrentItem().getItemMeta() instanceof SkullMeta)) return;
		SkullMeta meta = (SkullMeta) event.getCurrentItem().getItemMeta();
		String nombre = meta.getOwner();
		if (nombre == null) return;
			Player target = Bukkit.getServer().getPlayer(nombre);
			// The player may have left since the menu was opened
			if (target == null) return;
				jugador.teleport(target);
				// The %player% placeholder gets the head's stored owner name.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.teleport").replace("%player%", nombre)));
	    }else return;
	    if (event.getCurrentItem() == null) {
			 event.setCancelled(true);
			 return;
		}
	    }
	}
}
