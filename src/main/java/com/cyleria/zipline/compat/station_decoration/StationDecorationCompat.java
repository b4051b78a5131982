/*
 * Finds the zipline cable nearest the player among the station-decoration catenaries on the
 * client. register installs a provider that wraps each catenary as a StationDecorationCable and
 * keeps the one whose closest point is nearest, or returns null if none lies within the radius.
 */
package com.cyleria.zipline.compat.station_decoration;

import com.cyleria.zipline.Cable;
import com.cyleria.zipline.Cables;

import net.minecraft.world.phys.Vec3;

import org.mtr.core.data.Position;
import org.mtr.libraries.it.unimi.dsi.fastutil.objects.ObjectArraySet;

import top.mcmtr.core.data.Catenary;
import top.mcmtr.mod.client.MSDMinecraftClientData;

public class StationDecorationCompat {

    public static void register() {
        // Register client-side cable discovery
        Cables.registerProvider((level, offsetPlayerPos, squaredRadius) -> {
            MSDMinecraftClientData data = MSDMinecraftClientData.getInstance();
            ObjectArraySet<Catenary> catenaries = data.catenaries;

            // Starting at the squared radius means only cables strictly inside it qualify;
            // comparing squared distances avoids square roots.
            double nearestDist = squaredRadius;
            Cable nearestCable = null;

            for (Catenary catenary : catenaries) {
                Position pos1 = catenary.getPosition1();
                Position pos2 = catenary.getPosition2();

                StationDecorationCable cable = StationDecorationCable.of(data, pos1, pos2);

                // Use the cable's geometry to find the closest point
                Vec3 closestPoint = cable.getClosestPoint(offsetPlayerPos);
                double distance = closestPoint.distanceToSqr(offsetPlayerPos);

                // Strict less-than lets the earlier catenary win a tie.
                if (distance < nearestDist) {
                    nearestDist = distance;
                    nearestCable = cable;
                }
            }

            return nearestCable;
        });
    }

    // Block position to the centre of the block's bottom face
    static Vec3 toVec3(Position position) {
        // For example, block (3, 64, -2) becomes (3.5, 64.0, -1.5).
        return new Vec3(position.getX() + 0.5, position.getY(), position.getZ() + 0.5);
    }
}
