// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    /**
     * Only five of Bukkit's materials exist.
     */
    STICK(false), STONE(true), WATER(false), LAVA(false), BLAZE_ROD(false);

    private final boolean solid;

    Material(boolean solid){
        this.solid = solid;
    }

    public boolean isSolid(){
        return solid;
    }
}
