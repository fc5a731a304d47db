// Stand-in for Minecraft 1.7.10's RegistryNamespaced: only what this mod and the stand-in's registration call.
package net.minecraft.util;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/** Objects by numeric id and by name; a name without a domain is in "minecraft". Iterates in id order. */
public class RegistryNamespaced implements Iterable
{
	private final Map<Integer, Object> byId = new TreeMap<Integer, Object>();
	private final Map<String, Object> byName = new HashMap<String, Object>();
	private final Map<Object, Integer> ids = new IdentityHashMap<Object, Integer>();
	private final Map<Object, String> names = new IdentityHashMap<Object, String>();

	/** addObject: an object already at that id or name is replaced (a repeated start re-registers). */
	public void func_148756_a(int id, String name, Object o)
	{
		name = namespaced(name);
		remove(byId.get(id));
		remove(byName.get(name));
		byId.put(id, o);
		byName.put(name, o);
		ids.put(o, id);
		names.put(o, name);
	}

	private void remove(Object old)
	{
		if (old != null)
		{
			byId.remove(ids.remove(old));
			byName.remove(names.remove(old));
		}
	}

	public Object func_148754_a(int id) // getObjectById: null when free
	{
		return byId.get(id);
	}

	public int func_148757_b(Object o) // getIDForObject: -1 when absent
	{
		Integer id = ids.get(o);
		return id != null ? id : -1;
	}

	public Object func_82594_a(String name) // getObject
	{
		return byName.get(namespaced(name));
	}

	public String func_148750_c(Object o) // getNameForObject
	{
		return names.get(o);
	}

	@Override
	public Iterator iterator()
	{
		return byId.values().iterator();
	}

	private static String namespaced(String name)
	{
		return name.indexOf(':') < 0 ? "minecraft:" + name : name;
	}
}
