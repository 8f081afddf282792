/*
 * Gives every QuestObjectBase a PokemonImageSettings instance through PokemonImageHolder. It hooks
 * the end of the object's NBT save and load and its network write and read, so the settings travel
 * with the object's own data. Because each hook runs at TAIL, the settings' bytes follow the
 * object's in the buffer. readNetData therefore must consume exactly what writeNetData produced.
 */
package net.drameto.cobblemon_entity.mixin;

import dev.ftb.mods.ftbquests.quest.QuestObjectBase;

import net.drameto.cobblemon_entity.PokemonImageHolder;
import net.drameto.cobblemon_entity.PokemonImageSettings;
import net.minecraft.class_2487;
import net.minecraft.class_7225;
import net.minecraft.class_9129;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Gives every quest object its Pokemon image, saved, edited and synced with the object's own data. */
@Mixin(value = QuestObjectBase.class, remap = false)
public abstract class QuestObjectBaseMixin implements PokemonImageHolder {
    /**
     * Final and created with the object, so cobblemonentity$pokemon never returns null; the client
     * mixin and the editor all work on this one instance.
     */
    @Unique
    private final PokemonImageSettings cobblemonentity$pokemon = new PokemonImageSettings();

    @Override
    public PokemonImageSettings cobblemonentity$pokemon() {
        return cobblemonentity$pokemon;
    }

    @Inject(method = "writeData", at = @At("TAIL"))
    private void cobblemonentity$writeData(class_2487 nbt, class_7225.class_7874 provider, CallbackInfo ci) {
        cobblemonentity$pokemon.write(nbt);
    }

    @Inject(method = "readData", at = @At("TAIL"))
    private void cobblemonentity$readData(class_2487 nbt, class_7225.class_7874 provider, CallbackInfo ci) {
        cobblemonentity$pokemon.read(nbt);
    }

    @Inject(method = "writeNetData", at = @At("TAIL"))
    private void cobblemonentity$writeNetData(class_9129 buffer, CallbackInfo ci) {
        cobblemonentity$pokemon.writeNet(buffer);
    }

    @Inject(method = "readNetData", at = @At("TAIL"))
    private void cobblemonentity$readNetData(class_9129 buffer, CallbackInfo ci) {
        cobblemonentity$pokemon.readNet(buffer);
    }
}
