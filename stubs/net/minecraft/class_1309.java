package net.minecraft;

/** Stand-in for Minecraft's LivingEntity. */
public class class_1309 extends class_1297 {
	public final class_8080 field_42108 = new class_8080();
	public float field_6283;
	public float field_6259;
	public float field_6241;
}
