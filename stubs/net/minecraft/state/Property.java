// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a property of a block state and its allowed values.
package net.minecraft.state;

import java.util.Collection;
import java.util.List;

public class Property<T> {
	private final String name;
	private final List<T> allowedValues;

	protected Property(String name, List<T> allowedValues) {
		this.name = name;
		this.allowedValues = List.copyOf(allowedValues);
	}

	public Collection<T> func_177700_c() {
		return allowedValues;
	}

	@Override
	public String toString() {
		return name;
	}
}
