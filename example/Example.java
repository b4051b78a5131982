// Plays the game's part: starts the mod, adds catenaries, finds a cable, opens the config screen.
import com.cyleria.zipline.Cable;
import com.cyleria.zipline.Cables;
import com.cyleria.zipline.ZiplineClient;
import com.cyleria.zipline.config.ModConfig;
import com.cyleria.zipline.config.ModMenuIntegration;

import dev.isxander.yacl3.api.YetAnotherConfigLib;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.mtr.core.data.Position;

import top.mcmtr.core.data.Catenary;
import top.mcmtr.mod.client.MSDMinecraftClientData;

public class Example {
	public static void main(String[] args) {
		// Marks Station Decoration as loaded so that onInitializeClient registers its provider.
		// Without this line the provider list stays empty and the program always prints no cable.
		FabricLoader.getInstance().loadedMods.add("msd");
		new ZiplineClient().onInitializeClient();
		// b is shared, so the two catenaries meet there.
		Position b = new Position(10, 70, 0);
		MSDMinecraftClientData.getInstance().addCatenary(new Catenary(new Position(0, 70, 0), b));
		MSDMinecraftClientData.getInstance().addCatenary(new Catenary(b, new Position(10, 75, 10)));

		// Needs three numeric arguments, x y z. Fewer throw ArrayIndexOutOfBoundsException, and
		// text that is not a number throws NumberFormatException.
		Vec3 pos = new Vec3(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
		double radius = ModConfig.get().snapRadius;
		// findNearest compares squared distances, so the configured radius is squared first: the
		// default 2.0 becomes 4.0.
		Cable cable = Cables.findNearest(new Level(), pos, radius * radius);
		if (cable == null) {
			System.out.println("no cable");
		} else {
			System.out.println("cable " + cable.getPoint(0) + " to " + cable.getPoint(1));
			System.out.println("progress " + cable.getProgress(pos) + " at " + cable.getClosestPoint(pos));
			cable.getNext(true).forEach(next -> System.out.println("next forward to " + next.getPoint(1)));
		}

		// Calls the mod list's factory with no parent screen. The cast relies on the screen being
		// the YetAnotherConfigLib itself, as ConfigTest also does.
		var screen = (YetAnotherConfigLib) new ModMenuIntegration().getModConfigScreenFactory().create(null);
		System.out.println(screen.title.getString());
		// Options are unavailable, and shown as locked, while a server enforces its settings.
		screen.categories.forEach(category -> category.options.forEach(option -> System.out.println(
				option.name.getString() + " = " + option.pendingValue + (option.available ? "" : " (locked)"))));
	}
}
