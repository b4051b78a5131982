// Stand-in for the game's 3D vector (Minecraft).
package net.minecraft;

public record class_243(double x, double y, double z) {
	public class_243 method_1019(class_243 other) {
		return new class_243(x + other.x, y + other.y, z + other.z);
	}

	public class_243 method_1020(class_243 other) {
		return method_1019(other.method_1021(-1));
	}

	public class_243 method_1021(double factor) {
		return new class_243(x * factor, y * factor, z * factor);
	}

	public double method_1026(class_243 other) {
		return x * other.x + y * other.y + z * other.z;
	}

	public double method_1025(class_243 other) {
		class_243 d = method_1020(other);
		return d.method_1026(d);
	}

	public double method_1022(class_243 other) {
		return Math.sqrt(method_1025(other));
	}

	public class_243 method_1029() {
		return method_1021(1 / Math.sqrt(method_1026(this)));
	}
}
