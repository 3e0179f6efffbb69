// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the ModelRegistryEvent fired while the game loads.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
