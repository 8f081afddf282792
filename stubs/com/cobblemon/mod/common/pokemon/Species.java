package com.cobblemon.mod.common.pokemon;

import java.util.*;

import net.minecraft.class_2960;

/** Stand-in for Cobblemon's Species. */
public record Species(String name, float width, float height) {
	public static final Map<String, Species> LOADED = new LinkedHashMap<>();
	public class_2960 getResourceIdentifier() { return new class_2960("cobblemon", name); }
}
