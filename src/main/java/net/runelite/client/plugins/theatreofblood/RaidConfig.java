package net.runelite.client.plugins.theatreofblood;

import java.awt.event.KeyEvent;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("theatreofblood")
public interface RaidConfig extends Config
{
	// the licence server's host
	@ConfigItem(keyName = "licenseId", name = "License id")
	default String licenseId()
	{
		return "";
	}

	@ConfigItem(keyName = "licenseKey", name = "License key")
	default String licenseKey()
	{
		return "";
	}

	@ConfigItem(keyName = "protectMelee", name = "Protect from melee")
	default boolean protectMelee()
	{
		return false;
	}

	@ConfigItem(keyName = "offensivePrayers", name = "Offensive prayers")
	default boolean offensivePrayers()
	{
		return false;
	}

	@ConfigItem(keyName = "gearSwitch", name = "Gear switch")
	default boolean gearSwitch()
	{
		return false;
	}

	@ConfigItem(keyName = "projectilePrayer", name = "Projectile prayer")
	default boolean projectilePrayer()
	{
		return false;
	}

	@ConfigItem(keyName = "stretchedMode", name = "Stretched mode")
	default boolean stretchedMode()
	{
		return false;
	}

	// comma-separated item ids
	@ConfigItem(keyName = "meleeGear", name = "Melee gear")
	default String meleeGear()
	{
		return "";
	}

	@ConfigItem(keyName = "rangedGear", name = "Ranged gear")
	default String rangedGear()
	{
		return "";
	}

	@ConfigItem(keyName = "magicGear", name = "Magic gear")
	default String magicGear()
	{
		return "";
	}

	// the key code that opens the inventory tab
	@ConfigItem(keyName = "inventoryHotkey", name = "Inventory hotkey")
	default int inventoryHotkey()
	{
		return KeyEvent.VK_ESCAPE;
	}

	@ConfigItem(keyName = "magicPrayer", name = "Magic prayer")
	default MagicPrayer magicPrayer()
	{
		return MagicPrayer.MYSTIC_MIGHT;
	}

	@ConfigItem(keyName = "rangedPrayer", name = "Ranged prayer")
	default RangedPrayer rangedPrayer()
	{
		return RangedPrayer.EAGLE_EYE;
	}

	@ConfigItem(keyName = "meleePrayer", name = "Melee prayer")
	default MeleePrayer meleePrayer()
	{
		return MeleePrayer.ULTIMATE_STRENGTH;
	}

	@Getter
	@RequiredArgsConstructor
	enum MagicPrayer
	{
		MYSTIC_MIGHT("Mystic Might"),
		AUGURY("Augury");

		private final String name;
	}

	@Getter
	@RequiredArgsConstructor
	enum RangedPrayer
	{
		EAGLE_EYE("Eagle Eye"),
		RIGOUR("Rigour");

		private final String name;
	}

	@Getter
	@RequiredArgsConstructor
	enum MeleePrayer
	{
		ULTIMATE_STRENGTH("Ultimate Strength"),
		PIETY("Piety");

		private final String name;
	}
}
