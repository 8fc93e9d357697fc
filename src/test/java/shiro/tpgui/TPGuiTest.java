/*
 * Runs the plugin through Bukkit.start and lines of text fed to Bukkit.read, then checks what it
 * prints. Before each test, iniciar resets the data file and the server and joins Ana and Bob.
 * escribir captures standard output for one batch of lines and turns § into & so color codes are
 * readable. The tests cover the menu listing, the console refusal, teleporting by clicks and the
 * reload that needs a permission.
 */
package shiro.tpgui;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class TPGuiTest {

	private File messages = new File("plugins/TPGui/messages.yml");

	@Before
	public void iniciar(){
		// Deleting the file first makes onEnable copy a fresh one, so the title edit in recargar
		// does not reach other tests.
		messages.delete();
		Bukkit.start();
		escribir("join Ana world 1 64 2\njoin Bob world_nether -5 70 9");
	}

	private String escribir(String lineas){
		PrintStream consola = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(salida));
		Bukkit.read(new Scanner(lineas));
		System.setOut(consola);
		return salida.toString().replace('\u00a7', '&');
	}

	@Test
	public void abrirMenu(){
		assertEquals("Ana opens &2Teleport [&eAna [null, &7World: world, &7X: 1, &7Y: 64, &7Z: 2], &eBob [null, &7World: world_nether, &7X: -5, &7Y: 70, &7Z: 9]]\n", escribir("Ana /tpgui"));
		assertEquals("console < Usage: /tpgui\n", escribir("console /tpgui"));
	}

	@Test
	public void teletransportar(){
		escribir("Ana /tpgui");
		Player ana = Bukkit.getServer().getPlayer("Ana");
		ana.getInventory().setItem(0, ana.getOpenInventory().getTopInventory().getItems()[1]);
		// Clicks 2 and 54 must print nothing; only click 1 teleports and sends a message.
		assertEquals("Ana < &aTeleported to Bob\n", escribir("Ana click 2\nAna click 54\nAna click 1"));
		assertEquals("world_nether", ana.getWorld().getName());
	}

	@Test
	public void recargar() throws Exception {
		assertEquals("Ana < &cNo permission\n", escribir("Ana /tpguireload"));
		Files.write(messages.toPath(), new String(Files.readAllBytes(messages.toPath())).replace("Teleport'", "Menu'").getBytes());
		assertEquals("Ana < &aReloaded\n", escribir("perm Ana tpgui.reload\nAna /tpguireload"));
		assertTrue(escribir("Ana /tpgui").startsWith("Ana opens &2Menu ["));
		assertTrue(escribir("console /tpguireload").startsWith("console < &cThat command"));
	}
}
