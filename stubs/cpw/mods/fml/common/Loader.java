// Stand-in for FML's Loader: only what this mod calls.
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader
{
	/** Ids of the @Mod classes the launcher has loaded. */
	static final Set<String> loadedMods = new HashSet<String>();

	/** The id of the mod whose lifecycle event is running (registrations are named after it). */
	public static String activeModId;

	public static boolean isModLoaded(String modid)
	{
		return loadedMods.contains(modid);
	}
}
