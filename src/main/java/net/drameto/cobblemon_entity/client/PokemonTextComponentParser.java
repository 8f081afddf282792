package net.drameto.cobblemon_entity.client;

import dev.ftb.mods.ftblibrary.util.CustomComponentParser;
import dev.ftb.mods.ftblibrary.util.client.ImageComponent;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

/** Embeds a live Pokemon in quest text: {@code {pokemon:<spec> width:<n> height:<n>}}, spaces written %20. */
@Environment(EnvType.CLIENT)
public class PokemonTextComponentParser implements CustomComponentParser {
    /** The Pokemon's image, or null without a pokemon property so other parsers get the segment. */
    @Override
    public class_2561 parse(String string, Map<String, String> properties) {
        String spec = properties.get("pokemon");
        if (spec == null) {
            return null;
        }
        ImageComponent image = new ImageComponent();
        // The spec arrives with %20 already turned into spaces.
        image.setImage(new PokemonIcon(spec));
        // A missing width or height leaves the component's own size.
        if (properties.containsKey("width")) {
            // A width that is not a number throws NumberFormatException out of parse.
            image.setWidth(Integer.parseInt(properties.get("width")));
        }
        if (properties.containsKey("height")) {
            image.setHeight(Integer.parseInt(properties.get("height")));
        }
        return class_5250.method_43477(image);
    }
}
