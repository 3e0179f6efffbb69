// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): something a mob's AI does.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
