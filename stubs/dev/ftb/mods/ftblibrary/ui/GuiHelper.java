package dev.ftb.mods.ftblibrary.ui;

/** Stand-in for FTB Library's GuiHelper. */
public final class GuiHelper {
	/**
	 * Empty here; FTB Library's version sets the render state before drawing.
	 */
	public static void setupDrawing() {}
}
