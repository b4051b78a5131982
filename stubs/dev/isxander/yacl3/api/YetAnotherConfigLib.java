// Stand-in for the config library (YACL): its own builder and screen. Saving hands each option's
// value to its setter, then runs the handler.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class YetAnotherConfigLib extends Screen {
	public final List<ConfigCategory> categories = new ArrayList<>();
	private Runnable saveFunction = () -> {};

	public static YetAnotherConfigLib createBuilder() {
		return new YetAnotherConfigLib();
	}

	public YetAnotherConfigLib title(Component title) {
		this.title = title;
		return this;
	}

	public YetAnotherConfigLib save(Runnable saveFunction) {
		this.saveFunction = saveFunction;
		return this;
	}

	public YetAnotherConfigLib category(ConfigCategory category) {
		categories.add(category);
		return this;
	}

	public YetAnotherConfigLib build() {
		return this;
	}

	/**
	 * This returns itself and ignores parent, while YACL builds a separate screen that returns to
	 * parent.
	 */
	public YetAnotherConfigLib generateScreen(Screen parent) {
		return this;
	}

	public void save() {
		categories.forEach(category -> category.options.forEach(option -> option.applyValue()));
		saveFunction.run();
	}
}
