package net.minecraft;

/** Stand-in for Minecraft's Lighting. */
public final class class_308 {
	public static void method_24210() {}
	public static void method_24211() {}
}
