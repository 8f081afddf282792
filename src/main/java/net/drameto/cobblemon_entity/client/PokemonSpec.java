package net.drameto.cobblemon_entity.client;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.client.entity.PokemonClientDelegate;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1937;

/** Builds client-side Pokemon entities from Cobblemon spec strings such as "pikachu shiny". */
@Environment(EnvType.CLIENT)
public final class PokemonSpec {
    private PokemonSpec() {}

    /** The spec's Pokemon on the level; null, never an exception, when it can't be built. */
    public static class_1297 createPokemon(class_1937 level, String spec) {
        // A blank spec is refused before parsing.
        if (spec == null || spec.isBlank()) {
            return null;
        }
        try {
            PokemonProperties properties = PokemonProperties.Companion.parse(spec);
            // Without a known species Cobblemon would build a random Pokemon.
            if (properties.getSpecies() == null) {
                return null;
            }
            PokemonEntity entity = properties.createEntity(level);
            // Copies the Pokemon's aspects onto the client delegate, so the drawn model uses the
            // spec's aspects, e.g. shiny.
            if (entity.getDelegate() instanceof PokemonClientDelegate delegate) {
                delegate.setCurrentAspects(entity.getPokemon().getAspects());
            }
            return entity;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
