package com.mojang.blaze3d.systems;

/** Stand-in for Minecraft's RenderSystem. */
public final class RenderSystem {
	private static float[] shaderColor = {1, 1, 1, 1};
	public static void setShaderColor(float r, float g, float b, float a) { shaderColor = new float[] {r, g, b, a}; }
	public static float[] getShaderColor() { return shaderColor; }
	/**
	 * Just runs work; Minecraft temporarily swaps Fabulous graphics for Fancy.
	 */
	public static void runAsFancy(Runnable work) { work.run(); }
}
