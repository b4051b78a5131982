package com.cyleria.zipline;

import com.cyleria.zipline.compat.station_decoration.StationDecorationCompat;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The loader calls this once on the client at startup.
 */
public class ZiplineClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Station Decoration's classes exist only when that mod is loaded.
		if (FabricLoader.getInstance().isModLoaded("msd")) {
			StationDecorationCompat.register();
		}
	}
}
