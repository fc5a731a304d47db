// Stand-in for FML's pre-initialisation event: only what this mod calls.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	private final File configDir;
	private final String modid;

	public FMLPreInitializationEvent(File configDir, String modid)
	{
		this.configDir = configDir;
		this.modid = modid;
	}

	/** <game dir>/config/<modid>.cfg */
	public File getSuggestedConfigurationFile()
	{
		return new File(configDir, modid + ".cfg");
	}

	public File getModConfigurationDirectory()
	{
		return configDir;
	}
}
