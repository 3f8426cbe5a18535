// Stand-in for a Minecraft server, also its own plugin manager and scoreboard manager. Started as
// java -cp target/classes org.bukkit.Server NAME[=PERMISSION,...] ...
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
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

    /**
     * The plugin argument is ignored here, while Bukkit keeps it with each listener.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public Scoreboard getNewScoreboard() {
        return new Scoreboard();
    }

    public void schedule(Runnable task, long delay) {
        tasks.put(task, ticks + delay);
    }

    public void join(Player player) throws Exception {
        players.add(player);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    // Each annotated method gets the event whatever its parameter type, unlike
                    // Bukkit, which matches handlers by event class.
                    method.invoke(listener, new PlayerJoinEvent(player));
                }
            }
        }
    }

    /**
     * Tasks advance only through these calls, not on a clock as in Bukkit.
     */
    public void tick() {
        ticks++;
        for (Runnable task : new ArrayList<>(tasks.keySet())) {
            if (tasks.get(task) <= ticks) {
                tasks.remove(task);
                task.run();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        Properties yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(yml.getProperty("main")).newInstance()).onEnable();
        for (String arg : args) {
            String[] parts = arg.split("=");
            server.join(new Player(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]));
        }
        server.tick();
        for (Scoreboard.Team team : server.players.get(0).getScoreboard().getTeams()) {
            for (String name : team.getEntries()) {
                System.out.println(team.getPrefix() + name);
            }
        }
    }
}
