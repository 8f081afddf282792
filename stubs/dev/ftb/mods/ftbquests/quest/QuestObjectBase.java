package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftblibrary.icon.Icon;

import net.minecraft.*;

/** Stand-in for FTB Quests' QuestObjectBase. */
public abstract class QuestObjectBase {
	/**
	 * These write and read nothing, unlike FTB Quests.
	 */
	public void writeData(class_2487 nbt, class_7225.class_7874 provider) {}
	public void readData(class_2487 nbt, class_7225.class_7874 provider) {}
	public void writeNetData(class_9129 buffer) {}
	public void readNetData(class_9129 buffer) {}
	public void clearCachedData() {}
	public final Icon getIcon() { return Icon.empty(); }
}
