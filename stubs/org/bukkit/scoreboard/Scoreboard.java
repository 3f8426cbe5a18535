// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.bukkit.entity.Player;

public class Scoreboard {

    // Kept in name order, the order of the tab list.
    private final Map<String, Team> teams = new TreeMap<>();

    /**
     * Registering a name already in use replaces its team here, while Bukkit throws instead.
     */
    public Team registerNewTeam(String name) {
        Team team = new Team();
        teams.put(name, team);
        return team;
    }

    public Team getTeam(String name) {
        return teams.get(name);
    }

    public Collection<Team> getTeams() {
        return teams.values();
    }

    public static class Team {

        private String prefix = "";
        private final Set<String> entries = new LinkedHashSet<>();

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public void addPlayer(Player player) {
            entries.add(player.getName());
        }

        public Set<String> getEntries() {
            return entries;
        }
    }
}
