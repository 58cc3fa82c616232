package net.dalverex.commands;

import net.dalverex.userinfo.UserInfo;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandEnderchest implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// With no player name, false makes the server show the usage.
		if (args.length == 0) {
			return false;
		}

		UserInfo.displayEnderchest(args[0], sender);
		return true;
	}

}
