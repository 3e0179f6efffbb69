// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): marks what exists on one side only; the stand-in runs both sides, as single player does.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OnlyIn {
	Dist value();
}
