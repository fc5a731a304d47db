// Stand-in for FML's RenderingRegistry: only what this mod calls.
package cpw.mods.fml.client.registry;

public class RenderingRegistry
{
	/** The first render id FML hands out; the ids below are vanilla's. */
	public static final int FIRST_RENDER_ID = 42;

	/** The next id to hand out; the launcher resets it before each start. */
	public static int nextRenderId = FIRST_RENDER_ID;

	public static int getNextAvailableRenderId()
	{
		int id = nextRenderId++;
		System.out.println("registered render id " + id);
		return id;
	}
}
