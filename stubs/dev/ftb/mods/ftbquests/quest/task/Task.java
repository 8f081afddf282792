package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.*;

/** Stand-in for FTB Quests' Task. */
public class Task extends QuestObjectBase {
	public Task(Quest quest) { quest.getTasks().add(this); }
}
