package dev.ftb.mods.ftblibrary.config;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.class_2561;

/** Stand-in for FTB Library's ConfigGroup. */
public class ConfigGroup {
	public final String id;
	private final ConfigCallback callback;
	public final List<ConfigValue<?>> values = new ArrayList<>();
	private final Map<String, ConfigGroup> groups = new LinkedHashMap<>();
	public ConfigGroup(String id, ConfigCallback callback) { this.id = id; this.callback = callback; }
	public ConfigGroup getOrCreateSubgroup(String id) { return groups.computeIfAbsent(id, k -> new ConfigGroup(k, null)); }
	public class_2561 getName() { return class_2561.method_43471(id); }

	private <T, C extends ConfigValue<T>> C add(C config, String id, T value, Consumer<T> setter) {
		config.id = id;
		config.value = value;
		config.setter = setter;
		values.add(config);
		return config;
	}

	public StringConfig addString(String id, String value, Consumer<String> setter, String def) { return add(new StringConfig(), id, value, setter); }
	public BooleanConfig addBool(String id, boolean value, Consumer<Boolean> setter, boolean def) { return add(new BooleanConfig(), id, value, setter); }
	/**
	 * Default, min and max are ignored in this stub, while FTB Library keeps them for resetting
	 * and limiting values.
	 */
	public DoubleConfig addDouble(String id, double value, Consumer<Double> setter, double def, double min, double max) { return add(new DoubleConfig(), id, value, setter); }
	public <E> EnumConfig<E> addEnum(String id, E value, Consumer<E> setter, NameMap<E> nameMap) { return add(new EnumConfig<>(nameMap), id, value, setter); }

	public void save(boolean accepted) {
		if (accepted) {
			values.forEach(ConfigValue::applyValue);
		}
		groups.values().forEach(group -> group.save(accepted));
		if (callback != null) {
			callback.save(accepted);
		}
	}
}
