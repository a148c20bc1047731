// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

/**
 * Declares only some of Bukkit's Block methods.
 */
public interface Block {
    Material getType();
    Biome getBiome();
    boolean isLiquid();
    int getBlockPower();
    byte getLightLevel();
    byte getLightFromBlocks();
    int getX();
    int getY();
    int getZ();
    World getWorld();
    double getHumidity();
}
