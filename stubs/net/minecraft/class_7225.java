package net.minecraft;

/** Stand-in for Minecraft's HolderLookup and its Provider. */
public interface class_7225 {
	interface class_7874 {}
}
