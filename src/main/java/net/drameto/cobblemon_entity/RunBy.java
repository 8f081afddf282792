package net.drameto.cobblemon_entity;

import dev.ftb.mods.ftblibrary.config.NameMap;

/**
 * Who a command reward runs as: the player, the player as an operator, or the console.
 */
public enum RunBy {
    PLAYER,
    PLAYER_OP,
    CONSOLE;

    public static final NameMap<RunBy> NAME_MAP =
            NameMap.of(PLAYER, RunBy.values())
                    .nameKey(v -> "cobblemon_entity.command_reward.run_by." + v.name().toLowerCase())
                    .create();

    /** Resolve a run-by mode from its serialized name; anything unrecognized becomes {@link #PLAYER}. */
    public static RunBy fromName(String name) {
        // Matching ignores case, so "console" and "CONSOLE" both resolve to CONSOLE; null or
        // unknown names give PLAYER.
        for (RunBy v : values()) {
            if (v.name().equalsIgnoreCase(name)) {
                return v;
            }
        }
        return PLAYER;
    }
}
