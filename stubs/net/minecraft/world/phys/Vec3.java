// Stand-in for the game's 3D vector (Minecraft).
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
	public Vec3 add(Vec3 other) {
		return new Vec3(x + other.x, y + other.y, z + other.z);
	}

	public Vec3 subtract(Vec3 other) {
		return add(other.scale(-1));
	}

	public Vec3 scale(double factor) {
		return new Vec3(x * factor, y * factor, z * factor);
	}

	public double dot(Vec3 other) {
		return x * other.x + y * other.y + z * other.z;
	}

	public double distanceToSqr(Vec3 other) {
		Vec3 d = subtract(other);
		return d.dot(d);
	}

	public double distanceTo(Vec3 other) {
		return Math.sqrt(distanceToSqr(other));
	}

	/**
	 * A zero vector gives NaN here; Minecraft returns the zero vector.
	 */
	public Vec3 normalize() {
		return scale(1 / Math.sqrt(dot(this)));
	}
}
