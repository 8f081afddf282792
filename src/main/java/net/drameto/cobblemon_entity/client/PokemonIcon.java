/*
 * Renders a Cobblemon entity as a GUI icon, built from a spec string and fixed display settings.
 * draw gets a cached entity from getEntity, which rebuilds it when the client level changes and
 * retries a failed creation at most once a second; meanwhile an item icon is drawn instead. Each
 * frame advances the entity's animation timers on a wall-clock 50 ms tick. It then scales the
 * model to fit the box and applies offsets, spin and rotation. It temporarily zeroes the entity's
 * own rotations, renders the entity, and restores all render and entity state in a finally block.
 * equals and hashCode cover all eight display settings.
 */
package net.drameto.cobblemon_entity.client;

import com.cobblemon.mod.common.client.entity.PokemonClientDelegate;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableModel;
import com.cobblemon.mod.common.client.render.models.blockbench.pose.Pose;
import com.cobblemon.mod.common.client.render.models.blockbench.repository.VaryingModelRepository;
import com.cobblemon.mod.common.entity.PoseType;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.mojang.blaze3d.systems.RenderSystem;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftblibrary.icon.ItemIcon;
import dev.ftb.mods.ftblibrary.ui.GuiHelper;

import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_765;
import net.minecraft.class_7833;
import net.minecraft.class_898;

/** An FTB Quests icon that renders a live Cobblemon model, with full image tuning. */
@Environment(EnvType.CLIENT)
public class PokemonIcon extends Icon {
    private static final double GUI_Z = 64.0;
    /** Milliseconds for the configured yaw spin to sweep 360 degrees. */
    private static final long SPIN_PERIOD_MS = 15_000L;
    /** Game-tick duration (50 ms) used to advance the Pokemon's animations at a stable speed. */
    private static final long ANIM_TICK_INTERVAL_MS = 50L;
    /** Walk-animation speed applied each tick. */
    private static final float WALK_ANIM_SPEED = 0.6F;
    /** Retry creating the entity this often while it fails. */
    private static final long CREATE_RETRY_INTERVAL_MS = 1000L;

    /**
     * A shared icon for the spec "pikachu"; because the entity cache and timers live on the
     * instance, every place that draws it shares them.
     */
    public static final PokemonIcon MENU = new PokemonIcon("pikachu");

    private final String spec;
    private final float sizeMultiplier;
    private final float offsetX;
    private final float offsetY;
    private final float rotationOffset;
    private final boolean spin;
    private final String animation;
    private final boolean silhouette;

    /**
     * The entity is valid only for cachedLevel and is dropped when the client level object
     * changes.
     */
    private class_1297 cachedEntity;
    private class_1937 cachedLevel;
    /**
     * Earliest wall-clock time for the next creation attempt; 0 means try immediately.
     */
    private long nextCreateRetryMs;
    /**
     * Wall-clock start of the model's animation clock; 0 means not yet started.
     */
    private long animStartMs;
    /**
     * Time up to which whole ticks have been counted; 0 means unset.
     */
    private long lastAnimTickMs;

    public PokemonIcon(String spec) {
        this(spec, 1.0F, 0.0F, 0.0F, 0.0F, false, "", false);
    }

    public PokemonIcon(String spec, float sizeMultiplier, float offsetX, float offsetY, float rotationOffset,
                       boolean spin, String animation, boolean silhouette) {
        // A null spec becomes empty and whitespace is trimmed, so equals and hashCode never see
        // null.
        this.spec = spec == null ? "" : spec.trim();
        this.sizeMultiplier = sizeMultiplier;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotationOffset = rotationOffset;
        this.spin = spin;
        this.animation = animation == null ? "" : animation;
        this.silhouette = silhouette;
    }

    private class_1297 getEntity() {
        class_1937 level = class_310.method_1551().field_1687;
        if (level == null) {
            return null;
        }
        // A different level object invalidates the entity and resets the retry and animation
        // timers, so they restart from zero.
        if (cachedLevel != level) {
            cachedLevel = level;
            cachedEntity = null;
            nextCreateRetryMs = 0L;
            animStartMs = 0L;
            lastAnimTickMs = 0L;
        }
        if (cachedEntity != null) {
            return cachedEntity;
        }
        // Example: creation fails at 10,000 ms, so nextCreateRetryMs becomes 11,000, and calls
        // before then return null without trying again.
        long now = System.currentTimeMillis();
        if (now < nextCreateRetryMs) {
            return null;
        }
        class_1297 created = PokemonSpec.createPokemon(level, spec);
        if (created != null) {
            // Resets position and motion to zero, so the entity carries no world placement into
            // the icon render.
            created.method_5814(0.0, 0.0, 0.0);
            created.method_18800(0.0, 0.0, 0.0);
            // The pose is applied once, at creation; an empty animation keeps the default pose.
            if (!animation.isEmpty() && created instanceof PokemonEntity pokemon) {
                applyAnimation(pokemon);
            }
            cachedEntity = created;
            return created;
        }
        nextCreateRetryMs = now + CREATE_RETRY_INTERVAL_MS;
        return null;
    }

    private Icon fallbackIcon() {
        // Drawn while no entity exists or when the computed scale is not positive.
        return ItemIcon.getItemIcon(class_1802.field_8849);
    }

    /** Best-effort pose selection — silently does nothing if the pose or client delegate is unavailable. */
    private void applyAnimation(PokemonEntity pokemon) {
        try {
            if (!(pokemon.getDelegate() instanceof PokemonClientDelegate delegate)) {
                return;
            }
            // Prefers the delegate's current model and falls back to the repository lookup for the
            // species.
            PosableModel model = delegate.getCurrentModel();
            if (model == null) {
                model = VaryingModelRepository.INSTANCE.getPoser(
                        pokemon.getPokemon().getSpecies().getResourceIdentifier(), delegate);
            }
            Pose pose = model == null ? null : model.getPoses().get(animation);
            if (pose == null) {
                return;
            }
            // Match the entity's pose type to the chosen pose.
            PoseType type = pose.getPoseTypes().stream().findFirst().orElse(null);
            if (type != null) {
                pokemon.method_5841().method_12778(PokemonEntity.getPOSE_TYPE(), type);
            }
            // Mark the entity as moving so movement-driven animations play.
            pokemon.method_5841().method_12778(PokemonEntity.getMOVING(), Boolean.TRUE);
            // Selects the pose by the same name that was found in the model's pose map.
            delegate.setPose(animation);
        } catch (Throwable ignored) {
            // Keep the default pose.
        }
    }

    /**
     * Advance the entity's age/animation timers at a fixed 50 ms tick so idle / moving / posed
     * animations play and loop. Ticks are counted against wall-clock so the speed is frame-rate
     * independent and consistent between frames.
     */
    private void advanceAnimations(class_1297 entity) {
        long now = System.currentTimeMillis();
        if (lastAnimTickMs == 0L) {
            lastAnimTickMs = now;
        }
        long elapsed = now - lastAnimTickMs;
        // Example: 130 ms elapsed gives 2 ticks and moves lastAnimTickMs forward 100 ms, keeping
        // the 30 ms remainder for the next frame.
        if (elapsed >= ANIM_TICK_INTERVAL_MS) {
            long ticks;
            // More than 200 ms since the last tick counts as a single tick and resyncs to now.
            if (elapsed > ANIM_TICK_INTERVAL_MS * 4) {
                // Big gap (paused / first frame) — don't fast-forward through it.
                ticks = 1L;
                lastAnimTickMs = now;
            } else {
                ticks = elapsed / ANIM_TICK_INTERVAL_MS;
                lastAnimTickMs += ticks * ANIM_TICK_INTERVAL_MS;
            }
            // Only living entities carry walk-animation state; other entities just get their tick
            // counter bumped.
            class_1309 living = entity instanceof class_1309 le ? le : null;
            for (long i = 0; i < ticks; i++) {
                entity.field_6012++;
                // Advance the walk-animation state so "moving" poses (walk / fly) loop correctly.
                if (living != null) {
                    living.field_42108.method_48568(WALK_ANIM_SPEED, 1.0F);
                }
            }
        }

        // Drive the model's animation clock from the elapsed time.
        if (entity instanceof PokemonEntity pokemon
                && pokemon.getDelegate() instanceof PokemonClientDelegate delegate) {
            if (animStartMs == 0L) {
                animStartMs = now;
            }
            // Model age is whole 50 ms ticks since animStartMs, so 1,025 ms gives age 20; this
            // runs independently of the per-tick counters above.
            delegate.updateAge((int) ((now - animStartMs) / ANIM_TICK_INTERVAL_MS));
        }
    }

    @Override
    public void draw(class_332 graphics, int x, int y, int w, int h) {
        class_1297 entity = getEntity();
        if (entity == null) {
            fallbackIcon().draw(graphics, x, y, w, h);
            return;
        }

        advanceAnimations(entity);

        // Box sides are clamped to at least 0.1, so a zero-size entity cannot divide by zero.
        float bbHeight = Math.max(entity.method_17682(), 0.1F);
        float bbWidth = Math.max(entity.method_17681(), 0.1F);
        // Fits the model to the icon by the tighter of height and width, then applies the size
        // multiplier clamped to at least 0.01. Example: a 32x32 icon and a box 0.4 high and 0.8
        // wide give min(80, 40) = 40, and a multiplier of 1.5 makes that 60.
        float scale = Math.min(h / bbHeight, w / bbWidth) * Math.max(sizeMultiplier, 0.01F);
        // Scale can still be non-positive when w or h is zero or negative, and the fallback icon
        // is drawn then.
        if (scale <= 0.0F) {
            fallbackIcon().draw(graphics, x, y, w, h);
            return;
        }

        // Offsets are fractions of the icon size. cy moves down by half the scaled box height so
        // the entity origin sits at the bottom of a centred box, and a positive offsetY moves the
        // model up.
        double cx = x + w / 2.0 + offsetX * w;
        double cy = y + h / 2.0 + bbHeight * scale / 2.0 - offsetY * h;
        // Spin follows wall-clock time over a 15 s period, so 3,750 ms into the period gives a yaw
        // of 90 degrees before rotationOffset is added.
        float spinDeg = spin ? (System.currentTimeMillis() % SPIN_PERIOD_MS) / (float) SPIN_PERIOD_MS * 360.0F : 0.0F;
        float yaw = spinDeg + rotationOffset;

        class_4587 pose = graphics.method_51448();
        // This push is matched by the pop in the finally block.
        pose.method_22903();
        pose.method_22904(cx, cy, GUI_Z);
        pose.method_22905(scale, scale, -scale);
        pose.method_22907(class_7833.field_40714.rotationDegrees(180.0F));
        pose.method_22907(class_7833.field_40716.rotationDegrees(yaw));

        class_1309 living = entity instanceof class_1309 le ? le : null;
        // The entity's rotations are saved and zeroed so only the pose-stack yaw orients the
        // model. The finally block restores them because the same entity is reused across frames.
        float prevYRot = entity.method_36454();
        float prevXRot = entity.method_36455();
        float prevYBodyRot = 0.0F;
        float prevYHeadRotO = 0.0F;
        float prevYHeadRot = 0.0F;
        if (living != null) {
            prevYBodyRot = living.field_6283;
            prevYHeadRotO = living.field_6259;
            prevYHeadRot = living.field_6241;
            living.field_6283 = 0.0F;
            living.field_6241 = 0.0F;
            living.field_6259 = 0.0F;
        }
        entity.method_36456(0.0F);
        entity.method_36457(0.0F);

        // A fixed packed light value from the lightmap class, so the icon's lighting does not
        // depend on any world position.
        int packedLight = class_765.field_32767;
        // Switches the lighting setup for this render; the matching call in finally switches it
        // back.
        class_308.method_24210();
        class_898 dispatcher = class_310.method_1551().method_1561();
        // Shadows are off while drawing and are turned back on in finally.
        dispatcher.method_3948(false);
        try {
            if (silhouette) {
                // Silhouette tints everything drawn black; the colour is reset to white in finally
                // even when rendering throws.
                RenderSystem.setShaderColor(0.0F, 0.0F, 0.0F, 1.0F);
            }
            RenderSystem.runAsFancy(() -> dispatcher.method_3954(entity, 0.0, 0.0, 0.0, 0.0F, 1.0F, pose,
                    graphics.method_51450(), packedLight));
            // Flushes the buffered geometry before the state is restored.
            graphics.method_51452();
        } catch (Throwable ignored) {
            // Render failed — leave the area blank.
        } finally {
            if (silhouette) {
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            }
            dispatcher.method_3948(true);
            pose.method_22909();
            class_308.method_24211();
            entity.method_36456(prevYRot);
            entity.method_36457(prevXRot);
            if (living != null) {
                living.field_6283 = prevYBodyRot;
                living.field_6259 = prevYHeadRotO;
                living.field_6241 = prevYHeadRot;
            }
            // Restores FTB Library's standard GUI draw state for whatever is drawn next.
            GuiHelper.setupDrawing();
        }
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare makes NaN equal NaN and 0.0 differ from -0.0, matching how the boxed
        // floats in hashCode behave.
        return o instanceof PokemonIcon other
                && other.spec.equals(spec)
                && Float.compare(other.sizeMultiplier, sizeMultiplier) == 0
                && Float.compare(other.offsetX, offsetX) == 0
                && Float.compare(other.offsetY, offsetY) == 0
                && Float.compare(other.rotationOffset, rotationOffset) == 0
                && other.spin == spin
                && other.animation.equals(animation)
                && other.silhouette == silhouette;
    }

    @Override
    public int hashCode() {
        return Objects.hash(spec, sizeMultiplier, offsetX, offsetY, rotationOffset, spin, animation, silhouette);
    }

    @Override
    public String toString() {
        // Only the spec is shown, so icons that differ in other settings print the same.
        return "pokemon:" + spec;
    }
}
