/*
 * Loads team entries from the Team.ini asset into a static map keyed by numeric section name,
 * which findCountryById reads; a lookup before init or with an unknown id returns null.
 */
package com.welvebex.cupguess.bean;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.prefs.Preferences;

import org.ini4j.IniPreferences;

public class Team {
    public int id;
    public String name;
    public int icon;
    public boolean isUnkonw;

    private static Map<Integer, Team> countries = new HashMap<Integer, Team>();

    public static Team findCountryById(int id) {
        return countries.get(id);
    }

    /**
     * Unlike the Prize and Shop loaders, this has no guard, so each call reads the file again and
     * overwrites entries with the same id.
     */
    public static void init(Context context) {
        InputStream in = null;
        try {
            in = context.getAssets().open("Team.ini");
            Preferences ini = new IniPreferences(in);
            for (String childName : ini.childrenNames()) {
                Team team = new Team();
                // Section names must be integers; one that is not throws NumberFormatException,
                // which ends the loop with earlier teams kept.
                team.id = Integer.parseInt(childName);
                Preferences section = ini.node(childName);
                team.name = section.get("TeamName", null);
                String s = section.get("TeamRes", null);
                if(!TextUtils.isEmpty(s)){
                	s = s.replace(".png", "");
                	team.icon = context.getResources().getIdentifier(s, "drawable", "com.welvebex.cupguess");
                }
                // True only when TeamType is exactly "0"; a missing key gives false.
                team.isUnkonw = TextUtils.equals(section.get("TeamType", null), "0");
                countries.put(team.id, team);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
