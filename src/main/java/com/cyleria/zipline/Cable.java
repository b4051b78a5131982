package com.cyleria.zipline;

import java.util.Collection;

import net.minecraft.class_243;

public interface Cable {
	double getProgress(class_243 playerPos);

	class_243 getPoint(double progress);

	class_243 getClosestPoint(class_243 pos);

	class_243 direction(double progress);

	Collection<Cable> getNext(boolean forward);
}
