// Stand-in for Minecraft 1.7.10's GameSettings: only what this mod calls.
package net.minecraft.client.settings;

public class GameSettings
{
	/** fancyGraphics */
	public boolean field_74347_j = true;
}
