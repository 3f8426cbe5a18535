/*
 * Builds one shared scoreboard of fourteen rank teams at startup, each with a colored prefix. On
 * every player join, it picks the first rank permission the player holds, puts them on that team,
 * prefixes their display name and pushes the scoreboard to everyone online. The team names appear
 * verbatim in both onEnable and setPrefix, so renaming a team means changing both places.
 * setPrefix reads sb, so onEnable must have run first.
 */
package me.elmetro.tablist.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Scoreboard;

public class Main extends JavaPlugin implements Listener {

    /**
     * The single board created in onEnable; every player is shown this same instance, so team
     * membership looks the same on all clients.
     */
    Scoreboard sb;

    @Override
    public void onEnable() {
        System.out.println("[Tablist] Das Plugin von wurde erfolgreich gestartet!");
        getServer().getPluginManager().registerEvents(this, this);
        // A new board, so these teams are registered apart from the server's main scoreboard.
        sb = Bukkit.getScoreboardManager().getNewScoreboard();
        // The numeric part of each team name sets the rank order in the tab list
        sb.registerNewTeam("00000Owner");
        sb.registerNewTeam("00001Admin");
        sb.registerNewTeam("00002SrDev");
        sb.registerNewTeam("00003Dev");
        sb.registerNewTeam("00004SrMod");
        sb.registerNewTeam("00005Mod");
        sb.registerNewTeam("00006SrSup");
        sb.registerNewTeam("00007Sup");
        sb.registerNewTeam("00008SrBuilder");
        sb.registerNewTeam("00009Builder");
        sb.registerNewTeam("00010YTer");
        sb.registerNewTeam("00011Premium+");
        sb.registerNewTeam("00012Premium");
        sb.registerNewTeam("00013Spieler");
        sb.getTeam("00000Owner").setPrefix("§4Owner | ");
        sb.getTeam("00001Admin").setPrefix("§4Admin | ");
        sb.getTeam("00002SrDev").setPrefix("§bSrDev | ");
        sb.getTeam("00003Dev").setPrefix("§bDev | ");
        sb.getTeam("00004SrMod").setPrefix("§cSrMod | ");
        sb.getTeam("00005Mod").setPrefix("§cMod | ");
        sb.getTeam("00006SrSup").setPrefix("§1SrSup | ");
        sb.getTeam("00007Sup").setPrefix("§1Sup | ");
        sb.getTeam("00008SrBuilder").setPrefix("§eSrBuilder | ");
        sb.getTeam("00009Builder").setPrefix("§eBuilder | ");
        sb.getTeam("00010YTer").setPrefix("§5YTer | ");
        sb.getTeam("00011Premium+").setPrefix("§6Premium+ | ");
        sb.getTeam("00012Premium").setPrefix("§6Premium | ");
        // Players with no rank permission get only a gray color code and no rank label.
        sb.getTeam("00013Spieler").setPrefix("§7");
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {

        // Runs setPrefix one server tick later on the main thread, after the join event has been
        // handled.
        new BukkitRunnable() {

            @Override
            public void run() {
                setPrefix(e.getPlayer());
            }
        }.runTaskLater(this, 1);
    }

    public void setPrefix(Player p) {
        // Checks run from highest rank down and stop at the first match, so a player holding both
        // system.admin and system.mod lands in 00001Admin.
        String team = "";
        if (p.hasPermission("system.owner")) {
            team = "00000Owner";
        } else if (p.hasPermission("system.admin")) {
            team = "00001Admin";
        } else if (p.hasPermission("system.srdev")) {
            team = "00002SrDev";
        } else if (p.hasPermission("system.dev")) {
            team = "00003Dev";
        } else if (p.hasPermission("system.srmod")) {
            team = "00004SrMod";
        } else if (p.hasPermission("system.mod")) {
            team = "00005Mod";
        } else if (p.hasPermission("system.srsup")) {
            team = "00006SrSup";
        } else if (p.hasPermission("system.sup")) {
            team = "00007Sup";
        } else if (p.hasPermission("system.srbuilder")) {
            team = "00008SrBuilder";
        } else if (p.hasPermission("system.builder")) {
            team = "00009Builder";
        } else if (p.hasPermission("system.youtuber")) {
            team = "00010YTer";
        } else if (p.hasPermission("system.premium+")) {
            team = "00011Premium+";
        } else if (p.hasPermission("system.premium")) {
            team = "00012Premium";
        } else {
            team = "00013Spieler";
        }

        sb.getTeam(team).addPlayer(p);
        // For example, a Mod named Steve gets the display name "§cMod | Steve", the same prefix
        // shown in the tab list.
        p.setDisplayName(sb.getTeam(team).getPrefix() + p.getName());
        // Every online player is given sb, including the newcomer, who then sees the teams of
        // everyone already online.
        for (Player all : Bukkit.getOnlinePlayers()) {
            all.setScoreboard(sb);
        }
    }

}
