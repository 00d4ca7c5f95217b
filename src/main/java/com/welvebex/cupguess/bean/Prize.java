/*
 * Loads prize entries once from the prize.ini asset into a static map keyed by section name, then
 * serves lookups from that map. init must run before getPrize, because the map is null until then.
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

public class Prize {

    private static Map<String, Prize> prizes;

    public int icon;
    public String name;
    public String id;
    public String des;

    public static void init(Context context) {
        // Only the first call loads; later calls return at once, even if that first load stopped
        // part way.
        if (prizes == null) {
            prizes = new HashMap<String, Prize>();
            InputStream in = null;
            try {
                in = context.getAssets().open("prize.ini");
                Preferences ini = new IniPreferences(in);
                for (String id : ini.childrenNames()) {
                    Preferences section = ini.node(id);
                    Prize prize = new Prize();
                    String pd = section.get("prizeDes", "");
                    // prizeDes needs text on both sides of a full-width colon: "A：B" gives name A
                    // and description B, while text with no colon or nothing after it leaves one
                    // element, so ns[1] throws and the catch below ends loading.
                    String[] ns = pd.split("\uff1a");
                    prize.des = ns[1];
                    prize.name = ns[0];
                    prize.id = id;
                    String s = section.get("prizeRes", "");
                    if (!TextUtils.isEmpty(s)) {
                        s = s.replace(".png", "");
                        // A value like "gold.png" becomes the drawable name "gold"; icon stays 0
                        // when prizeRes is empty or no such drawable exists.
                        prize.icon = context.getResources().getIdentifier(s, "drawable", "com.welvebex.cupguess");
                    }
                    prizes.put(id, prize);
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

    public static Prize getPrize(String id) {
        return prizes.get(id);
    }


}
