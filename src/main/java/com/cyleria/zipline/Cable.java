/*
 * Abstracts a rideable cable: it maps positions to and from a progress value, gives the direction
 * at a progress, and lists the cables joined at either end.
 */
package com.cyleria.zipline;

import java.util.Collection;

import net.minecraft.world.phys.Vec3;

public interface Cable {
	double getProgress(Vec3 playerPos);

	Vec3 getPoint(double progress);

	Vec3 getClosestPoint(Vec3 pos);

	Vec3 direction(double progress);

	Collection<Cable> getNext(boolean forward);
}
