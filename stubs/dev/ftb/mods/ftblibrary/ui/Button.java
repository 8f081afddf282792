package dev.ftb.mods.ftblibrary.ui;

/** Stand-in for FTB Library's Button. */
public abstract class Button {}
