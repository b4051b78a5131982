// Stand-in for the mod loader (Fabric); the host fills loadedMods.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	public final Set<String> loadedMods = new HashSet<>();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		// This is a fixed relative path, unlike Fabric, which uses the game directory's config
		// folder.
		return Path.of("config");
	}

	public boolean isModLoaded(String id) {
		return loadedMods.contains(id);
	}
}
