package net.minecraft;

/** Stand-in for Minecraft's MutableComponent. */
public record class_5250(class_7417 method_10851, String text) implements class_2561 {
	public static class_5250 method_43477(class_7417 contents) { return new class_5250(contents, ""); }
	@Override public String toString() { return text; }
}
