package dev.ftb.mods.ftblibrary.ui;

import dev.ftb.mods.ftblibrary.icon.Icon;

import java.util.function.Consumer;

import net.minecraft.class_2561;

/** Stand-in for FTB Library's ContextMenuItem. */
public record ContextMenuItem(class_2561 title, Icon icon, Consumer<Button> callback) {}
