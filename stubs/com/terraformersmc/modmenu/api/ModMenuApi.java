// Stand-in for the mod list (ModMenu).
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
	/**
	 * This is abstract in this stub, unlike ModMenu, where a default returns a factory that gives
	 * null.
	 */
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
