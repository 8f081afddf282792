package net.drameto.nightlib.api;

/** Replacement for NightLib's ModProfiler (the maker's own library). */
public record ModProfiler(String modId, String supportUrl) {}
