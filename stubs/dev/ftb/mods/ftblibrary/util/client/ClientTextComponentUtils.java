package dev.ftb.mods.ftblibrary.util.client;

import dev.ftb.mods.ftblibrary.util.CustomComponentParser;

import java.util.*;

import net.minecraft.class_2561;

/** Stand-in for FTB Library's ClientTextComponentUtils. */
public final class ClientTextComponentUtils {
	public static final List<CustomComponentParser> PARSERS = new ArrayList<>();
	public static void addCustomParser(CustomComponentParser parser) { PARSERS.add(parser); }

	public static class_2561 parse(String text) {
		String segment = text.substring(1, text.length() - 1);
		Map<String, String> properties = new HashMap<>();
		for (String token : segment.split(" ")) {
			String[] pair = token.split(":", 2);
			properties.put(pair[0], pair.length > 1 ? pair[1].replace("%20", " ") : "");
		}
		return PARSERS.stream().map(parser -> parser.parse(segment, properties)).filter(c -> c != null).findFirst().orElse(null);
	}
}
