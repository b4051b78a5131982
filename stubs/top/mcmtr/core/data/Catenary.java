// Stand-in for Station Decoration's catenary.
package top.mcmtr.core.data;

import org.mtr.core.data.Position;

public record Catenary(Position position1, Position position2) {
	public Position getPosition1() {
		return position1;
	}

	public Position getPosition2() {
		return position2;
	}
}
