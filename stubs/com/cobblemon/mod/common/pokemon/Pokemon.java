package com.cobblemon.mod.common.pokemon;

import java.util.Set;

/** Stand-in for Cobblemon's Pokemon. */
public record Pokemon(Species getSpecies, Set<String> getAspects) {}
