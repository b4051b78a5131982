// Stand-in for the config library (YACL).
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ConfigCategory {
	public Component name;
	public final List<Option<?>> options = new ArrayList<>();

	public static ConfigCategory createBuilder() {
		return new ConfigCategory();
	}

	public ConfigCategory name(Component name) {
		this.name = name;
		return this;
	}

	public ConfigCategory option(Option<?> option) {
		options.add(option);
		return this;
	}

	/**
	 * Returns the builder itself; YACL builds a separate category.
	 */
	public ConfigCategory build() {
		return this;
	}
}
