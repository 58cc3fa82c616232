/*
 * Answers player-issued requests for information about another player by name. Each of the four
 * static methods first ignores non-player senders, then checks a specific permission or the
 * userinfo.* wildcard, then resolves the name. An online exact match gets a report or an opened
 * inventory view. An offline match, found by a case-insensitive scan of known players, gets stored
 * details or a Not_Online notice, and no match gets Never_Seen. All texts come from
 * Messages.messages with '&' turned into the '§' colour marker, so Messages.initialize must run
 * before any call.
 */
package net.dalverex.userinfo;

import net.dalverex.utils.DateConverter;
import net.dalverex.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class UserInfo {

	/**
	 * Sends a report between Header and Footer lines: online targets show world, block
	 * coordinates, socket address and status, while offline targets show first and last played
	 * times formatted by DateConverter.
	 */
	public static void displayTechInfos(String name, CommandSender se) {

		// Senders that are not players, such as the console, fall through this check and receive
		// nothing.
		if (se instanceof Player) {

			Player sender = (Player) se;

			// Access needs either the generalinfo node or the wildcard; lacking both ends the call
			// after one notice.
			if (!(sender.hasPermission("userinfo.generalinfo")) && !(sender.hasPermission("userinfo.*"))) {
				sender.sendMessage(Messages.messages.get("No_Permission").replace('&', '§'));
				return;
			}

			// getPlayerExact only matches an online player with exactly this name, so null means
			// the target is offline or has never joined.
			if (Bukkit.getServer().getPlayerExact(name) == null) {

				OfflinePlayer[] offplayers = Bukkit.getServer().getOfflinePlayers();

				// Case-insensitive scan over every player the server has on record; the first
				// matching name returns, so later entries with the same name are never reached.
				for (int i = 0; i <= offplayers.length - 1; i++) {
					if (name.equalsIgnoreCase(offplayers[i].getName())) {

						OfflinePlayer offplayer = offplayers[i];

						sender.sendMessage(Messages.messages.get("Header").replace('&', '§'));
						sender.sendMessage(Messages.messages.get("Name").replace('&', '§') + offplayer.getName());
						sender.sendMessage(Messages.messages.get("Online").replace('&', '§') + offplayer.isOnline());
						sender.sendMessage(Messages.messages.get("First_Seen").replace('&', '§') + DateConverter.millisToDate(offplayer.getFirstPlayed()));
						sender.sendMessage(Messages.messages.get("Last_Seen").replace('&', '§') + DateConverter.millisToDate(offplayer.getLastPlayed()));
						sender.sendMessage(Messages.messages.get("UUID").replace('&', '§') + offplayer.getUniqueId());
						sender.sendMessage(Messages.messages.get("Banned").replace('&', '§') + offplayer.isBanned());
						sender.sendMessage(Messages.messages.get("OP").replace('&', '§') + offplayer.isOp());
						sender.sendMessage(Messages.messages.get("Footer").replace('&', '§'));

						return;
					}
				}

				// Reached only when no known player matched the name.
				sender.sendMessage(Messages.messages.get("Header").replace('&', '§'));
				sender.sendMessage(Messages.messages.get("Never_Seen").replace('&', '§'));
				sender.sendMessage(Messages.messages.get("Footer").replace('&', '§'));
				return;

			} else {

				Player player = Bukkit.getServer().getPlayerExact(name);

				sender.sendMessage(Messages.messages.get("Header").replace('&', '§'));
				sender.sendMessage(Messages.messages.get("Name").replace('&', '§') + player.getName());
				sender.sendMessage(Messages.messages.get("Online").replace('&', '§') + player.isOnline());
				sender.sendMessage(Messages.messages.get("World").replace('&', '§') + player.getWorld().getName());
				// Coordinates are whole block positions joined with fixed colour codes, so a
				// player at block 10, 64, -5 shows as 10 >> 64 << -5.
				sender.sendMessage(Messages.messages.get("Current_Location").replace('&', '§') + "§f" + player.getLocation().getBlockX() + " §6>> §7" + player.getLocation().getBlockY() + " §6<< §f" + player.getLocation().getBlockZ());
				sender.sendMessage(Messages.messages.get("IP_and_Port").replace('&', '§') + player.getAddress());
				sender.sendMessage(Messages.messages.get("UUID").replace('&', '§') + player.getUniqueId());
				sender.sendMessage(Messages.messages.get("Banned").replace('&', '§') + player.isBanned());
				sender.sendMessage(Messages.messages.get("OP").replace('&', '§') + player.isOp());
				sender.sendMessage(Messages.messages.get("Footer").replace('&', '§'));

				return;
			}
		}

	}

	/**
	 * Opens the online target's live player inventory as a view for the sender; offline or unknown
	 * names only get a notice, because no inventory is loaded for them.
	 */
	public static void displayInventory(String name, CommandSender se) {

		if (se instanceof Player) {

			Player sender = (Player) se;

			if (!(sender.hasPermission("userinfo.inventory")) && !(sender.hasPermission("userinfo.*"))) {
				sender.sendMessage(Messages.messages.get("No_Permission").replace('&', '§'));
				return;
			}

			if (Bukkit.getServer().getPlayerExact(name) == null) {

				OfflinePlayer[] offplayers = Bukkit.getServer().getOfflinePlayers();

				for (int i = 0; i <= offplayers.length - 1; i++) {
					// A player known to the server but not online is reported as Not_Online rather
					// than Never_Seen.
					if (name.equalsIgnoreCase(offplayers[i].getName())) {

						sender.sendMessage(Messages.messages.get("Header").replace('&', '§'));
						sender.sendMessage(Messages.messages.get("Not_Online").replace('&', '§'));
						sender.sendMessage(Messages.messages.get("Footer").replace('&', '§'));

						return;
					}
				}

				sender.sendMessage(Messages.messages.get("Header").replace('&', '§'));
				sender.sendMessage(Messages.messages.get("Never_Seen").replace('&', '§'));
				sender.sendMessage(Messages.messages.get("Footer").replace('&', '§'));
				return;

			} else {

				Player player = Bukkit.getServer().getPlayerExact(name);

				sender.openInventory(player.getInventory());
			}
		}

	}

	/**
	 * Follows the same flow as displayInventory, but is gated by the enderchest node and opens the
	 * target's ender chest instead.
	 */
	public static void displayEnderchest(String name, CommandSender se) {

		if (se instanceof Player) {

			Player sender = (Player) se;

			if (!(sender.hasPermission("userinfo.enderchest")) && !(sender.hasPermission("userinfo.*"))) {
				sender.sendMessage(Messages.messages.get("No_Permission").replace('&', '§'));
				return;
			}

			if (Bukkit.getServer().getPlayerExact(name) == null) {

				OfflinePlayer[] offplayers = Bukkit.getServer().getOfflinePlayers();

				for (int i = 0; i <= offplayers.length - 1; i++) {
					if (name.equalsIgnoreCase(offplayers[i].getName())) {

						sender.sendMessage(Messages.messages.get("Header").replace('&', '§'));
						sender.sendMessage(Messages.messages.get("Not_Online").replace('&', '§'));
						sender.sendMessage(Messages.messages.get("Footer").replace('&', '§'));

						return;
					}
				}

				sender.sendMessage(Messages.messages.get("Header").replace('&', '§'));
				sender.sendMessage(Messages.messages.get("Never_Seen").replace('&', '§'));
				sender.sendMessage(Messages.messages.get("Footer").replace('&', '§'));
				return;

			} else {

				Player player = Bukkit.getServer().getPlayerExact(name);

				sender.openInventory(player.getEnderChest());
			}
		}

	}

	/**
	 * Reports game state for online targets only; offline names get the same Not_Online or
	 * Never_Seen notices as the inventory methods.
	 */
	public static void displayGameInfos(String name, CommandSender se) {

		if (se instanceof Player) {

			Player sender = (Player) se;

			if (!(sender.hasPermission("userinfo.gameinfo")) && !(sender.hasPermission("userinfo.*"))) {
				sender.sendMessage(Messages.messages.get("No_Permission").replace('&', '§'));
				return;
			}

			if (Bukkit.getServer().getPlayerExact(name) == null) {

				OfflinePlayer[] offplayers = Bukkit.getServer().getOfflinePlayers();

				for (int i = 0; i <= offplayers.length - 1; i++) {
					if (name.equalsIgnoreCase(offplayers[i].getName())) {

						sender.sendMessage(Messages.messages.get("Header").replace('&', '§'));
						sender.sendMessage(Messages.messages.get("Not_Online").replace('&', '§'));
						sender.sendMessage(Messages.messages.get("Footer").replace('&', '§'));

						return;
					}
				}

				sender.sendMessage(Messages.messages.get("Header").replace('&', '§'));
				sender.sendMessage(Messages.messages.get("Never_Seen").replace('&', '§'));
				sender.sendMessage(Messages.messages.get("Footer").replace('&', '§'));
				return;

			} else {

				Player player = Bukkit.getServer().getPlayerExact(name);

				sender.sendMessage(Messages.messages.get("Header").replace('&', '§'));
				sender.sendMessage(Messages.messages.get("Name").replace('&', '§') + player.getName());
				sender.sendMessage(Messages.messages.get("Online").replace('&', '§') + player.isOnline());
				sender.sendMessage(Messages.messages.get("World").replace('&', '§') + player.getWorld().getName());
				sender.sendMessage(Messages.messages.get("Current_Location").replace('&', '§') + "§f" + player.getLocation().getBlockX() + " §6>> §7" + player.getLocation().getBlockY() + " §6<< §f" + player.getLocation().getBlockZ());
				sender.sendMessage(Messages.messages.get("Exp").replace('&', '§') + player.getLevel());
				// getExp is the fraction of progress toward the next level, so 0.456 becomes 45
				// after scaling by 100 and truncating to int.
				sender.sendMessage(Messages.messages.get("Progress_Next_Lv").replace('&', '§') + (int) (player.getExp() * 100) + " §6%");
				sender.sendMessage(Messages.messages.get("Health").replace('&', '§') + player.getHealth());
				// getTicksLived counts server ticks, which DateConverter turns into hours, minutes
				// and seconds.
				sender.sendMessage(Messages.messages.get("Alive").replace('&', '§') + DateConverter.ticksToString(player.getTicksLived()));
				sender.sendMessage(Messages.messages.get("Gamemode").replace('&', '§') + player.getGameMode());
				sender.sendMessage(Messages.messages.get("Item_In_Hand").replace('&', '§') + player.getItemInHand().getType());
				sender.sendMessage(Messages.messages.get("All_PotionEffects").replace('&', '§'));

				// Each active effect gets its own indented line; an empty collection prints the
				// No_PotionEffects text instead.
				if (player.getActivePotionEffects().size() != 0) {

					for (PotionEffect pe : player.getActivePotionEffects()) {
						sender.sendMessage("§e    - §6" + pe.getType().getName());
					}

				} else {

					sender.sendMessage(Messages.messages.get("No_PotionEffects").replace('&', '§'));

				}
				sender.sendMessage(Messages.messages.get("Footer").replace('&', '§'));
				return;
			}
		}

	}

}
