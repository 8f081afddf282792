/*
 * Runs at the start of getIcon on every quest object. When the object's own image is enabled, it
 * returns a cached PokemonIcon built from the settings. Otherwise a quest scans its tasks and
 * returns the icon of the first one whose image is enabled and marked for quest-icon use.
 * Returning without setting a value lets the original getIcon run unchanged.
 */
package net.drameto.cobblemon_entity.mixin;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.QuestObjectBase;
import dev.ftb.mods.ftbquests.quest.task.Task;

import net.drameto.cobblemon_entity.PokemonImageHolder;
import net.drameto.cobblemon_entity.PokemonImageSettings;
import net.drameto.cobblemon_entity.client.PokemonIcon;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Shows an enabled Pokemon image as the object's icon, or a quest's first quest-icon task's. */
@Mixin(value = QuestObjectBase.class, remap = false)
public abstract class QuestObjectBaseClientMixin {
    /**
     * Per-object cache of the built icon, null until the first getIcon call with the image
     * enabled.
     */
    @Unique
    private PokemonIcon cobblemonentity$icon;

    @Inject(method = "getIcon", at = @At("HEAD"), cancellable = true)
    private void cobblemonentity$getIcon(CallbackInfoReturnable<Icon> cir) {
        PokemonImageSettings settings = ((PokemonImageHolder) this).cobblemonentity$pokemon();
        if (settings.enabled) {
            // Rebuilt only after a change, so the icon keeps its entity.
            if (settings.dirty || cobblemonentity$icon == null) {
                cobblemonentity$icon = new PokemonIcon(settings.spec, settings.size, settings.offsetX,
                        settings.offsetY, settings.rotation, settings.spin, settings.animation, settings.silhouette);
                // Clearing the flag here means one rebuild per change, even though getIcon may be
                // called every frame.
                settings.dirty = false;
            }
            cir.setReturnValue(cobblemonentity$icon);
        } else if ((Object) this instanceof Quest quest) {
            for (Task task : quest.getTasks()) {
                PokemonImageSettings taskSettings = ((PokemonImageHolder) task).cobblemonentity$pokemon();
                if (taskSettings.enabled && taskSettings.useAsQuestIcon) {
                    // The task's getIcon passes through this same injection, so the quest shows
                    // the task's cached PokemonIcon; only the first matching task counts.
                    cir.setReturnValue(task.getIcon());
                    return;
                }
            }
        }
    }
}
