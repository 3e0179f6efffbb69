// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a channel of indexed messages, sent within one machine.
package net.minecraftforge.fml.network.simple;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Sends each message through an in-process buffer straight to its own handler, with no network,
 * sides or protocol versions.
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Integer, Message<?>> byId = new TreeMap<>();
	private final Map<Class<?>, Message<?>> byClass = new HashMap<>();

	// stand-in: made by NetworkRegistry.newSimpleChannel
	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public synchronized <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byId.containsKey(index))
			throw new IllegalArgumentException("message id " + index + " already registered on " + name);
		if (byClass.containsKey(messageType))
			throw new IllegalArgumentException("message " + messageType.getName() + " already registered on " + name);
		Message<M> message = new Message<>(index, messageType, encoder, decoder, messageConsumer);
		byId.put(index, message);
		byClass.put(messageType, message);
	}

	// encodes with the id, reads the id back, decodes and handles, as the game does on one machine
	public <M> void sendToServer(M message) {
		Message<?> sent;
		synchronized (this) {
			sent = byClass.get(message.getClass());
		}
		if (sent == null)
			throw new IllegalArgumentException("message " + message.getClass().getName() + " not registered on " + name);
		PacketBuffer buffer = new PacketBuffer();
		// Ids go out as a full int, where Forge writes one byte.
		buffer.writeInt(sent.index);
		sent.encode(message, buffer);
		int index = buffer.readInt();
		Message<?> received;
		synchronized (this) {
			received = byId.get(index);
		}
		// Handling runs at once on the caller's thread, not on a network thread as in the game.
		received.decodeAndHandle(buffer);
	}

	// stand-in: the channel's name
	public ResourceLocation getName() {
		return name;
	}

	// stand-in: the registered ids and their message classes
	public synchronized Map<Integer, Class<?>> getMessageIds() {
		Map<Integer, Class<?>> ids = new TreeMap<>();
		byId.forEach((index, message) -> ids.put(index, message.type));
		return Collections.unmodifiableMap(ids);
	}

	private static class Message<M> {
		final int index;
		final Class<M> type;
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

		Message(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
			this.index = index;
			this.type = type;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}

		void encode(Object message, PacketBuffer buffer) {
			encoder.accept(type.cast(message), buffer);
		}

		void decodeAndHandle(PacketBuffer buffer) {
			M message = decoder.apply(buffer);
			NetworkEvent.Context context = new NetworkEvent.Context();
			handler.accept(message, () -> context);
		}
	}
}
