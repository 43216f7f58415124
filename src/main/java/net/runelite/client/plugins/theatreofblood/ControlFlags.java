package net.runelite.client.plugins.theatreofblood;

// Shared flag read by the renderers' loops; at 0 they run in full.
public class ControlFlags
{
	static int mode;
}
