// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api.vars;

public enum InterfaceTab
{
	INVENTORY;

	public int getId()
	{
		return ordinal();
	}
}
