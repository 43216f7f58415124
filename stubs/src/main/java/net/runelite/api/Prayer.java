// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api;

public enum Prayer
{
	PROTECT_FROM_MAGIC,
	PROTECT_FROM_MISSILES,
	PROTECT_FROM_MELEE,
	MYSTIC_MIGHT,
	AUGURY,
	EAGLE_EYE,
	RIGOUR,
	ULTIMATE_STRENGTH,
	PIETY
}
