package net.minecraft;

/** Stand-in for Minecraft's LightTexture. */
public class class_765 { public static final int field_32767 = 15728880; }
