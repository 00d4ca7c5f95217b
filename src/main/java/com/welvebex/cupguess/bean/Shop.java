/*
 * Reads shop entries once from the address.ini asset into two static indexes: a province → city →
 * shop-list tree kept in insertion order, and a flat map by shop code. init fills both;
 * getProvince, getCity and getShops then walk the tree one level at a time, so a caller picks a
 * province, then one of its cities, then that city's shops. Shops print as their name and sort by
 * it with a Chinese-locale Collator.
 */
package com.welvebex.cupguess.bean;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.Preferences;

import org.ini4j.IniPreferences;

public class Shop implements Comparable {
    // province - city - shop
    private static Map<String, Map<String, List<Shop>>> shops = null;
    // shopId - shop
    private static Map<String, Shop> shopsById = new HashMap<String, Shop>();

    public String id;
    public String name;
    public String address;

    public static void init(Context context) {
        InputStream in = null;
        // shops doubles as the loaded marker; shopsById exists from class load but is filled only
        // here, so both are built in the same single pass.
        if (shops == null) {
            shops = new LinkedHashMap<String, Map<String, List<Shop>>>();
            Map<String, List<Shop>> city;
            try {
                in = context.getAssets().open("address.ini");
                Preferences ini = new IniPreferences(in);
                for (String childName : ini.childrenNames()) {
                    Preferences section = ini.node(childName);
                    String shopId = section.get("shopCode", null);
                    String addressOne = section.get("addressOne", "");
                    // addressOne must read "province,city": "P,C" files the shop under P, then C.
                    // A value with no comma makes ns[1] throw, and the catch then ends the loop
                    // with earlier sections kept.
                    String[] ns = addressOne.split(",");
                    String province = ns[0];
                    String c = ns[1];
                    String addressTwo = section.get("addressTwo", null);
                    city = shops.get(province);
                    if (city == null) {
                        city = new LinkedHashMap<String, List<Shop>>();
                        shops.put(province, city);
                    }
                    Shop s = new Shop();
                    s.id = shopId;
                    s.address = addressTwo;
                    s.name = section.get("addressThree", null);
                    // A repeated shopCode replaces the earlier entry in this map, while both shops
                    // stay in their city lists.
                    shopsById.put(shopId, s);
                    List<Shop> list = city.get(c);
                    if (list == null) {
                        list = new ArrayList<Shop>();
                        city.put(c, list);
                    }
                    list.add(s);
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

    public static Shop getShop(String id) {
        return shopsById.get(id);
    }

    @Override
    public String toString() {
        return name;
    }

    public static List<String> getProvince() {
        List<String> list = new ArrayList<String>();
        if (shops != null) {
            list.addAll(shops.keySet());
        }
        return list;
    }

    public static List<String> getCity(String province) {
        List<String> list = new ArrayList<String>();
        if (shops != null) {
            // province must be one returned by getProvince; for an unknown key the lookup gives
            // null and this line throws.
            list.addAll(shops.get(province).keySet());
        }
        return list;
    }

    public static List<Shop> getShops(String province, String city) {
        List<Shop> list = new ArrayList<Shop>();
        if (shops != null) {
            // Returns the stored list itself, not a copy, so changes by the caller alter the
            // shared data; an unknown city yields null rather than an empty list.
            list = shops.get(province).get(city);
        }
        return list;
    }

    public static class PinyinSimpleComparator implements Comparator<String> {
        @Override
        public int compare(String o1, String o2) {
            Collator co = Collator.getInstance(Locale.CHINESE);
            return co.compare(o1, o2);
        }
    }

    @Override
    public int compareTo(Object another) {
        // Ordering goes by name through toString and follows Chinese collation rules rather than
        // raw char order, so it accepts any object whose toString gives text.
        Collator co = Collator.getInstance(Locale.CHINESE);
        return co.compare(toString(), another.toString());
    }
}
