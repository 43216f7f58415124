// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api.events;

import lombok.Value;

import net.runelite.api.Actor;

@Value
public class AnimationChanged
{
	Actor actor;
}
