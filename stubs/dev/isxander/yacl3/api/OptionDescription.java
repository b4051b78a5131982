// Stand-in for the config library (YACL).
package dev.isxander.yacl3.api;

import net.minecraft.network.chat.Component;

public record OptionDescription(Component... lines) {
	public static OptionDescription of(Component... lines) {
		return new OptionDescription(lines);
	}
}
