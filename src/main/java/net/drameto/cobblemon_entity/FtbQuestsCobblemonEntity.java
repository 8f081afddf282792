/*
 * Holds the mod's identifier and sets up its shared profiler: init registers the mod with the
 * Nightlib API, then fetches a profiler for the same identifier.
 */
package net.drameto.cobblemon_entity;

import net.drameto.nightlib.api.ModProfiler;
import net.drameto.nightlib.api.NightlibAPI;

/**
 * Common entry point for the mod.
 */
public final class FtbQuestsCobblemonEntity {
    private static final String SUPPORT_URL = "https://support.example/invite";
    public static final String MOD_ID = "ftb_quests_cobblemon_entity";
    /**
     * Null until init has run, so any profiling code must run after init.
     */
    public static ModProfiler PROFILER;

    private FtbQuestsCobblemonEntity() {}

    public static void init() {
        NightlibAPI.register(MOD_ID, SUPPORT_URL);
        PROFILER = NightlibAPI.getProfiler(MOD_ID);
    }
}
