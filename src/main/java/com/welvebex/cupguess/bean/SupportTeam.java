/*
 * Read-only row: the fields have no setters, so only reflection-based parsing fills them; a field
 * missing from the reply reads 0 or null.
 */
package com.welvebex.cupguess.bean;

/**
 * One row of the team support list as the server sends it; isSupport 1 means the team can be
 * supported.
 */
public class SupportTeam {

    private int teamId;

    private String iconUrl;

    private int isSupport;

    public int getTeamId() {
        return teamId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIsSupport() {
        return isSupport;
    }
}
