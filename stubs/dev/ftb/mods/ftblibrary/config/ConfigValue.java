package dev.ftb.mods.ftblibrary.config;

import java.util.function.Consumer;

/** Stand-in for FTB Library's ConfigValue. */
public abstract class ConfigValue<T> {
	public String id;
	protected T value;
	Consumer<T> setter;
	public T getValue() { return value; }
	public final boolean setCurrentValue(T v) { value = v; return true; }
	public void applyValue() { setter.accept(value); }
}
