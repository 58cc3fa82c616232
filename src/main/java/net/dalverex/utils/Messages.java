/*
 * Loads the configured message texts into a static map that UserInfo reads; initialize must run
 * before any lookup.
 */
package net.dalverex.utils;

import java.util.List;
import java.util.Map;

import net.dalverex.workflow.Workflow;

public class Messages {
	
	private static Workflow plugin;
	
	private static List<Map<?, ?>> messagesList;
	public static Map<String,String> messages;

	public static void initialize(Workflow plugin) {
		
		Messages.plugin = plugin;
		
		messagesList = Messages.plugin.getConfig().getMapList("Messages");
		
		// Only the first map in the Messages list is used, and an empty list makes get(0) throw.
		messages = (Map<String,String>) messagesList.get(0);

		Messages.plugin.getConfig().options().copyDefaults(true);
		Messages.plugin.saveConfig();
		
	}

}
