// Stand-in for Minecraft 1.7.10's ResourceLocation: only what this mod calls.
package net.minecraft.util;

/** A resource path in a domain; the domain defaults to "minecraft". */
public class ResourceLocation
{
	private final String resourceDomain;
	private final String resourcePath;

	public ResourceLocation(String domain, String path)
	{
		resourceDomain = domain != null && domain.length() != 0 ? domain : "minecraft";
		resourcePath = path;
	}

	/** "domain:path", or a bare path in "minecraft". */
	public ResourceLocation(String location)
	{
		int i = location.indexOf(':');
		resourceDomain = i > 1 ? location.substring(0, i).toLowerCase() : "minecraft";
		resourcePath = i >= 0 ? location.substring(i + 1) : location;
	}

	public String func_110623_a() // getResourcePath
	{
		return resourcePath;
	}

	public String func_110624_b() // getResourceDomain
	{
		return resourceDomain;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ResourceLocation && resourceDomain.equals(((ResourceLocation)o).resourceDomain) && resourcePath.equals(((ResourceLocation)o).resourcePath);
	}

	@Override
	public int hashCode()
	{
		return 31 * resourceDomain.hashCode() + resourcePath.hashCode();
	}
}
