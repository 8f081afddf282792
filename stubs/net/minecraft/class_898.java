package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.*;

import org.joml.Matrix4f;

/** Stand-in for Minecraft's EntityRenderDispatcher. */
public class class_898 {
	public final List<Rendered> rendered = new ArrayList<>();

	/** One recorded render call. */
	public record Rendered(class_1297 entity, Matrix4f pose, float[] shaderColor) {}

	public void method_3948(boolean renderShadow) {}

	/**
	 * Records the call instead of drawing the entity.
	 */
	public void method_3954(class_1297 entity, double x, double y, double z, float yaw, float partialTick,
							class_4587 pose, class_4597 buffers, int light) {
		rendered.add(new Rendered(entity, new Matrix4f(pose.method_23760().method_23761()), RenderSystem.getShaderColor().clone()));
	}
}
