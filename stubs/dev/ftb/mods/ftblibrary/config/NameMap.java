package dev.ftb.mods.ftblibrary.config;

import java.util.*;
import java.util.function.Function;

import net.minecraft.class_2561;

/** Stand-in for FTB Library's NameMap: names each value. */
public final class NameMap<E> {
	private final Function<E, class_2561> name;
	private NameMap(Function<E, class_2561> name) { this.name = name; }
	/**
	 * Ignores the default and the values list here; FTB Library's NameMap keeps both.
	 */
	public static <T> Builder<T> of(T defaultValue, List<T> values) { return new Builder<>(); }
	public static <T> Builder<T> of(T defaultValue, T[] values) { return of(defaultValue, Arrays.asList(values)); }
	public class_2561 getDisplayName(E value) { return name.apply(value); }

	/** Stand-in for NameMap.Builder. */
	public static final class Builder<T> {
		private Function<T, class_2561> name;
		public Builder<T> nameKey(Function<T, String> key) { name = v -> class_2561.method_43471(key.apply(v)); return this; }
		public NameMap<T> create() { return new NameMap<>(name); }
	}
}
