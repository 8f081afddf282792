package com.cobblemon.mod.common.client.render;

import java.util.Set;

/** Stand-in for Cobblemon's ModelAssetVariation. */
public record ModelAssetVariation(Set<String> getAspects) {}
