package dev.ftb.mods.ftblibrary.config;

/** Stand-in for FTB Library's EnumConfig. */
public class EnumConfig<E> extends ConfigValue<E> {
	public final NameMap<E> nameMap;
	public EnumConfig(NameMap<E> nameMap) { this.nameMap = nameMap; }
}
