package dev.ftb.mods.ftblibrary.util.client;

import dev.ftb.mods.ftblibrary.icon.Icon;

import net.minecraft.class_7417;

/** Stand-in for FTB Library's ImageComponent. */
public class ImageComponent implements class_7417 {
	public Icon image;
	public int width = 100;
	public int height = 100;
	public void setImage(Icon image) { this.image = image; }
	public void setWidth(int width) { this.width = width; }
	public void setHeight(int height) { this.height = height; }
}
