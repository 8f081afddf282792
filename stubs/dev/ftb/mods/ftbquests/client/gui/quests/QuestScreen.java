/*
 * Adds nothing, unlike FTB Quests.
 */
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftblibrary.ui.*;
import dev.ftb.mods.ftbquests.quest.*;

import java.util.List;

/** Stand-in for FTB Quests' QuestScreen. */
public class QuestScreen extends BaseScreen {
	public void addObjectMenuItems(List<ContextMenuItem> menu, Runnable gui, QuestObjectBase object, Movable focus) {}
}
