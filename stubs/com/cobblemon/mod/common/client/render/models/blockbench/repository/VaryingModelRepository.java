package com.cobblemon.mod.common.client.render.models.blockbench.repository;

import com.cobblemon.mod.common.client.render.VaryingRenderableResolver;
import com.cobblemon.mod.common.client.render.models.blockbench.*;

import java.util.*;

import net.minecraft.class_2960;

/** Stand-in for Cobblemon's VaryingModelRepository. */
public final class VaryingModelRepository {
	public static final VaryingModelRepository INSTANCE = new VaryingModelRepository();
	private final Map<class_2960, VaryingRenderableResolver> variations = new HashMap<>();
	public Map<class_2960, VaryingRenderableResolver> getVariations() { return variations; }

	public PosableModel getPoser(class_2960 name, PosableState state) {
		VaryingRenderableResolver resolver = variations.get(name);
		state.currentModel = resolver == null ? null : resolver.model();
		return state.currentModel;
	}
}
