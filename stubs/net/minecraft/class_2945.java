package net.minecraft;

/** Stand-in for Minecraft's SynchedEntityData. */
public class class_2945 {
	/**
	 * Discards the value, where Minecraft's SynchedEntityData stores it.
	 */
	public <T> void method_12778(class_2940<T> key, T value) {}
}
