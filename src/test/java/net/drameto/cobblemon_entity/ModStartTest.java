/*
 * Checks that the main entry point registers its profiler with NightLib and that the client entry
 * point adds exactly one Pokemon text parser. It also checks RunBy's display names and its lenient
 * name lookup.
 */
package net.drameto.cobblemon_entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import dev.ftb.mods.ftblibrary.util.client.ClientTextComponentUtils;
import net.drameto.cobblemon_entity.client.*;
import net.drameto.nightlib.api.NightlibAPI;
import org.junit.jupiter.api.Test;

/** The mod's start, as the Fabric stand-in runs it, and its run-by modes. */
class ModStartTest {
	@Test
	void mainEntrypointRegistersWithNightLib() {
		assertSame(NightlibAPI.getProfiler(FtbQuestsCobblemonEntity.MOD_ID), FtbQuestsCobblemonEntity.PROFILER);
		assertEquals("https://support.example/invite", FtbQuestsCobblemonEntity.PROFILER.supportUrl());
	}

	@Test
	void clientEntrypointAddsTheTextParserOnce() {
		FtbQuestsCobblemonEntityClient.init();
		// Counting instances rather than checking presence makes a second registration fail the
		// test.
		assertEquals(1, ClientTextComponentUtils.PARSERS.stream().filter(PokemonTextComponentParser.class::isInstance).count());
	}

	@Test
	void runByModes() {
		assertEquals("cobblemon_entity.command_reward.run_by.player_op", RunBy.NAME_MAP.getDisplayName(RunBy.PLAYER_OP).toString());
		// fromName ignores case and falls back to PLAYER for null or an unknown name such as x.
		assertEquals(List.of(RunBy.CONSOLE, RunBy.PLAYER, RunBy.PLAYER), List.of(RunBy.fromName("cOnsole"), RunBy.fromName(null), RunBy.fromName("x")));
	}
}
