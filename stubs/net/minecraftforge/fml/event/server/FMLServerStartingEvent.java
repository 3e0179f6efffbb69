// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the FMLServerStartingEvent fired while the game loads.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge, this has no getServer.
 */
public class FMLServerStartingEvent extends Event {
}
