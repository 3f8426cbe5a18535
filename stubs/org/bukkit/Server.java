// Stand-in for a Minecraft server: it is also its own plugin manager and scoreboard manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class Server {

    private final List<Player> players = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    // Each scheduled task with the tick it is due on.
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long ticks;

    public List<Player> getOnlinePlayers() {
        return players;
    }

    public Server getPluginManager() {
        return this;
    }

    public Server getScoreboardManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public Scoreboard getNewScoreboard() {
        return new Scoreboard();
    }

    public void schedule(Runnable task, long delay) {
        tasks.put(task, ticks + delay);
    }
}
