package dev.ftb.mods.ftblibrary.config.ui;

import dev.ftb.mods.ftblibrary.config.ConfigGroup;
import dev.ftb.mods.ftblibrary.ui.BaseScreen;

import net.minecraft.class_2561;

/** Stand-in for FTB Library's EditConfigScreen. */
public class EditConfigScreen extends BaseScreen {
	public final ConfigGroup group;
	public EditConfigScreen(ConfigGroup group) { this.group = group; }
	public class_2561 getTitle() { return group.getName(); }
	public void doAccept() { group.save(true); }
	public void doCancel() { group.save(false); }
}
