/*
 * Tests the Station Decoration cable using catenaries put into the shared client data singleton:
 * lookup through Cables after the client starts, clamping of progress and closest point, and the
 * neighbours at each end. Catenaries added in one test stay in the singleton for later tests.
 */
package com.cyleria.zipline;

import static org.junit.jupiter.api.Assertions.*;

import com.cyleria.zipline.compat.station_decoration.StationDecorationCable;

import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;
import org.mtr.core.data.Position;

import top.mcmtr.core.data.Catenary;
import top.mcmtr.mod.client.MSDMinecraftClientData;

class ZiplineTest {
	MSDMinecraftClientData data = MSDMinecraftClientData.getInstance();
	Position a = new Position(0, 64, 0), b = new Position(10, 64, 0);
	StationDecorationCable ab = StationDecorationCable.of(data, a, b);

	@Test
	void startedModFindsTheNearestCatenaryInReach() {
		FabricLoader.getInstance().loadedMods.add("msd");
		new ZiplineClient().onInitializeClient();
		data.addCatenary(new Catenary(new Position(0, 64, 4), new Position(10, 64, 4)));
		data.addCatenary(new Catenary(a, b));
		// The expected points put cable ends at block centres in x and z, so ab runs along z 0.5
		// and the other cable along z 4.5. From z 1.5 the squared distances are 1 and 9 against
		// the limit 4.
		assertEquals(ab, Cables.findNearest(null, new Vec3(5, 64, 1.5), 4));
		// The nearer catenary is 3.5 away, 12.25 > 4, so nothing answers.
		assertNull(Cables.findNearest(null, new Vec3(5, 64, 8), 4));
	}

	@Test
	void progressIsClampedToTheCable() {
		// (4.5 - 0.5) / 10 = 0.4. The player's height and z offset do not change it.
		assertEquals(0.4, ab.getProgress(new Vec3(4.5, 66, 3)));
		assertEquals(new Vec3(4.5, 64, 0.5), ab.getClosestPoint(new Vec3(4.5, 66, 3)));
		assertEquals(0, ab.getProgress(new Vec3(-5, 64, 0)));
		assertEquals(1, ab.getProgress(new Vec3(20, 64, 0)));
	}

	@Test
	void nextCablesMeetAtEachEndAndReversesCountAsOne() {
		Position c = new Position(10, 64, 10);
		data.addCatenary(new Catenary(a, b));
		data.addCatenary(new Catenary(b, c));
		// Equal sets need b-c, written here as c to b, to match, so a cable and its reverse must
		// compare equal.
		assertEquals(Set.of(ab, StationDecorationCable.of(data, c, b)), ab.getNext(true));
		assertEquals(Set.of(ab), ab.getNext(false));
	}
}
