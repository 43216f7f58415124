// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api.events;

import lombok.Value;

import net.runelite.api.GroundObject;
import net.runelite.api.Tile;

@Value
public class GroundObjectSpawned
{
	GroundObject groundObject;
	Tile tile;
}
