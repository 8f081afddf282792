package dev.ftb.mods.ftblibrary.config;

import java.util.*;
import java.util.function.Function;

import net.minecraft.class_2561;

/** Stand-in for FTB Library's NameMap. */
public final class NameMap<E> {
	public final E defaultValue;
	public final List<E> values;
	private final Function<E, class_2561> name;

	private NameMap(Builder<E> builder) {
		defaultValue = builder.defaultValue;
		values = List.copyOf(builder.values);
		name = builder.name;
	}

	public static <T> Builder<T> of(T defaultValue, List<T> values) { return new Builder<>(defaultValue, values); }
	public static <T> Builder<T> of(T defaultValue, T[] values) { return of(defaultValue, Arrays.asList(values)); }
	public class_2561 getDisplayName(E value) { return name.apply(value); }

	/** Stand-in for NameMap.Builder. */
	public static final class Builder<T> {
		private final T defaultValue;
		private final List<T> values;
		private Function<T, class_2561> name;
		private Builder(T defaultValue, List<T> values) { this.defaultValue = defaultValue; this.values = values; }
		public Builder<T> nameKey(Function<T, String> key) { name = v -> class_2561.method_43471(key.apply(v)); return this; }
		public NameMap<T> create() { return new NameMap<>(this); }
	}
}
