package net.runelite.client.plugins.theatreofblood;

// The plugin's state as the host may set it; nothing reads a constant of it.
public enum PluginState
{
}
