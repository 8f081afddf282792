package com.cobblemon.mod.common.client.render;

import com.cobblemon.mod.common.client.render.models.blockbench.PosableModel;

import java.util.List;

/** Stand-in for Cobblemon's VaryingRenderableResolver. */
public record VaryingRenderableResolver(PosableModel model, List<ModelAssetVariation> getVariations) {}
