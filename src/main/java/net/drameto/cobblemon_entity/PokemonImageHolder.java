package net.drameto.cobblemon_entity;

/**
 * Access to an object's Pokemon image settings.
 */
public interface PokemonImageHolder {
    /**
     * Returns the holder's own settings instance; callers such as the editor mutate it in place.
     */
    PokemonImageSettings cobblemonentity$pokemon();
}
