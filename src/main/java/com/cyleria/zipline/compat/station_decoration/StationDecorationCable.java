package com.cyleria.zipline.compat.station_decoration;

import com.cyleria.zipline.Cable;

import java.util.Collection;
import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.class_243;
import net.minecraft.class_3532;

import org.mtr.core.data.Position;
import org.mtr.libraries.it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import top.mcmtr.core.data.Catenary;
import top.mcmtr.mod.client.MSDMinecraftClientData;

public record StationDecorationCable(MSDMinecraftClientData data, Position startPos, Position endPos, class_243 start,
									 class_243 end,
									 class_243 direction,
									 double length) implements Cable {
	public static StationDecorationCable of(MSDMinecraftClientData data, Position startPos, Position endPos) {
		final class_243 start = toVec3(startPos);
		final class_243 end = toVec3(endPos);
		final class_243 direction = end.method_1020(start).method_1029();
		final double length = start.method_1022(end);
		return new StationDecorationCable(data, startPos, endPos, start, end, direction, length);
	}

	static class_243 toVec3(Position position) {
		// Centres on the block in X and Z and keeps Y at the block's base.
		return new class_243(position.getX() + 0.5, position.getY(), position.getZ() + 0.5);
	}

	@Override
	public double getProgress(class_243 playerPos) {
		class_243 playerToStart = playerPos.method_1020(this.start);
		// Projects onto the unit direction, then scales to a fraction: length 10 with projection 4
		// gives 0.4.
		double t = playerToStart.method_1026(this.direction) / this.length;
		// Clamped so points past either end map to that endpoint; a projection of -3 gives 0.
		t = class_3532.method_15350(t, 0.0, 1.0);
		return t;
	}

	@Override
	public class_243 getPoint(double progress) {
		return this.start.method_1019(this.direction.method_1021(progress * this.length));
	}

	@Override
	public class_243 getClosestPoint(class_243 pos) {
		double t = getProgress(pos);
		return getPoint(t);
	}

	@Override
	public class_243 direction(double progress) {
		return this.direction;
	}

	@Override
	public Collection<Cable> getNext(boolean forward) {
		if (forward) {
			Object2ObjectOpenHashMap<Position, Catenary> nextEnd = data.positionsToCatenary.get(this.endPos);
			// Forward cables start at this cable's end; each position linked to endPos becomes the
			// new far end.
			return nextEnd.keySet().stream().map(newStartPos -> StationDecorationCable.of(data, endPos, newStartPos)).collect(Collectors.toSet());
		}
		Object2ObjectOpenHashMap<Position, Catenary> nextStart = data.positionsToCatenary.get(this.startPos);
		return nextStart.keySet().stream().map(newEndPos -> StationDecorationCable.of(data, startPos, newEndPos)).collect(Collectors.toSet());
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || getClass() != o.getClass()) return false;
		StationDecorationCable that = (StationDecorationCable) o;
		// Equal in either direction, so a cable and its reverse count as one, and the set in
		// getNext keeps just one of them.
		return Objects.equals(endPos, that.endPos) && Objects.equals(startPos, that.startPos) || Objects.equals(endPos, that.startPos) && Objects.equals(startPos, that.endPos);
	}

	// Order-independent, so a cable and its reverse hash alike, matching equals
	@Override
	public int hashCode() {
		return startPos.hashCode() < endPos.hashCode() ? Objects.hash(startPos, endPos) : Objects.hash(endPos, startPos);

	}
}
