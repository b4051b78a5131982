/*
 * Holds the mod's settings in one lazily loaded shared object, stored as pretty-printed JSON in
 * zipline.json under the loader's config directory. get loads it on first use, the config screen's
 * setters change its fields, and save writes that same object back. The field initializers are the
 * defaults, both for a fresh object and for keys the file omits.
 */
package com.cyleria.zipline.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("zipline.json");
	private static ModConfig instance;

	// The defaults that YaclConfigIntegration passes.
	public double snapRadius = 2.0;
	public double clickReach = 3.0;
	public boolean useAnywhere = false;
	public double maxTurnAngle = 0.707;
	public double hangOffset = 2.3;
	public double speedMultiplier = 1.0;
	public boolean realisticPhysics = false;
	public double exitJumpMultiplier = 1.4;
	public boolean consumeDurability = true;
	public int releaseCooldown = 10;
	public boolean jumpRequiredToDismount = true;
	// True while a server enforces its settings, never saved.
	public transient boolean isServerConfig;

	/**
	 * The first call reads the disk. Later calls return the same object, so every caller and save
	 * see any field that was changed.
	 */
	public static ModConfig get() {
		if (instance == null) {
			instance = load();
		}
		return instance;
	}

	// Fields that the file lacks keep their defaults.
	static ModConfig load() {
		try {
			// Gson builds the object through the no-argument constructor, so the initializers have
			// already run before it fills in the keys the file has. A missing file gives defaults
			// and writes nothing.
			return Files.exists(PATH) ? GSON.fromJson(Files.readString(PATH), ModConfig.class) : new ModConfig();
		} catch (IOException e) {
			// Rethrown unchecked, so get() and its callers need not declare IOException.
			throw new UncheckedIOException(e);
		}
	}

	public static void save() {
		try {
			// Creating the directory first lets the first save succeed when the config directory
			// does not exist yet.
			Files.createDirectories(PATH.getParent());
			// Goes through get(), so saving before any load first reads the file, then writes it
			// back.
			Files.writeString(PATH, GSON.toJson(get()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
