package dev.ftb.mods.ftbquests.net;

import dev.ftb.mods.ftbquests.quest.QuestObjectBase;

import net.minecraft.class_2487;

/** Stand-in for FTB Quests' EditObjectMessage. */
public final class EditObjectMessage {
	public static class_2487 lastSent;

	/**
	 * Records, not sends, the data.
	 */
	public static void sendToServer(QuestObjectBase object) {
		lastSent = new class_2487();
		object.writeData(lastSent, null);
	}
}
