// Stand-in for Minecraft 1.7.10's WorldSavedData: only what this mod calls.
package net.minecraft.world;

/** Data a world keeps by name (World.func_72943_a / func_72823_a). */
public abstract class WorldSavedData
{
	/** The world keeps it under the name it is given, so the data need not hold it. */
	public WorldSavedData(String name)
	{
	}
}
