/*
 * Tests PokemonIcon and its helpers against stubbed Minecraft and Cobblemon. Before each test it
 * loads a pikachu species and a model with walk and sleep poses and zap and shiny aspects. It also
 * installs a client level and clears the recorded renders. draw returns the delegate of the last
 * rendered entity, so its pose and aspects can be checked.
 */
package net.drameto.cobblemon_entity.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.cobblemon.mod.common.client.entity.PokemonClientDelegate;
import com.cobblemon.mod.common.client.render.*;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableModel;
import com.cobblemon.mod.common.client.render.models.blockbench.pose.Pose;
import com.cobblemon.mod.common.client.render.models.blockbench.repository.VaryingModelRepository;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Species;
import com.mojang.blaze3d.systems.RenderSystem;
import dev.ftb.mods.ftblibrary.util.client.*;
import net.minecraft.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

/** Drawing a live Pokemon, its poses and aspects, and Pokemon in quest text. */
class PokemonIconTest {
	private static final class_310 MC = class_310.method_1551();
	/**
	 * This static map is shared across tests, so load refills it before each one and a test's
	 * clear does not leak into the next.
	 */
	private static final Map<class_2960, VaryingRenderableResolver> MODELS = VaryingModelRepository.INSTANCE.getVariations();
	private final List<class_898.Rendered> rendered = MC.method_1561().rendered;
	private final class_332 graphics = new class_332();

	@BeforeEach
	void load() {
		// Pikachu is 1 wide and 2 high.
		Species.LOADED.put("pikachu", new Species("pikachu", 1, 2));
		Pose pose = new Pose(Set.of());
		PosableModel model = new PosableModel(Map.of("walk", pose, "sleep", pose));
		MODELS.put(new class_2960("cobblemon", "pikachu"), new VaryingRenderableResolver(model, List.of(new ModelAssetVariation(Set.of("zap", "shiny")))));
		MC.field_1687 = new class_638();
		rendered.clear();
	}

	private PokemonClientDelegate draw(PokemonIcon icon, int width) {
		icon.draw(graphics, 0, 0, width, 16);
		return (PokemonClientDelegate) ((PokemonEntity) rendered.get(rendered.size() - 1).entity()).getDelegate();
	}

	@Test
	void drawsTheModelFittedRotatedAndPosed() {
		PokemonIcon icon = new PokemonIcon("pikachu shiny", 1, 0.5F, 0.25F, 90, false, "sleep", true);
		PokemonClientDelegate delegate = draw(icon, 16);
		class_898.Rendered first = rendered.get(0);
		first.entity().method_36456(30);
		// Drawing again after changing the first entity shows that the icon reuses the same entity
		// and keeps the value set on it.
		draw(icon, 16);
		assertEquals(List.of(first.entity(), 30F), List.of(rendered.get(1).entity(), first.entity().method_36454()));
		assertEquals(new Vector3f(16, 12, 64), first.pose().getTranslation(new Vector3f()));
		// The unit x axis maps to (0, 0, -8), so the model is turned 90 degrees and scaled by 8.
		assertTrue(first.pose().transformDirection(new Vector3f(1, 0, 0)).equals(new Vector3f(0, 0, -8), 1e-4F));
		// The silhouette is drawn with shader red 0, and the shader colour is back to 1 after
		// drawing.
		assertEquals(List.of(0F, 1F), List.of(first.shaderColor()[0], RenderSystem.getShaderColor()[0]));
		// Only shiny becomes an aspect, since pikachu is the species token.
		assertEquals(List.of("sleep", Set.of("shiny")), List.of(delegate.currentPose, delegate.currentAspects));
		// An unknown pose such as dance leaves currentPose null.
		assertNull(draw(new PokemonIcon("pikachu", 0.5F, 0, 0, 0, false, "dance", false), 32).currentPose);
		assertEquals(4, rendered.get(2).pose().getScale(new Vector3f()).x, 1e-4F);
	}

	@Test
	void fallsBackToTheItemAndWaitsBeforeRetrying() {
		PokemonIcon unknown = new PokemonIcon("bulbasaur");
		// An unknown species falls back to an item. After the species loads, the same icon still
		// draws the item, and with no level pikachu also falls back, so three items are drawn and
		// no entity.
		unknown.draw(graphics, 0, 0, 16, 16);
		Species.LOADED.put("bulbasaur", new Species("bulbasaur", 1, 1));
		unknown.draw(graphics, 0, 0, 16, 16);
		MC.field_1687 = null;
		new PokemonIcon("pikachu").draw(graphics, 0, 0, 16, 16);
		assertEquals(Collections.nCopies(3, class_1802.field_8849), graphics.items);
		assertTrue(rendered.isEmpty());
	}

	@Test
	void posesOfTheSpecsModel() {
		// Poses come sorted, and aspects in the spec don't matter; an unloaded species or a
		// missing level gives an empty list.
		assertEquals(List.of("sleep", "walk"), PokemonAnimations.posesFor("pikachu shiny"));
		assertEquals(List.of(), PokemonAnimations.posesFor("ditto"));
		MC.field_1687 = null;
		assertEquals(List.of(), PokemonAnimations.posesFor("pikachu"));
	}

	@Test
	void aspectsMergeTheCommonOnesWithTheLoadedOnes() {
		List<String> all = PokemonAspects.all();
		// all() is sorted and distinct with 15 entries here; once the models are cleared zap
		// disappears, so it came only from a loaded model.
		assertEquals(List.of(new ArrayList<>(new TreeSet<>(all)), 15), List.of(all, all.size()));
		MODELS.clear();
		assertFalse(PokemonAspects.all().contains("zap"));
	}

	@Test
	void questTextEmbedsAPokemon() {
		ImageComponent image = (ImageComponent) ClientTextComponentUtils.parse("{pokemon:pikachu%20shiny width:32 height:48}").method_10851();
		ImageComponent plain = (ImageComponent) ClientTextComponentUtils.parse("{pokemon:eevee}").method_10851();
		// Width and height come from the text and %20 becomes a space; without them the image
		// keeps 100 by 100, and a segment with no pokemon property parses to null.
		assertEquals(List.of(new PokemonIcon("pikachu shiny"), 32, 48, 100, 100), List.of(image.image, image.width, image.height, plain.width, plain.height));
		assertNull(ClientTextComponentUtils.parse("{image:foo.png}"));
	}
}
