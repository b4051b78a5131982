// Stand-in for the mod loader (Fabric).
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
