// Stand-in for Station Decoration's client data.
package top.mcmtr.mod.client;

import org.mtr.core.data.Position;
import org.mtr.libraries.it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import org.mtr.libraries.it.unimi.dsi.fastutil.objects.ObjectArraySet;

import top.mcmtr.core.data.Catenary;

public class MSDMinecraftClientData {
	private static final MSDMinecraftClientData INSTANCE = new MSDMinecraftClientData();
	public final ObjectArraySet<Catenary> catenaries = new ObjectArraySet<>();
	public final Object2ObjectOpenHashMap<Position, Object2ObjectOpenHashMap<Position, Catenary>> positionsToCatenary = new Object2ObjectOpenHashMap<>();

	public static MSDMinecraftClientData getInstance() {
		return INSTANCE;
	}

	public void addCatenary(Catenary catenary) {
		catenaries.add(catenary);
		positionsToCatenary.computeIfAbsent(catenary.getPosition1(), p -> new Object2ObjectOpenHashMap<>()).put(catenary.getPosition2(), catenary);
		positionsToCatenary.computeIfAbsent(catenary.getPosition2(), p -> new Object2ObjectOpenHashMap<>()).put(catenary.getPosition1(), catenary);
	}
}
