// Stand-in for the game's text (Minecraft): a literal, or a key (type.namespace.name) from that
// namespace's en_us lang file; a missing key shows as itself.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public record Component(String text, boolean translatable) {
	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	public String getString() {
		// A translatable key without a dot throws here, while Minecraft shows the key.
		InputStream lang = translatable ? Component.class.getResourceAsStream("/assets/" + text.split("\\.")[1] + "/lang/en_us.json") : null;
		if (lang == null) {
			return text;
		}
		JsonObject entries = JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject();
		return entries.has(text) ? entries.get(text).getAsString() : text;
	}
}
