// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.client.ui.overlay.components;

// created by the overlay, never drawn by it
public class PanelComponent
{
}
