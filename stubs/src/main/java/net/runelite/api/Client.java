// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.api;

import java.awt.Canvas;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

import lombok.AccessLevel;
import lombok.Getter;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

@Getter
@Singleton
public class Client
{
	private Player localPlayer;
	private final List<NPC> npcs = new ArrayList<>();
	private final List<Player> players = new ArrayList<>();
	private final List<Projectile> projectiles = new ArrayList<>();
	private final List<GraphicsObject> graphicsObjects = new ArrayList<>();
	private int plane;
	private String username;
	private final Canvas canvas = new Canvas();
	@Getter(AccessLevel.NONE)
	private final Set<Prayer> activePrayers = EnumSet.noneOf(Prayer.class);
	@Getter(AccessLevel.NONE)
	private final Map<VarClientInt, Integer> vars = new EnumMap<>(VarClientInt.class);
	@Getter(AccessLevel.NONE)
	private final Map<WidgetInfo, Widget> widgets = new EnumMap<>(WidgetInfo.class);

	public boolean isPrayerActive(Prayer prayer)
	{
		return activePrayers.contains(prayer);
	}

	public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1)
	{
	}

	public int getVar(VarClientInt var)
	{
		return vars.getOrDefault(var, 0);
	}

	public Widget getWidget(WidgetInfo info)
	{
		return widgets.get(info);
	}

	public Dimension getStretchedDimensions()
	{
		return canvas.getSize();
	}

	public Dimension getRealDimensions()
	{
		return canvas.getSize();
	}
}
