package net.minecraft;

/** Stand-in for Minecraft's WalkAnimationState. */
public class class_8080 {
	public void method_48568(float speed, float scale) {}
}
