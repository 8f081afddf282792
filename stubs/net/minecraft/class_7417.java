package net.minecraft;

/** Stand-in for Minecraft's ComponentContents. */
public interface class_7417 {}
