/*
 * Runs the plugin against the stub server. One player with two permissions and one with none join,
 * and after a single tick each must carry a colored display name and use the plugin's scoreboard.
 */
package me.elmetro.tablist.main;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest {

    @Test
    public void joiningPlayerGetsHighestRankOneTickLater() throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        Main plugin = new Main();
        plugin.onEnable();
        Player steve = new Player("Steve", "system.admin", "system.owner");
        Player bob = new Player("Bob");
        server.join(steve);
        server.join(bob);
        // Read before the tick, so joining alone must leave the name unchanged.
        assertEquals("Steve", steve.getDisplayName());
        server.tick();
        assertEquals(14, plugin.sb.getTeams().size());
        assertEquals("§4Owner | Steve", steve.getDisplayName());
        assertEquals("§7Bob", bob.getDisplayName());
        assertTrue(plugin.sb.getTeam("00000Owner").getEntries().contains("Steve"));
        assertSame(plugin.sb, steve.getScoreboard());
        assertSame(plugin.sb, bob.getScoreboard());
    }
}
