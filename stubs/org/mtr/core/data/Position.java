// Stand-in for MTR's block position.
package org.mtr.core.data;

public record Position(long x, long y, long z) {
	public long getX() {
		return x;
	}

	public long getY() {
		return y;
	}

	public long getZ() {
		return z;
	}
}
