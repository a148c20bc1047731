/*
 * Turns a stick named "Block Meta Stick" into a block inspector. One interact handler first
 * cancels the normal interaction whenever that stick is in the main hand. Then, for players with
 * the metastick.use permission, it reports facts about the clicked block: type, biome, solidity,
 * liquid state, redstone power, light levels, coordinates and world. Right-clicking a block sends
 * the report to the player's chat. Left-clicking sends the same lines to the server console and
 * tells the player where to look. The class keeps no state between calls, so registering it as a
 * listener is all it needs.
 */
package Events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class EventsClass implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e){
        Action action = e.getAction();
        Player p = e.getPlayer();
        // This is null when no block was clicked, for example on a click in the air. It is only
        // read inside the RIGHT_CLICK_BLOCK and LEFT_CLICK_BLOCK branches, where a block is
        // present.
        Block b = e.getClickedBlock();

        //first, run a condition to check if the player is holding the Meta Stick
        if(p.getInventory().getItemInMainHand().getType().equals(Material.STICK)){
            // The name match is exact and case-sensitive, so a stick whose display name differs in
            // any character, including added colour codes, is treated as an ordinary stick.
            if(p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals("Block Meta Stick")){
                //if the player is holding the "Meta Stick" described, cancel the original interaction
                e.setCancelled(true);
            }
        }

        //now that we've canceled the original interact event, handle the actions we actually care for (mainly, right and left click block)
        if(p.getInventory().getItemInMainHand().getType().equals(Material.STICK)){
            // The event stays cancelled even when the branches below do nothing, for instance when
            // the player lacks the permission or clicks air.
            if(p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals("Block Meta Stick")){
                //perform compiling operations
                if(action.equals(Action.RIGHT_CLICK_BLOCK) && p.hasPermission("metastick.use")){
                    //send the player the message
                    p.sendMessage(ChatColor.GREEN + ">----- " + ChatColor.DARK_GREEN + "Here is some block data I compiled for you!" + ChatColor.GREEN + " -----<");
                    p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Target block: " + ChatColor.WHITE + b.getType().toString().toUpperCase());
                    p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's biome: " + ChatColor.WHITE + b.getBiome().toString().toUpperCase());
                    // Solidity comes from the block's material type, not from this particular
                    // block's state.
                    if(b.getType().isSolid()){
                        p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Solid: " + ChatColor.WHITE + "YES");
                    } else {
                        p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Solid: " + ChatColor.WHITE + "NO");
                    }
                    if(b.isLiquid()){
                        p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Liquid: " + ChatColor.WHITE + "YES");
                    } else {
                        p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Liquid: " + ChatColor.WHITE + "NO");
                    }
                    // Redstone power runs from 0 to 15. A block receiving power 12 prints "Is
                    // powered: YES" followed by a power state of 12, while power 0 prints only the
                    // "NO" line.
                    if(b.getBlockPower() > 0){
                        p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Is powered: " + ChatColor.WHITE + "YES");
                        p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's power state: " + ChatColor.WHITE + Integer.toString(b.getBlockPower()).toUpperCase());
                    } else{
                        p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Is Powered: " + ChatColor.WHITE + "NO");
                    }
                    // The light level at this block, as reported by Bukkit, which combines sky and
                    // block light. The next line reports light from blocks alone, so the two
                    // differ outdoors in daylight.
                    p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's created light level: " + ChatColor.WHITE + b.getLightLevel());
                    p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's light level: " + ChatColor.WHITE + b.getLightFromBlocks());
                    // Block coordinates are whole numbers, so the report names the exact block
                    // rather than the player's position.
                    p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "X Coords: " + ChatColor.WHITE + b.getX());
                    p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Y Coords: " + ChatColor.WHITE + b.getY());
                    p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Z Coords: " + ChatColor.WHITE + b.getZ());
                    // This prints the world object's string form upper-cased, not just a bare
                    // world name.
                    p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "World: " + ChatColor.WHITE + b.getWorld().toString().toUpperCase());
                    p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Drops: " + ChatColor.WHITE + b.getHumidity());
                }
                // A separate if is enough here because an event carries only one action, so at
                // most one of the two report branches runs.
                if(action.equals(Action.LEFT_CLICK_BLOCK) && p.hasPermission("metastick.use")){
                    //send console the message
                    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + ">----- " + ChatColor.DARK_GREEN + "Here is some block data I compiled for you, as asked by " + ChatColor.WHITE + p.getName() + ChatColor.DARK_GREEN + "!" + ChatColor.GREEN + " -----<");
                    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Target block: " + ChatColor.WHITE + b.getType().toString().toUpperCase());
                    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's biome: " + ChatColor.WHITE + b.getBiome().toString().toUpperCase());
                    if(b.getType().isSolid()){
                        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Solid: " + ChatColor.WHITE + "YES");
                    } else {
                        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Solid: " + ChatColor.WHITE + "NO");
                    }
                    if(b.isLiquid()){
                        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Liquid: " + ChatColor.WHITE + "YES");
                    } else {
                        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Liquid: " + ChatColor.WHITE + "NO");
                    }
                    if(b.getBlockPower() > 0){
                        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Is powered: " + ChatColor.WHITE + "YES");
                        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's power state: " + ChatColor.WHITE + Integer.toString(b.getBlockPower()).toUpperCase());
                    } else{
                        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Is Powered: " + ChatColor.WHITE + "NO");
                    }
                    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's created light level: " + ChatColor.WHITE + b.getLightLevel());
                    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Block's light level: " + ChatColor.WHITE + b.getLightFromBlocks());
                    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "X Coords: " + ChatColor.WHITE + b.getX());
                    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Y Coords: " + ChatColor.WHITE + b.getY());
                    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Z Coords: " + ChatColor.WHITE + b.getZ());
                    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "World: " + ChatColor.WHITE + b.getWorld().toString().toUpperCase());
                    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "Drops: " + ChatColor.WHITE + b.getHumidity());
                    //send the player an informative message
                    p.sendMessage(ChatColor.GREEN + "> " + ChatColor.DARK_GREEN + "As you used the LEFT CLICK action, the block data has been sent to the console. Use RIGHT CLICK to see the block data in-game." );
                }

            }
        }

    }

}
