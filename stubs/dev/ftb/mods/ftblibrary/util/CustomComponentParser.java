package dev.ftb.mods.ftblibrary.util;

import java.util.Map;

import net.minecraft.class_2561;

/** Stand-in for FTB Library's CustomComponentParser. */
public interface CustomComponentParser {
	class_2561 parse(String string, Map<String, String> properties);
}
