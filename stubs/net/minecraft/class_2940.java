package net.minecraft;

/** Stand-in for Minecraft's EntityDataAccessor. */
public class class_2940<T> {}
