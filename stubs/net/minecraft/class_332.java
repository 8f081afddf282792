package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's GuiGraphics. */
public class class_332 {
	public final List<class_1792> items = new ArrayList<>();
	private final class_4587 pose = new class_4587();
	public class_4587 method_51448() { return pose; }
	/**
	 * Null here, unlike Minecraft.
	 */
	public class_4597.class_4598 method_51450() { return null; }
	public void method_51452() {}
}
