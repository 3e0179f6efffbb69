// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): a goal with its priority in a goal selector.
package net.minecraft.entity.ai.goal;

/**
 * Unlike the game's class, this stub passes no goal calls, such as shouldExecute, on to the
 * wrapped goal.
 */
public class PrioritizedGoal extends Goal {
	private final int priority;
	private final Goal inner;

	public PrioritizedGoal(int priority, Goal inner) {
		this.priority = priority;
		this.inner = inner;
	}

	// stand-in names for the priority and the goal
	public int getPriority() {
		return priority;
	}

	public Goal getGoal() {
		return inner;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof PrioritizedGoal && inner.equals(((PrioritizedGoal) o).inner);
	}

	@Override
	public int hashCode() {
		return inner.hashCode();
	}
}
