package dev.ftb.mods.ftblibrary.config;

/** Stand-in for FTB Library's ConfigCallback. */
public interface ConfigCallback {
	void save(boolean accepted);
}
