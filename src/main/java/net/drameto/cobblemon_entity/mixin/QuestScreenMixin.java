/*
 * Appends items to the quest screen's context menu for any quest object. One item opens the
 * Pokemon image editor, and a second one, added only while the object's image is enabled, removes
 * the image. Both run at TAIL of addObjectMenuItems, after the items the original method adds.
 */
package net.drameto.cobblemon_entity.mixin;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftblibrary.ui.ContextMenuItem;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;
import dev.ftb.mods.ftbquests.quest.Movable;
import dev.ftb.mods.ftbquests.quest.QuestObjectBase;

import java.util.List;

import net.drameto.cobblemon_entity.PokemonImageHolder;
import net.drameto.cobblemon_entity.client.PokemonIcon;
import net.drameto.cobblemon_entity.client.PokemonIconEditor;
import net.minecraft.class_2561;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Adds the Pokemon image's edit item, and its remove item when it is on, to an object's menu. */
@Mixin(value = QuestScreen.class, remap = false)
public abstract class QuestScreenMixin {
    /**
     * The descriptor names the target by its exact parameters: a list, a Runnable, the quest
     * object and a Movable.
     */
    @Inject(method = "addObjectMenuItems(Ljava/util/List;Ljava/lang/Runnable;"
            + "Ldev/ftb/mods/ftbquests/quest/QuestObjectBase;Ldev/ftb/mods/ftbquests/quest/Movable;)V",
            at = @At("TAIL"))
    private void cobblemonentity$addObjectMenuItems(List<ContextMenuItem> contextMenu, Runnable gui,
                                                    QuestObjectBase object, Movable deletionFocus, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not a QuestScreen at
        // compile time; both menu lambdas capture this screen for PokemonIconEditor.
        QuestScreen screen = (QuestScreen) (Object) this;
        contextMenu.add(new ContextMenuItem(class_2561.method_43471("cobblemon_entity.task.edit"), PokemonIcon.MENU,
                button -> PokemonIconEditor.open(screen, object)));
        // For an object without an enabled image, this mixin adds only the edit item.
        if (((PokemonImageHolder) object).cobblemonentity$pokemon().enabled) {
            contextMenu.add(new ContextMenuItem(class_2561.method_43471("cobblemon_entity.task.remove"),
                    Icon.empty(), button -> PokemonIconEditor.remove(screen, object)));
        }
    }
}
