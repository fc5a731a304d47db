// Stand-in for FML's NetworkRegistry: only what this mod calls.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry
{
	INSTANCE;

	/** The GUI handler of each mod, by its @Mod instance; EntityPlayer.openGui looks it up here. */
	public final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		guiHandlers.put(mod, handler);
		System.out.println("registered GUI handler " + handler.getClass().getSimpleName());
	}
}
