package com.cobblemon.mod.common.client.entity;

import com.cobblemon.mod.common.api.entity.PokemonSideDelegate;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableState;

/** Stand-in for Cobblemon's PokemonClientDelegate. */
public class PokemonClientDelegate extends PosableState implements PokemonSideDelegate {}
