/*
 * Drives the plug-in end to end through the stub server and checks only what it prints. Each run
 * call builds a fresh Server from the PLAYERS YAML over the same temporary plugins folder,
 * dispatches the lines, stops the server and returns the output split into lines. Each reply is
 * prefixed with the receiving sender's name, so assertions can match exact lines for the four
 * commands.
 */
package net.dalverex.userinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.List;

import net.dalverex.utils.DateConverter;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs typed lines through the plug-in as the server stand-in loads it: plugin.yml,
 * Workflow.onEnable, the registered executor, then UserInfo.
 */
class UserInfoTest {

	/**
	 * Order matters: subList(1, 4) drops only infogen, the one command that still answers for an
	 * offline player.
	 */
	private static final List<String> COMMANDS = List.of("infogen", "infoinv", "infoechest", "infogame");

	/**
	 * Mod holds exactly the four command permissions, Guest none and Admin only userinfo.*; online
	 * Alexander sits beside offline Alex so a lookup of "alex" must match the whole name; Steve's
	 * values feed the numbers worked out in the tests below.
	 */
	private static final String PLAYERS = String.join("\n",
			"players:",
			"- {name: Admin, online: true, permissions: [userinfo.*]}",
			"- {name: Guest, online: true}",
			"- {name: Mod, online: true, world: world, location: {x: 0, y: 0, z: 0}, gameMode: SURVIVAL, itemInHand: AIR,",
			"  permissions: [userinfo.generalinfo, userinfo.inventory, userinfo.enderchest, userinfo.gameinfo]}",
			"- {name: Steve, online: true, world: world_nether, location: {x: 10.7, y: 64, z: -3.2}, address: '127.0.0.1:52314',",
			"  level: 7, exp: 0.457, health: 18.5, ticksLived: 90000, gameMode: CREATIVE, itemInHand: DIAMOND_SWORD,",
			"  potionEffects: [SPEED, NIGHT_VISION], inventory: [STONE, BREAD], enderChest: [EMERALD]}",
			"- {name: Alexander, online: true}",
			"- {name: Alex, firstPlayed: 1600000000000, lastPlayed: 1700000000000}");

	/**
	 * A new folder per test, so a config.yml written by one run is read by a later run in the same
	 * test.
	 */
	@TempDir
	File plugins;

	/** Starts the server on the players above, runs the lines and returns what it printed. */
	private List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each run replaces the server that Bukkit.getServer returns, so earlier runs leave no
		// players or plug-in behind.
		Server server = Server.start(new StringReader(PLAYERS), plugins, new PrintStream(out, true, StandardCharsets.UTF_8));
		for (String line : lines) {
			server.dispatch(line);
		}
		server.stop();
		return out.toString(StandardCharsets.UTF_8).lines().toList();
	}

	@Test
	void enableWritesTheConfigAndEditedMessagesShow() throws Exception {
		// A run with no lines only enables the plug-in, which writes config.yml; the edited
		// message is read back by the next run.
		run();
		Path config = plugins.toPath().resolve("UserInfo/config.yml");
		Files.writeString(config, Files.readString(config).replace("never played here", "not been seen"));
		// The reply is the second printed line, index 1.
		assertEquals("Mod: §cThis player has not been seen.", run("Mod infogen Nobody").get(1));
	}

	@Test
	void generalInfoOnOnlineTarget() throws Exception {
		// 10.7 floors to 10 and -3.2 to -4; an address given as a bare IP prints with a leading
		// slash.
		assertTrue(run("Mod infogen Steve").containsAll(List.of("Mod: §6World: §fworld_nether",
				"Mod: §6Location: §f10 §6>> §764 §6<< §f-4", "Mod: §6IP and port: §f/127.0.0.1:52314")));
	}

	@Test
	void generalInfoOnOfflineTargetMatchedIgnoringCase() throws Exception {
		// Lower-case "alex" finds offline Alex, not online Alexander; the dates go through the
		// same DateConverter, so the expected text does not depend on the time zone.
		assertTrue(run("Mod infogen alex").containsAll(List.of("Mod: §6First seen: §f" + DateConverter.millisToDate(1600000000000L),
				"Mod: §6Last seen: §f" + DateConverter.millisToDate(1700000000000L))));
	}

	@Test
	void neverSeenNameAndPermissionsInEveryCommand() throws Exception {
		for (String command : COMMANDS) {
			assertEquals("Mod: §cThis player has never played here.", run("Mod " + command + " Nobody").get(1));
			// The whole output is the one refusal line, so nothing else is sent to the refused
			// player.
			assertEquals(List.of("Guest: §cYou do not have permission to do that."), run("Guest " + command + " Steve"));
			// Admin holds only userinfo.*, which is enough for every command.
			assertTrue(run("Admin " + command + " Nobody").contains("Admin: §cThis player has never played here."));
		}
	}

	@Test
	void inventoryAndEnderChestShowTheTargetsOwnItems() throws Exception {
		// Steve's own lists, printed by the stub's openInventory, show that the target's items are
		// opened, not the viewer's.
		assertEquals(List.of("Mod sees [STONE, BREAD]", "Mod sees [EMERALD]"), run("Mod infoinv Steve", "Mod infoechest Steve"));
		for (String command : COMMANDS.subList(1, 4)) {
			assertEquals("Mod: §cThis player is not online.", run("Mod " + command + " Alex").get(1));
		}
	}

	@Test
	void gameInfoOnOnlineTarget() throws Exception {
		// exp 0.457 shows as 45 %, and 90000 ticks / 20 = 4500 s = 1h 15min 0sec.
		assertTrue(run("Mod infogame Steve").containsAll(List.of("Mod: §6Level: §f7", "Mod: §6Progress to next level: §f45 §6%",
				"Mod: §6Health: §f18.5", "Mod: §6Time alive: §f1h 15min 0sec ", "Mod: §6Game mode: §fCREATIVE",
				"Mod: §6Item in hand: §fDIAMOND_SWORD", "Mod: §e    - §6SPEED", "Mod: §e    - §6NIGHT_VISION")));
		// Mod has no potion effects, so the list shows a single none entry.
		assertTrue(run("Mod infogame Mod").contains("Mod: §e    - §7none"));
	}

	@Test
	void consoleGetsNoReplyAndNoNameGetsTheUsage() throws Exception {
		for (String command : COMMANDS) {
			// The console's output is empty, so it gets no message at all.
			assertEquals(List.of(), run("console " + command + " Steve"));
			// With no name, onCommand returns false and the usage from plugin.yml is sent.
			assertEquals(List.of("Mod: /" + command + " <player>"), run("Mod " + command));
		}
	}
}
