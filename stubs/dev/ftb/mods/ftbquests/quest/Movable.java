package dev.ftb.mods.ftbquests.quest;

/** Stand-in for FTB Quests' Movable. */
public interface Movable {}
