/*
 * Registers each Pokemon image setting as a value in an FTB config group. Each value gets a setter
 * lambda that writes the accepted value back into the given settings object. The editor works in
 * doubles, so those setters narrow to float. The animation choices come from
 * PokemonAnimations.posesFor for the current spec. The quest-icon flag is offered only when the
 * object is a task.
 */
package net.drameto.cobblemon_entity.client;

import dev.ftb.mods.ftblibrary.config.ConfigGroup;
import dev.ftb.mods.ftblibrary.config.NameMap;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.drameto.cobblemon_entity.PokemonImageSettings;

/** Fills FTB's config editor with the editable Pokemon image settings. */
@Environment(EnvType.CLIENT)
public final class PokemonImageEditor {
    private PokemonImageEditor() {}

    /** One value per setting, ids as the NBT keys, written back into the settings when accepted. */
    public static void fillEditor(ConfigGroup group, PokemonImageSettings settings, boolean isTask) {
        group.addString("spec", settings.spec, v -> settings.spec = v, "");
        // Size is limited to 0.01 through 10 with default 1, and an accepted 1.5 is stored as
        // 1.5F; the offsets allow -1 to 1 and rotation -360 to 360.
        group.addDouble("size", settings.size, v -> settings.size = v.floatValue(), 1.0, 0.01, 10.0);
        group.addDouble("offset_x", settings.offsetX, v -> settings.offsetX = v.floatValue(), 0.0, -1.0, 1.0);
        group.addDouble("offset_y", settings.offsetY, v -> settings.offsetY = v.floatValue(), 0.0, -1.0, 1.0);
        group.addDouble("rotation", settings.rotation, v -> settings.rotation = v.floatValue(), 0.0, -360.0, 360.0);
        group.addBool("spin", settings.spin, v -> settings.spin = v, false);
        // "" is the default pose; the current one stays selectable.
        List<String> poses = new ArrayList<>();
        poses.add("");
        poses.addAll(PokemonAnimations.posesFor(settings.spec));
        // A saved pose that the spec's model no longer lists is appended, so opening and accepting
        // the editor does not reset it to the default.
        if (!poses.contains(settings.animation)) {
            poses.add(settings.animation);
        }
        // The empty value is labelled with a translation key; every other pose uses its own name
        // as the label key.
        group.addEnum("animation", settings.animation, v -> settings.animation = v, NameMap.of("", poses)
                .nameKey(v -> v.isEmpty() ? "cobblemon_entity.animation.default" : v).create());
        group.addBool("silhouette", settings.silhouette, v -> settings.silhouette = v, false);
        if (isTask) {
            group.addBool("use_as_quest_icon", settings.useAsQuestIcon, v -> settings.useAsQuestIcon = v, false);
        }
    }
}
