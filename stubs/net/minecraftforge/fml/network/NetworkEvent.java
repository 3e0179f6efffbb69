// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a network event and the context a message is handled in.
package net.minecraftforge.fml.network;

import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	/**
	 * Unlike Forge, this has no enqueueWork or getSender.
	 */
	public static class Context {
		private boolean packetHandled;

		public Context() {
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}
	}
}
