package net.minecraft;

import org.joml.*;

/** Stand-in for Minecraft's PoseStack. */
public class class_4587 {
	/**
	 * Holds at most 16 matrices, unlike Minecraft's unbounded PoseStack.
	 */
	private final class_4665 last = new class_4665(new Matrix4fStack(16));
	public void method_22903() { last.pose.pushMatrix(); }
	public void method_22904(double x, double y, double z) { last.pose.translate((float) x, (float) y, (float) z); }
	public void method_22905(float x, float y, float z) { last.pose.scale(x, y, z); }
	public void method_22907(Quaternionf rotation) { last.pose.rotate(rotation); }
	public void method_22909() { last.pose.popMatrix(); }
	public class_4665 method_23760() { return last; }

	/** Stand-in for PoseStack.Pose. */
	public record class_4665(Matrix4fStack pose) {
		public Matrix4f method_23761() { return pose; }
	}
}
