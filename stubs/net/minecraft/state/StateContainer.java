// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): all the states of a block: one for every combination of its properties.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
	private final Map<Map<Property<?>, Object>, S> states = new LinkedHashMap<>();

	private StateContainer(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Object>, S> factory) {
		List<Map<Property<?>, Object>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (Property<?> property : properties) {
			List<Map<Property<?>, Object>> next = new ArrayList<>();
			for (Map<Property<?>, Object> combination : combinations)
				for (Object value : property.func_177700_c()) {
					Map<Property<?>, Object> values = new LinkedHashMap<>(combination);
					values.put(property, value);
					next.add(values);
				}
			combinations = next;
		}
		for (Map<Property<?>, Object> values : combinations)
			states.put(values, factory.apply(owner, Collections.unmodifiableMap(values)));
	}

	public S func_177621_b() {
		return states.values().iterator().next();
	}

	// the state with exactly these property values
	public S get(Map<Property<?>, Object> values) {
		return states.get(values);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> func_206894_a(Property<?>... added) {
			for (Property<?> property : added) {
				// The game finds duplicates by property name and also rejects a property with
				// fewer than two values; this stub only compares property objects.
				if (properties.contains(property))
					throw new IllegalArgumentException(owner + " has duplicate property: " + property);
				properties.add(property);
			}
			return this;
		}

		public StateContainer<O, S> create(BiFunction<O, Map<Property<?>, Object>, S> factory) {
			return new StateContainer<>(owner, properties, factory);
		}
	}
}
