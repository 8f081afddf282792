package net.drameto.cobblemon_entity.client;

import dev.ftb.mods.ftblibrary.config.ConfigGroup;
import dev.ftb.mods.ftblibrary.config.ui.EditConfigScreen;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;
import dev.ftb.mods.ftbquests.net.EditObjectMessage;
import dev.ftb.mods.ftbquests.quest.QuestObjectBase;
import dev.ftb.mods.ftbquests.quest.task.Task;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.drameto.cobblemon_entity.PokemonImageHolder;
import net.drameto.cobblemon_entity.PokemonImageSettings;

/**
 * Opens the Pokemon image editor for a quest object, or removes its Pokemon image.
 */
@Environment(EnvType.CLIENT)
public final class PokemonIconEditor {
    private PokemonIconEditor() {}

    public static void open(QuestScreen questScreen, QuestObjectBase object) {
        // Throws ClassCastException if the object doesn't implement PokemonImageHolder.
        PokemonImageSettings live = ((PokemonImageHolder) object).cobblemonentity$pokemon();
        PokemonImageSettings work = new PokemonImageSettings();
        // Edits go to a copy, so cancelling leaves the live settings untouched.
        work.copyFrom(live);
        // Editing always turns the Pokemon image on.
        work.enabled = true;

        // Edits go to the working copy and are applied to the object only when accepted.
        ConfigGroup group = new ConfigGroup("cobblemon_entity", accepted -> {
            if (accepted) {
                live.copyFrom(work);
                // Set again after copyFrom so an accepted edit always leaves the image on.
                live.enabled = true;
                // Clears cached data before sending so the new image shows locally and reaches the
                // server.
                object.clearCachedData();
                EditObjectMessage.sendToServer(object);
            }
            // Returns to the quest screen whether or not the edit was accepted.
            questScreen.openGui();
        }) {
            @Override
            public class_2561 getName() {
                return class_2561.method_43471("cobblemon_entity.task.edit");
            }
        };

        // The last argument tells the editor whether the object is a task.
        PokemonImageEditor.fillEditor(group.getOrCreateSubgroup(PokemonImageSettings.KEY), work,
                object instanceof Task);
        new EditConfigScreen(group) {
            @Override
            public class_2561 getTitle() {
                return class_2561.method_43471("cobblemon_entity.task.edit");
            }
        }.openGui();
    }

    /**
     * Turn off this object's Pokemon image and send the change to the server.
     */
    public static void remove(QuestScreen questScreen, QuestObjectBase object) {
        PokemonImageSettings live = ((PokemonImageHolder) object).cobblemonentity$pokemon();
        // Only disables the image; the other settings stay, so editing again restores them.
        live.enabled = false;
        live.dirty = true;
        object.clearCachedData();
        EditObjectMessage.sendToServer(object);
        questScreen.openGui();
    }
}
