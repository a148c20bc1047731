// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final String displayName;

    /**
     * Bukkit has no display-name constructor; the name feeds getItemMeta.
     */
    public ItemStack(Material type, String displayName){
        this.type = type;
        this.displayName = displayName;
    }

    public Material getType(){
        return type;
    }

    public ItemMeta getItemMeta(){
        return () -> displayName;
    }
}
