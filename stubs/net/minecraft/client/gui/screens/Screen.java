// Stand-in for the game's screen (Minecraft).
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class Screen {
	public Component title;
}
