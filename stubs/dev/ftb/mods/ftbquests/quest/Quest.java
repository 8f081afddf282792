package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftbquests.quest.task.Task;

import java.util.*;

/** Stand-in for FTB Quests' Quest. */
public class Quest extends QuestObjectBase {
	private final Collection<Task> tasks = new ArrayList<>();
	public Collection<Task> getTasks() { return tasks; }
}
