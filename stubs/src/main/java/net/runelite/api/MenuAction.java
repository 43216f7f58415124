// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api;

public enum MenuAction
{
	NPC_FIRST_OPTION,
	NPC_SECOND_OPTION,
	NPC_THIRD_OPTION,
	NPC_FOURTH_OPTION,
	NPC_FIFTH_OPTION,
	EXAMINE_NPC,
	CC_OP;

	public int getId()
	{
		return ordinal();
	}
}
