// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {
    private static Server server;

    public static ConsoleCommandSender getConsoleSender(){
        return message -> System.out.println(message);
    }

    public static Server getServer(){
        return server;
    }

    public static void setServer(Server server){
        // Overwrites silently; Bukkit throws once a server is set.
        Bukkit.server = server;
    }
}
