package dev.ftb.mods.ftblibrary.icon;

import net.minecraft.class_332;

/** Stand-in for FTB Library's Icon. */
public abstract class Icon {
	private static final Icon EMPTY = new Icon() {
		@Override public void draw(class_332 graphics, int x, int y, int w, int h) {}
	};
	public static Icon empty() { return EMPTY; }
	public abstract void draw(class_332 graphics, int x, int y, int w, int h);
}
