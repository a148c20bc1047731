/*
 * Fires single clicks through StandInServer.click, which loads the plugin named in plugin.yml,
 * then checks the returned event's cancelled flag and the chat lines kept on its StandInPlayer.
 * Right clicks must show block data in chat, left clicks must print it to standard output, and a
 * wrong item, a missing permission or an air click must send nothing.
 */
package Events;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.bukkit.StandInServer;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;

public class EventsClassTest {

    /**
     * Click always builds a StandInPlayer, whose list records each message sent to it in order.
     */
    private static List<String> messages(PlayerInteractEvent e){
        return ((StandInServer.StandInPlayer) e.getPlayer()).messages;
    }

    @Test
    public void rightClickShowsBlockDataToPlayer() throws Exception {
        PlayerInteractEvent e = StandInServer.click("RIGHT_CLICK_BLOCK", "STONE", "0", "STICK", "Block Meta Stick", "metastick.use");
        String chat = String.join("\n", messages(e));
        assertTrue(e.isCancelled());
        for(String line : new String[]{"Target block: §fSTONE", "Solid: §fYES", "Liquid: §fNO", "Is Powered: §fNO"}){
            assertTrue(line, chat.contains(line));
        }
    }

    @Test
    public void leftClickSendsBlockDataToConsole() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // Bukkit.getConsoleSender prints to System.out in this setup, so this buffer captures the
        // console text.
        System.setOut(new PrintStream(console, true, "UTF-8"));
        PlayerInteractEvent e;
        try {
            e = StandInServer.click("LEFT_CLICK_BLOCK", "WATER", "7", "STICK", "Block Meta Stick", "metastick.use");
        } finally {
            // Restored in finally so a click that throws still leaves System.out as it was for
            // later tests.
            System.setOut(out);
        }
        String text = console.toString("UTF-8");
        assertTrue(e.isCancelled());
        // The console lines spell "Is powered" in lower case, unlike the chat line in the
        // right-click test.
        for(String line : new String[]{"\n§a> §2Liquid: §fYES", "\n§a> §2Is powered: §fYES", "\n§a> §2Block's power state: §f7"}){
            assertTrue(line, text.contains(line));
        }
        assertEquals(1, messages(e).size());
        assertTrue(messages(e).get(0).contains("sent to the console"));
    }

    @Test
    public void onlyTheNamedStickWithPermissionOnABlockGivesData() throws Exception {
        // A stick with a plain name and a blaze rod with the right name must both leave the event
        // uncancelled and silent.
        for(String[] held : new String[][]{{"STICK", "Stick"}, {"BLAZE_ROD", "Block Meta Stick"}}){
            PlayerInteractEvent e = StandInServer.click("RIGHT_CLICK_BLOCK", "STONE", "0", held[0], held[1], "metastick.use");
            assertFalse(e.isCancelled());
            assertTrue(messages(e).isEmpty());
        }
        // The permission none never matches metastick.use, and air clicks have no block, so these
        // clicks are cancelled yet send nothing.
        for(String[] click : new String[][]{{"RIGHT_CLICK_BLOCK", "none"}, {"LEFT_CLICK_BLOCK", "none"}, {"RIGHT_CLICK_AIR", "metastick.use"}, {"LEFT_CLICK_AIR", "metastick.use"}}){
            PlayerInteractEvent e = StandInServer.click(click[0], "STONE", "0", "STICK", "Block Meta Stick", click[1]);
            assertTrue(e.isCancelled());
            assertTrue(messages(e).isEmpty());
        }
    }
}
