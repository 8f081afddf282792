package dev.ftb.mods.ftblibrary.config;

/** Stand-in for FTB Library's StringConfig. */
public class StringConfig extends ConfigValue<String> {}
