// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.client.ui.overlay;

public enum OverlayPosition
{
	DYNAMIC
}
