// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a handle on a registered object.
package net.minecraftforge.fml;

import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
	private final T value;

	// stand-in: holds an object that is already made
	public RegistryObject(T value) {
		this.value = value;
	}

	/**
	 * Returns null if that is what it holds; Forge's get throws when absent.
	 */
	@Override
	public T get() {
		return value;
	}
}
