/*
 * Models a straight cable between two block positions taken from station-decoration catenary data,
 * with endpoints at block centres in X and Z. Player positions are projected onto the segment as a
 * progress from 0 to 1, which maps back to a point on it. getNext builds the adjoining cables from
 * the catenary map at one end, and equality ignores direction, so a cable and its reverse count as
 * the same.
 */
package com.cyleria.zipline.compat.station_decoration;

import com.cyleria.zipline.Cable;

import java.util.Collection;
import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.mtr.core.data.Position;
import org.mtr.libraries.it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import top.mcmtr.core.data.Catenary;
import top.mcmtr.mod.client.MSDMinecraftClientData;

public record StationDecorationCable(MSDMinecraftClientData data, Position startPos, Position endPos, Vec3 start,
									 Vec3 end,
									 Vec3 direction,
									 double length) implements Cable {
	public static StationDecorationCable of(MSDMinecraftClientData data, Position startPos, Position endPos) {
		final Vec3 start = toVec3(startPos);
		final Vec3 end = toVec3(endPos);
		final Vec3 direction = end.subtract(start).normalize();
		final double length = start.distanceTo(end);
		return new StationDecorationCable(data, startPos, endPos, start, end, direction, length);
	}

	static Vec3 toVec3(Position position) {
		return new Vec3(position.getX() + 0.5, position.getY(), position.getZ() + 0.5);
	}

	@Override
	public double getProgress(Vec3 playerPos) {
		Vec3 playerToStart = playerPos.subtract(this.start);
		// Projects onto the cable's line and divides by length: from (0.5,64,0.5) to
		// (10.5,64,0.5), a player at x 5.5 gives 0.5, and one past the end is clamped to 1.
		double t = playerToStart.dot(this.direction) / this.length;
		t = Mth.clamp(t, 0.0, 1.0);
		return t;
	}

	@Override
	public Vec3 getPoint(double progress) {
		// Progress 0.5 on that cable gives start plus 5 blocks, (5.5,64,0.5).
		return this.start.add(this.direction.scale(progress * this.length));
	}

	@Override
	public Vec3 getClosestPoint(Vec3 pos) {
		return getPoint(getProgress(pos));
	}

	@Override
	public Vec3 direction(double progress) {
		// The segment is straight, so the direction is the same at every progress.
		return this.direction;
	}

	@Override
	public Collection<Cable> getNext(boolean forward) {
		// Forward continues from endPos. Every catenary partner there gives a new cable, including
		// the one back to startPos, which equals this cable.
		if (forward) {
			Object2ObjectOpenHashMap<Position, Catenary> nextEnd = data.positionsToCatenary.get(this.endPos);
			return nextEnd.keySet().stream().map(newEndPos -> StationDecorationCable.of(data, endPos, newEndPos)).collect(Collectors.toSet());
		}
		Object2ObjectOpenHashMap<Position, Catenary> nextStart = data.positionsToCatenary.get(this.startPos);
		return nextStart.keySet().stream().map(newEndPos -> StationDecorationCable.of(data, startPos, newEndPos)).collect(Collectors.toSet());
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || getClass() != o.getClass()) return false;
		StationDecorationCable that = (StationDecorationCable) o;
		return Objects.equals(endPos, that.endPos) && Objects.equals(startPos, that.startPos) || Objects.equals(endPos, that.startPos) && Objects.equals(startPos, that.endPos);
	}

	// Order-independent, so a cable and its reverse hash alike, matching equals
	@Override
	public int hashCode() {
		return startPos.hashCode() < endPos.hashCode() ? Objects.hash(startPos, endPos) : Objects.hash(endPos, startPos);

	}
}
