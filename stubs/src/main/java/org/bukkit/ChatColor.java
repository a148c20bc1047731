// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    /**
     * Only three of Bukkit's colours exist here.
     */
    GREEN('a'), DARK_GREEN('2'), WHITE('f');

    private final char code;

    ChatColor(char code){
        this.code = code;
    }

    @Override
    public String toString(){
        return "\u00a7" + code;
    }
}
