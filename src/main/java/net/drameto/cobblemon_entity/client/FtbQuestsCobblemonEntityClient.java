/*
 * Client startup hook that adds a Pokemon text-component parser to FTB Library's client text
 * handling, at most once per run.
 */
package net.drameto.cobblemon_entity.client;

import dev.ftb.mods.ftblibrary.util.client.ClientTextComponentUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-side bootstrap.
 */
@Environment(EnvType.CLIENT)
public final class FtbQuestsCobblemonEntityClient {
    private static boolean initialized = false;

    private FtbQuestsCobblemonEntityClient() {}

    public static void init() {
        // Repeated init calls return here, so the parser is never registered twice.
        if (initialized) {
            return;
        }
        initialized = true;

        ClientTextComponentUtils.addCustomParser(new PokemonTextComponentParser());
    }
}
