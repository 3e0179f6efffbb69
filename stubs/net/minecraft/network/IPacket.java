// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a packet the game sends.
package net.minecraft.network;

public interface IPacket<T> {
}
