package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.api.entity.PokemonSideDelegate;
import com.cobblemon.mod.common.client.entity.PokemonClientDelegate;
import com.cobblemon.mod.common.entity.PoseType;
import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.*;

/** Stand-in for Cobblemon's PokemonEntity. */
public class PokemonEntity extends class_1309 {
	private static final class_2940<PoseType> POSE_TYPE = new class_2940<>();
	private static final class_2940<Boolean> MOVING = new class_2940<>();
	private final Pokemon pokemon;
	private final PokemonSideDelegate delegate;

	public PokemonEntity(Pokemon pokemon) {
		this.pokemon = pokemon;
		this.width = pokemon.getSpecies().width();
		this.height = pokemon.getSpecies().height();
		// Always a client delegate here; Cobblemon picks a client or server delegate by the
		// level's side.
		this.delegate = new PokemonClientDelegate();
	}

	public static class_2940<PoseType> getPOSE_TYPE() { return POSE_TYPE; }
	public static class_2940<Boolean> getMOVING() { return MOVING; }
	public PokemonSideDelegate getDelegate() { return delegate; }
	public Pokemon getPokemon() { return pokemon; }
}
