package dev.ftb.mods.ftblibrary.config;

/** Stand-in for FTB Library's DoubleConfig. */
public class DoubleConfig extends ConfigValue<Double> {}
