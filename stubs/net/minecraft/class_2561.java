package net.minecraft;

/** Stand-in for Minecraft's Component. */
public interface class_2561 {
	/**
	 * Keeps the raw key as text, unlike Minecraft's translatable contents.
	 */
	static class_5250 method_43471(String key) { return new class_5250(null, key); }
	static class_5250 method_43470(String text) { return new class_5250(null, text); }
	class_7417 method_10851();
}
