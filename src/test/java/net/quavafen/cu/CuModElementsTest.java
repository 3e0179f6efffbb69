/*
 * Runs against a loaded mod. One test checks that the 38 shared sounds are registered under cu;
 * the other registers two message types on the shared channel and sends one of each through it.
 */
package net.quavafen.cu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class CuModElementsTest {
	record Greeting(String text, int times) {
	}

	record Ping(double at) {
	}

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	@Test
	void registersEveryListedSoundUnderCu() {
		assertEquals(38, CuModElements.sounds.size());
		// Each entry must be the very object the Forge registry returns for its key, and must
		// carry that key as its own registry name.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : CuModElements.sounds.entrySet()) {
			assertEquals("cu", sound.getKey().func_110624_b());
			assertSame(sound.getValue(), ForgeRegistries.SOUND_EVENTS.getValue(sound.getKey()));
			assertEquals(sound.getKey(), sound.getValue().getRegistryName());
		}
	}

	@Test
	void networkMessagesGetTheNextIdAndArriveIntact() {
		CuModElements elements = ModList.get().<CuMod>getModObjectById("cu").orElseThrow().elements;
		List<Object> handled = new ArrayList<>();
		elements.addNetworkMessage(Greeting.class, (message, buffer) -> buffer.func_180714_a(message.text()).writeInt(message.times()),
				buffer -> new Greeting(buffer.func_218666_n(), buffer.readInt()), (message, context) -> {
					context.get().setPacketHandled(true);
					handled.add(message);
				});
		elements.addNetworkMessage(Ping.class, (message, buffer) -> buffer.writeDouble(message.at()), buffer -> new Ping(buffer.readDouble()),
				(message, context) -> handled.add(message));
		// The test expects ids handed out in registration order from zero: Greeting gets 0 and
		// Ping gets 1.
		assertEquals(Map.of(0, Greeting.class, 1, Ping.class), CuMod.PACKET_HANDLER.getMessageIds());
		// The non-ASCII text checks that the string passes through the buffer encoding intact.
		CuMod.PACKET_HANDLER.sendToServer(new Greeting("bêê", 3));
		CuMod.PACKET_HANDLER.sendToServer(new Ping(2.5));
		// Records compare by value, so equality proves that every field survived encoding and
		// decoding. The Ping handler never marks its packet handled, yet its message is still
		// recorded.
		assertEquals(List.of(new Greeting("bêê", 3), new Ping(2.5)), handled);
	}
}
