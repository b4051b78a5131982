/*
 * Keeps cable providers in a static list and asks all of them for a cable near a position, keeping
 * the closest answer. Lookups find only providers already registered; ZiplineClient registers the
 * Station Decoration provider when that mod is loaded.
 */
package com.cyleria.zipline;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class Cables {
	private static final List<CableProvider> PROVIDERS = new ArrayList<>();

	public interface CableProvider {
		Cable find(Level level, Vec3 offsetPlayerPos, double squaredRadius);
	}

	public static void registerProvider(CableProvider provider) {
		PROVIDERS.add(provider);
	}

	// The nearest of the providers' answers, or null when none answers.
	public static Cable findNearest(Level level, Vec3 offsetPlayerPos, double squaredRadius) {
		// Each provider applies the squared radius itself. The survivors are ranked by squared
		// distance from the position to their closest point, so a cable 1.0 away beats one 6.25
		// away.
		return PROVIDERS.stream().map(provider -> provider.find(level, offsetPlayerPos, squaredRadius)).filter(Objects::nonNull)
				.min(Comparator.comparingDouble(cable -> cable.getClosestPoint(offsetPlayerPos).distanceToSqr(offsetPlayerPos))).orElse(null);
	}
}
