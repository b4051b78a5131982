// Stand-in for the game's world (Minecraft).
package net.minecraft;

public class class_1937 {
}
