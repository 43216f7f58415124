// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.client.callback;

// injected into the plugin, never called by it
public class ClientThread
{
}
