package com.cobblemon.mod.common.api.entity;

/** Stand-in for Cobblemon's PokemonSideDelegate. */
public interface PokemonSideDelegate {}
