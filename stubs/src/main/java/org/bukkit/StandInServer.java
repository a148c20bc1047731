// Stand-in for a Minecraft server running Bukkit: it loads the plugin named in plugin.yml and fires one click.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    //args: ACTION BLOCK_MATERIAL BLOCK_POWER HELD_MATERIAL HELD_NAME [PERMISSION]
    public static void main(String[] args) throws Exception {
        System.out.println("cancelled: " + click(args).isCancelled());
    }

    public static PlayerInteractEvent click(String... args) throws Exception {
        Bukkit.setServer(new StandInServer());
        Properties pluginYml = new Properties();
        // Bukkit parses plugin.yml as YAML; Properties reads only flat key: value lines.
        pluginYml.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(pluginYml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
        Action action = Action.valueOf(args[0]);
        Block block = action.name().endsWith("_AIR") ? null : new StandInBlock(Material.valueOf(args[1]), Integer.parseInt(args[2]));
        Player player = new StandInPlayer(new ItemStack(Material.valueOf(args[3]), args[4]), args.length > 5 ? args[5] : null);
        PlayerInteractEvent event = new PlayerInteractEvent(player, action, block);
        Bukkit.getServer().getPluginManager().callEvent(event);
        return event;
    }

    public PluginManager getPluginManager(){
        return this;
    }

    /**
     * Ignores the plugin argument, which Bukkit records with each handler.
     */
    public void registerEvents(Listener listener, Plugin plugin){
        listeners.add(listener);
    }

    public void callEvent(Object event){
        for(Listener listener : listeners){
            for(Method method : listener.getClass().getMethods()){
                if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
                    try {
                        method.invoke(listener, event);
                    } catch(ReflectiveOperationException e){
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    public static class StandInPlayer implements Player {
        public final List<String> messages = new ArrayList<>();
        private final ItemStack held;
        private final String permission;

        StandInPlayer(ItemStack held, String permission){
            this.held = held;
            this.permission = permission;
        }

        public String getName(){
            return "Steve";
        }

        public PlayerInventory getInventory(){
            return () -> held;
        }

        public boolean hasPermission(String name){
            return name.equals(permission);
        }

        public void sendMessage(String message){
            messages.add(message);
            System.out.println("[to " + getName() + "] " + message);
        }
    }

    public static class StandInBlock implements Block {
        private final Material type;
        private final int power;

        StandInBlock(Material type, int power){
            this.type = type;
            this.power = power;
        }

        public Material getType(){
            return type;
        }

        public Biome getBiome(){
            return Biome.PLAINS;
        }

        public boolean isLiquid(){
            return type == Material.WATER || type == Material.LAVA;
        }

        public int getBlockPower(){
            return power;
        }

        public byte getLightLevel(){
            return 15;
        }

        public byte getLightFromBlocks(){
            return 0;
        }

        public int getX(){
            return 12;
        }

        public int getY(){
            return 64;
        }

        public int getZ(){
            return -30;
        }

        public World getWorld(){
            return new World() {
                public String toString(){
                    return "world";
                }
            };
        }

        public double getHumidity(){
            return 0.4;
        }
    }
}
