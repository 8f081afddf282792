/*
 * Lists the pose names a Pokemon's client model defines, for a caller choosing an animation. It
 * builds a throwaway entity from the spec in the current client level. It then looks up the
 * species model through Cobblemon's model repository, using that entity's client delegate, and
 * returns the model's pose keys in sorted order.
 */
package net.drameto.cobblemon_entity.client;

import com.cobblemon.mod.common.client.entity.PokemonClientDelegate;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableModel;
import com.cobblemon.mod.common.client.render.models.blockbench.repository.VaryingModelRepository;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_310;

/** Resolves the pose keys defined for a Pokemon spec. */
@Environment(EnvType.CLIENT)
public final class PokemonAnimations {
    private PokemonAnimations() {}

    /**
     * The pose names this Pokemon's model defines, sorted. Empty when there is no level, the spec
     * can't be resolved or the model is unavailable.
     */
    public static List<String> posesFor(String spec) {
        class_1937 level = class_310.method_1551().field_1687;
        if (level == null) {
            return Collections.emptyList();
        }
        // Any exception or error during entity creation or model lookup gives an empty list, so a
        // bad spec never reaches the caller as a failure.
        try {
            class_1297 raw = PokemonSpec.createPokemon(level, spec);
            if (!(raw instanceof PokemonEntity pokemon)
                    || !(pokemon.getDelegate() instanceof PokemonClientDelegate delegate)) {
                return Collections.emptyList();
            }
            PosableModel model = VaryingModelRepository.INSTANCE.getPoser(
                    pokemon.getPokemon().getSpecies().getResourceIdentifier(), delegate);
            if (model == null) {
                return Collections.emptyList();
            }
            // The TreeSet sorts and de-duplicates the keys, and the copy into an ArrayList gives
            // the caller an indexable list.
            return new ArrayList<>(new TreeSet<>(model.getPoses().keySet()));
        } catch (Throwable ignored) {
            return Collections.emptyList();
        }
    }
}
