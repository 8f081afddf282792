package net.minecraft;

/** Stand-in for Minecraft's Minecraft client. */
public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_638 field_1687;
	private final class_898 dispatcher = new class_898();
	public static class_310 method_1551() { return INSTANCE; }
	public class_898 method_1561() { return dispatcher; }
}
