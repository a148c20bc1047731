package Main;

import Events.EventsClass;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loaded through the main entry of plugin.yml, so moving or renaming this class means updating
 * that entry.
 */
public class MainClass extends JavaPlugin {

    @Override
    public void onEnable(){
        //register the listener that handles the Meta Stick
        getServer().getPluginManager().registerEvents(new EventsClass(), this);
    }

}
