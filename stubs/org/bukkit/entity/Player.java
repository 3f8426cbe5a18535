// Stand-in for the Bukkit API: a player made with its name and permissions.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;
import org.bukkit.scoreboard.Scoreboard;

public class Player {

    private final String name;
    private final List<String> permissions;
    private String displayName;
    private Scoreboard scoreboard;

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = Arrays.asList(permissions);
        displayName = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the given list is checked, with no operator status or permission defaults as in Bukkit.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }
}
