// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api;

public interface NPC extends Actor
{
	int getId();

	NPCComposition getComposition();

	NPCComposition getTransformedComposition();
}
