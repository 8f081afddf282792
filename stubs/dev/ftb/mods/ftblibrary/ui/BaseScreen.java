package dev.ftb.mods.ftblibrary.ui;

/** Stand-in for FTB Library's BaseScreen: opening one makes it the open screen. */
public abstract class BaseScreen {
	public static BaseScreen open;
	public final void openGui() { open = this; }
}
