// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api.events;

public class GameTick
{
}
