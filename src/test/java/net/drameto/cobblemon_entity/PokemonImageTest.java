/*
 * Drives the Pokemon image end to end through the stubs. The quest screen's menu opens the config
 * editor, changes are set on its values, and then accept or cancel is called. Results are checked
 * in the task's settings, in the NBT that EditObjectMessage last sent, after NBT and network round
 * trips, and in getIcon. Each test gets a new screen, quest and task.
 */
package net.drameto.cobblemon_entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import dev.ftb.mods.ftblibrary.config.ConfigValue;
import dev.ftb.mods.ftblibrary.config.ui.EditConfigScreen;
import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftblibrary.ui.*;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;
import dev.ftb.mods.ftbquests.net.EditObjectMessage;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.Task;
import io.netty.buffer.Unpooled;
import net.drameto.cobblemon_entity.client.PokemonIcon;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** A quest object's Pokemon image, edited from the menu, saved, synced and shown. */
class PokemonImageTest {
	private static final String KEY = PokemonImageSettings.KEY;
	private final QuestScreen screen = new QuestScreen();
	private final Quest quest = new Quest();
	private final Task task = new Task(quest);
	/**
	 * This is the instance the mixin holds on task, so edits made through the editor show up here.
	 */
	private final PokemonImageSettings image = settings(task);

	private static PokemonImageSettings settings(Object object) {
		return ((PokemonImageHolder) object).cobblemonentity$pokemon();
	}

	private List<ContextMenuItem> menu() {
		List<ContextMenuItem> menu = new ArrayList<>();
		// The mixin ignores the deletion focus, so null serves.
		screen.addObjectMenuItems(menu, () -> {}, task, null);
		return menu;
	}

	/** Opens the editor from the menu and changes the given id, value pairs. */
	private EditConfigScreen edit(Object... changes) {
		// Item 0 is the edit item; running its callback leaves the editor in BaseScreen.open.
		menu().get(0).callback().accept(null);
		EditConfigScreen editor = (EditConfigScreen) BaseScreen.open;
		for (ConfigValue<?> value : editor.group.getOrCreateSubgroup(KEY).values) {
			// Changes is a flat id, value list: for ("spec", "bulbasaur", "size", 1.5), the size
			// value finds its id at index 2 and takes 1.5 from index 3; ids not in the list keep
			// their current values.
			int at = Arrays.asList(changes).indexOf(value.id);
			if (at >= 0) {
				((ConfigValue<Object>) value).setCurrentValue(changes[at + 1]);
			}
		}
		return editor;
	}

	@Test
	void editFromTheMenu() {
		image.spec = "pikachu";
		EditConfigScreen editor = edit("spec", "bulbasaur");
		assertEquals(List.of(PokemonIcon.MENU, "cobblemon_entity.task.edit"), List.of(menu().get(0).icon(), editor.getTitle().toString()));
		// Cancelling must leave spec and enabled unchanged and return to the quest screen.
		editor.doCancel();
		assertEquals(List.of(false, "pikachu", screen), List.of(image.enabled, image.spec, BaseScreen.open));
		edit("spec", "bulbasaur", "size", 1.5, "spin", true, "silhouette", true, "use_as_quest_icon", true).doAccept();
		class_2487 sent = EditObjectMessage.lastSent.method_10562(KEY);
		// Editor doubles come back as floats, so 1.5 is compared with 1.5F both in the settings
		// and in the sent NBT.
		assertEquals(List.of(true, "bulbasaur", 1.5F, true, true, true, screen, "bulbasaur", 1.5F, true),
				List.of(image.enabled, image.spec, image.size, image.spin, image.silhouette, image.useAsQuestIcon, BaseScreen.open,
						sent.method_10558("spec"), sent.method_10583("size"), sent.method_10577("use_as_quest_icon")));
	}

	@Test
	void removeFromTheMenu() {
		// A fresh task has no enabled image, so only the edit item is listed; after an accept the
		// remove item is at index 1.
		assertEquals(1, menu().size());
		edit("spec", "eevee").doAccept();
		menu().get(1).callback().accept(null);
		assertEquals(List.of(false, false, screen), List.of(image.enabled, EditObjectMessage.lastSent.method_10545(KEY), BaseScreen.open));
		// Accepting again with no changes re-enables the image with eevee still set, so remove
		// only turned it off.
		edit().doAccept();
		assertEquals(List.of(true, "eevee"), List.of(image.enabled, image.spec));
	}

	@Test
	void savedLoadedAndSynced() {
		edit("spec", "mew", "size", 2.0, "offset_x", 0.25, "rotation", 45.0, "spin", true, "animation", "fly", "use_as_quest_icon", true).doAccept();
		Task loaded = new Task(quest);
		Task synced = new Task(quest);
		// loaded reads the last sent NBT and synced reads the bytes the task wrote; both must
		// rebuild an icon equal to the task's and keep the quest-icon flag.
		loaded.readData(EditObjectMessage.lastSent, null);
		class_9129 buffer = new class_9129(Unpooled.buffer());
		task.writeNetData(buffer);
		synced.readNetData(buffer);
		assertEquals(List.of(task.getIcon(), task.getIcon(), true, true),
				List.of(loaded.getIcon(), synced.getIcon(), settings(loaded).useAsQuestIcon, settings(synced).useAsQuestIcon));
		// NBT without the Pokemon key leaves the image disabled.
		loaded.readData(new class_2487(), null);
		assertFalse(settings(loaded).enabled);
	}

	@Test
	void iconShowsThePokemon() {
		assertSame(Icon.empty(), task.getIcon());
		edit("spec", "pikachu", "size", 2.0).doAccept();
		Icon icon = task.getIcon();
		// Unset values come out as defaults (zero offsets and rotation, no spin, default pose, no
		// silhouette); the quest stays empty while use_as_quest_icon is false.
		assertEquals(List.of(new PokemonIcon("pikachu", 2, 0, 0, 0, false, "", false), Icon.empty()), List.of(icon, quest.getIcon()));
		// The same instance comes back because nothing changed since the last build.
		assertSame(icon, task.getIcon());
		edit("spec", "eevee", "use_as_quest_icon", true).doAccept();
		assertEquals(new PokemonIcon("eevee", 2, 0, 0, 0, false, "", false), quest.getIcon());
	}

	@Test
	void settingsRules() {
		class_2487 nbt = new class_2487();
		image.write(nbt);
		// Default settings write nothing under KEY.
		assertFalse(nbt.method_10545(KEY));
		class_2487 old = new class_2487();
		old.method_10556("walk", true);
		nbt.method_10566(KEY, old);
		// Data with a boolean per pose is read as the animation, and a missing size becomes 1.0.
		image.read(nbt);
		assertEquals(List.of(1.0F, "walk"), List.of(image.size, image.animation));
		old.method_10556("fly", true);
		image.read(nbt);
		// With both walk and fly set, the test expects fly.
		assertEquals("fly", image.animation);
	}
}
