package dev.ftb.mods.ftblibrary.config;

/** Stand-in for FTB Library's BooleanConfig. */
public class BooleanConfig extends ConfigValue<Boolean> {}
