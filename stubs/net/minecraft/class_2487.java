package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's CompoundTag. */
public class class_2487 implements class_2520 {
	private final Map<String, Object> tags = new HashMap<>();
	public void method_10582(String key, String value) { tags.put(key, value); }
	public void method_10548(String key, float value) { tags.put(key, value); }
	public void method_10556(String key, boolean value) { tags.put(key, value); }
	public class_2520 method_10566(String key, class_2520 tag) { return (class_2520) tags.put(key, tag); }
	public boolean method_10545(String key) { return tags.containsKey(key); }
	public class_2487 method_10562(String key) { return tags.get(key) instanceof class_2487 c ? c : new class_2487(); }
	public String method_10558(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public float method_10583(String key) { return tags.get(key) instanceof Float f ? f : 0.0F; }
	public boolean method_10577(String key) { return Boolean.TRUE.equals(tags.get(key)); }

	/**
	 * A type of 99 never matches here, though Minecraft treats it as any numeric tag.
	 */
	public boolean method_10573(String key, int type) {
		Object v = tags.get(key);
		return v != null && type == (v instanceof class_2487 ? field_33260 : v instanceof String ? 8 : v instanceof Float ? 5 : 1);
	}
}
