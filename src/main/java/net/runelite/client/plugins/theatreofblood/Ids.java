/*
 * Holds the numeric game ids that the plugin's renderers compare against NPC and projectile ids,
 * as public int constants with no behaviour.
 */
package net.runelite.client.plugins.theatreofblood;

// Numeric game ids referenced by the plugin.
public class Ids
{
	public static final int ID_1579 = 1579;
	public static final int ID_8358 = 8358;
	public static final int ID_33034 = 33034;
	public static final int ID_33035 = 33035;
	public static final int ID_32743 = 32743;
	public static final int ID_8059 = 8059;
	public static final int ID_8388 = 8388;
	public static final int ID_8387 = 8387;
	public static final int ID_1604 = 1604;
	/**
	 * Compared with projectile ids in AbstractRenderer.drawProjectileLabels, which labels a match
	 * in bold green text.
	 */
	public static final int PROJECTILE_GREEN = 1607;
	/**
	 * Also compared in drawProjectileLabels, where a match gets a teal label.
	 */
	public static final int PROJECTILE_TEAL = 1606;
	public static final int ID_1595 = 1595;
	public static final int ID_1583 = 1583;
	public static final int ID_1596 = 1596;
	public static final int ID_8127 = 8127;
	public static final int ID_8126 = 8126;
	public static final int ID_8123 = 8123;
	public static final int ID_8124 = 8124;
	public static final int ID_8125 = 8125;
	public static final int ID_8109 = 8109;
	public static final int ID_8114 = 8114;
	public static final int ID_8116 = 8116;
	public static final int ID_8117 = 8117;
	public static final int ID_8369 = 8369;
	public static final int ID_8370 = 8370;
	public static final int ID_8371 = 8371;
	public static final int ID_8372 = 8372;
	public static final int ID_8373 = 8373;
	/**
	 * NpcOverlay outlines the NPCs aimed at the local player only while the boss NPC has this id.
	 */
	public static final int FINAL_BOSS_NPC_ID = 8374;
	public static final int ID_8375 = 8375;
	public static final int ID_8386 = 8386;
	public static final int ID_1598 = 1598;
	/**
	 * Has the same value as ID_1595, so either name matches the same id.
	 */
	public static final int ID_1595_ALT = 1595;
	public static final int ID_1593 = 1593;
	public static final int ID_1594 = 1594;
	public static final int ID_6447 = 6447;
}
