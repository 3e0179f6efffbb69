// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the key of an entry in a registry, such as a dimension.
package net.minecraft.util;

public class RegistryKey<T> {
	private final ResourceLocation registry;
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	public static <T> RegistryKey<T> func_240903_a_(ResourceLocation registry, ResourceLocation location) {
		return new RegistryKey<>(registry, location);
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registry + " / " + location + "]";
	}
}
