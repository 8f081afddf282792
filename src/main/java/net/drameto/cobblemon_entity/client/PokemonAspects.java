package net.drameto.cobblemon_entity.client;

import com.cobblemon.mod.common.client.render.ModelAssetVariation;
import com.cobblemon.mod.common.client.render.VaryingRenderableResolver;
import com.cobblemon.mod.common.client.render.models.blockbench.repository.VaryingModelRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/** Resolves the distinct aspect keys the loaded Cobblemon variation resolvers reference. */
@Environment(EnvType.CLIENT)
public final class PokemonAspects {
    /** Always present even if the resolver query comes up empty. */
    private static final String[] COMMON = {
            "shiny", "mega", "mega_x", "mega_y", "primal", "gmax", "eternamax",
            "alolan", "galarian", "hisuian", "paldean", "paldean_aqua", "paldean_blaze", "paldean_combat"
    };

    private PokemonAspects() {}

    public static List<String> all() {
        TreeSet<String> set = new TreeSet<>();
        Collections.addAll(set, COMMON);
        try {
            // Resolver keys may repeat aspects; the TreeSet merges them with COMMON into one
            // sorted list.
            for (VaryingRenderableResolver resolver : VaryingModelRepository.INSTANCE.getVariations().values()) {
                for (ModelAssetVariation variation : resolver.getVariations()) {
                    set.addAll(variation.getAspects());
                }
            }
        } catch (Throwable ignored) {
            // variations unavailable; keep the common aspects only
        }
        return new ArrayList<>(set);
    }
}
