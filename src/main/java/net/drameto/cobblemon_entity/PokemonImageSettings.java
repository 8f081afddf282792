package net.drameto.cobblemon_entity;

import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_9129;

/**
 * The Pokemon image of a quest object. Stored under a single NBT key, whose presence means the
 * image is enabled.
 */
public final class PokemonImageSettings {
    public static final String KEY = "cobblemon_entity";

    public boolean enabled = false;
    public String spec = "";
    public float size = 1.0F;
    public float offsetX = 0.0F;
    public float offsetY = 0.0F;
    public float rotation = 0.0F;
    public boolean spin = false;
    /** Pose name; empty means the default pose. */
    public String animation = "";
    public boolean silhouette = false;
    /** Whether this Pokemon is also used as the quest icon. */
    public boolean useAsQuestIcon = false;

    /**
     * Change marker, set whenever the settings are loaded, received or copied.
     */
    public transient boolean dirty = true;

    public void copyFrom(PokemonImageSettings o) {
        enabled = o.enabled;
        spec = o.spec;
        size = o.size;
        offsetX = o.offsetX;
        offsetY = o.offsetY;
        rotation = o.rotation;
        spin = o.spin;
        animation = o.animation;
        silhouette = o.silhouette;
        useAsQuestIcon = o.useAsQuestIcon;
        dirty = true;
    }

    /**
     * Writes nothing when disabled, so the missing key is what read() takes to mean "disabled".
     */
    public void write(class_2487 hostNbt) {
        if (!enabled) {
            return;
        }
        class_2487 t = new class_2487();
        t.method_10582("spec", spec);
        t.method_10548("size", size);
        t.method_10548("offset_x", offsetX);
        t.method_10548("offset_y", offsetY);
        t.method_10548("rotation", rotation);
        t.method_10556("spin", spin);
        t.method_10582("animation", animation);
        t.method_10556("silhouette", silhouette);
        // Only written when true; read() treats a missing key as false, so both forms load the
        // same.
        if (useAsQuestIcon) {
            t.method_10556("use_as_quest_icon", true);
        }
        hostNbt.method_10566(KEY, t);
    }

    public void read(class_2487 hostNbt) {
        dirty = true;
        // A key of any type other than a compound is treated as absent and disables the image.
        if (!hostNbt.method_10573(KEY, class_2520.field_33260)) {
            enabled = false;
            return;
        }
        class_2487 t = hostNbt.method_10562(KEY);
        // The CompoundTag's presence implies "use a Pokemon icon".
        enabled = true;
        spec = t.method_10558("spec");
        // Size defaults to 1.0 when missing, because a bare float read would give 0 and hide the
        // model.
        size = t.method_10545("size") ? t.method_10583("size") : 1.0F;
        offsetX = t.method_10583("offset_x");
        offsetY = t.method_10583("offset_y");
        rotation = t.method_10583("rotation");
        spin = t.method_10577("spin");
        // With no "animation" key, older "fly" or "walk" booleans map to that pose, fly winning if
        // both are set.
        animation = t.method_10545("animation") ? t.method_10558("animation")
                : (t.method_10577("fly") ? "fly" : (t.method_10577("walk") ? "walk" : ""));
        silhouette = t.method_10577("silhouette");
        useAsQuestIcon = t.method_10577("use_as_quest_icon");
    }

    /**
     * Field order and string limits must match readNet exactly; a disabled image sends only the
     * boolean.
     */
    public void writeNet(class_9129 buf) {
        buf.method_52964(enabled);
        if (!enabled) {
            return;
        }
        buf.method_10788(spec, 32767);
        buf.method_52941(size);
        buf.method_52941(offsetX);
        buf.method_52941(offsetY);
        buf.method_52941(rotation);
        // Bit 1 is spin, 8 silhouette, 16 use-as-icon; e.g. spin plus silhouette gives 9. Bits 2
        // and 4 are unused.
        int flags = (spin ? 1 : 0) | (silhouette ? 8 : 0) | (useAsQuestIcon ? 16 : 0);
        buf.method_52997(flags);
        buf.method_10788(animation, 256);
    }

    public void readNet(class_9129 buf) {
        dirty = true;
        enabled = buf.readBoolean();
        if (!enabled) {
            return;
        }
        spec = buf.method_10800(32767);
        size = buf.readFloat();
        offsetX = buf.readFloat();
        offsetY = buf.readFloat();
        rotation = buf.readFloat();
        // A signed byte is fine here because the highest bit used is 0x10.
        int flags = buf.readByte();
        spin = (flags & 0x01) != 0;
        silhouette = (flags & 0x08) != 0;
        useAsQuestIcon = (flags & 0x10) != 0;
        animation = buf.method_10800(256);
    }
}
