// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api.widgets;

public enum WidgetInfo
{
	INVENTORY,
	PRAYER_PROTECT_FROM_MAGIC,
	PRAYER_PROTECT_FROM_MISSILES,
	PRAYER_PROTECT_FROM_MELEE,
	PRAYER_MYSTIC_MIGHT,
	PRAYER_AUGURY,
	PRAYER_EAGLE_EYE,
	PRAYER_RIGOUR,
	PRAYER_ULTIMATE_STRENGTH,
	PRAYER_INCREDIBLE_REFLEXES,
	PRAYER_PIETY;

	public int getId()
	{
		return ordinal();
	}
}
