package dev.ftb.mods.ftblibrary.icon;

import net.minecraft.*;

/** Stand-in for FTB Library's ItemIcon. */
public class ItemIcon extends Icon {
	private final class_1792 item;
	private ItemIcon(class_1792 item) { this.item = item; }
	public static Icon getItemIcon(class_1792 item) { return new ItemIcon(item); }
	/**
	 * Only records the item, whereas FTB Library renders it.
	 */
	@Override public void draw(class_332 graphics, int x, int y, int w, int h) { graphics.items.add(item); }
}
