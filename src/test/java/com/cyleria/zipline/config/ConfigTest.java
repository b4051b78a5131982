/*
 * Checks the config screen, reached from the mod list and from YaclConfigIntegration directly, and
 * ModConfig.load, all against config/zipline.json. That is where ModConfig's path lands under the
 * loader stub's config directory. The cached ModConfig persists across tests, so reset deletes the
 * file and clears the server flag after each one.
 */
package com.cyleria.zipline.config;

import static org.junit.jupiter.api.Assertions.*;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigTest {
	static final Path FILE = Path.of("config/zipline.json");

	@AfterEach
	void reset() throws Exception {
		Files.deleteIfExists(FILE);
		ModConfig.get().isServerConfig = false;
	}

	@Test
	void modListScreenShowsTranslatedDefaultsAndSavesEdits() throws Exception {
		var screen = (YetAnotherConfigLib) new ModMenuIntegration().getModConfigScreenFactory().create(null);
		assertEquals("Zipline Config", screen.title.getString());
		assertEquals("General", screen.categories.get(0).name.getString());
		var options = screen.categories.get(0).options;
		// One option per saved ModConfig field. The assert after saving shows that index 9 is
		// bound to releaseCooldown.
		assertEquals(11, options.size());
		for (Option<?> option : options) {
			assertEquals(option.defaultValue, option.pendingValue);
			// The two differ only when the key was found in the lang file, so this proves the name
			// and first description line are translated.
			assertNotEquals(option.name.text(), option.name.getString());
			assertNotEquals(option.description.lines()[0].text(), option.description.lines()[0].getString());
		}
		((Option<Integer>) options.get(9)).requestSet(-5);
		screen.save();
		assertEquals(0, ModConfig.get().releaseCooldown);
		String json = Files.readString(FILE);
		// Pretty printing gives the key, colon and space form. The transient server flag is left
		// out of the JSON.
		assertTrue(json.contains("\"releaseCooldown\": 0") && !json.contains("isServerConfig"));
	}

	@Test
	void serverEnforcedScreenIsReadOnly() {
		ModConfig.get().isServerConfig = true;
		var screen = (YetAnotherConfigLib) YaclConfigIntegration.createScreen(null);
		assertEquals("Zipline Config (Server Enforced)", screen.title.getString());
		var options = screen.categories.get(0).options;
		((Option<Double>) options.get(0)).requestSet(9.0);
		screen.save();
		assertNotEquals(9.0, ModConfig.get().snapRadius);
		assertTrue(options.stream().noneMatch(option -> option.available));
		assertFalse(Files.exists(FILE));
	}

	@Test
	void loadKeepsDefaultsForWhatTheFileLacks() throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, "{\"snapRadius\": 5.5}");
		// load bypasses the cached instance and reads the file afresh on each call.
		assertEquals(5.5, ModConfig.load().snapRadius);
		assertEquals(10, ModConfig.load().releaseCooldown);
	}
}
