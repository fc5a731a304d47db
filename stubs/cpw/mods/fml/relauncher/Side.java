// Stand-in for FML's Side: only what this mod calls.
package cpw.mods.fml.relauncher;

public enum Side
{
	/**
	 * Only CLIENT exists here, whereas FML's Side also has SERVER.
	 */
	CLIENT
}
