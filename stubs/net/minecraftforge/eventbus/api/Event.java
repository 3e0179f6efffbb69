// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the base of every event.
package net.minecraftforge.eventbus.api;

/**
 * Unlike Forge's Event, this has no cancel or result state.
 */
public class Event {
}
