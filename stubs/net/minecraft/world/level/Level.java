// Stand-in for the game's world (Minecraft).
package net.minecraft.world.level;

public class Level {
}
