package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.*;

import java.util.*;

import net.minecraft.class_1937;

/** Stand-in for Cobblemon's PokemonProperties. */
public class PokemonProperties {
	public static final Companion Companion = new Companion();
	private String species;
	private final Set<String> aspects = new HashSet<>();
	public String getSpecies() { return species; }

	public PokemonEntity createEntity(class_1937 level) {
		Species s = species != null ? Species.LOADED.get(species) : Species.LOADED.values().iterator().next();
		return new PokemonEntity(new Pokemon(s, aspects));
	}

	/** Stand-in for the Kotlin companion object. */
	public static final class Companion {
		public PokemonProperties parse(String text) {
			PokemonProperties properties = new PokemonProperties();
			// Each non-species token becomes an aspect here; Cobblemon's parser also reads
			// key=value properties.
			for (String token : text.trim().split(" +")) {
				if (Species.LOADED.containsKey(token)) {
					properties.species = token;
				} else {
					properties.aspects.add(token);
				}
			}
			return properties;
		}
	}
}
