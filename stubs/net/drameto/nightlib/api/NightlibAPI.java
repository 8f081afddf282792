package net.drameto.nightlib.api;

import java.util.*;

/** Replacement for NightLib's API (the maker's own library). */
public final class NightlibAPI {
	private static final Map<String, ModProfiler> PROFILERS = new HashMap<>();
	public static void register(String modId, String supportUrl) { PROFILERS.put(modId, new ModProfiler(modId, supportUrl)); }

	public static ModProfiler getProfiler(String modId) { return PROFILERS.get(modId); }
}
