/*
 * Gathers small app helpers: a user id and a cached token kept in one private SharedPreferences
 * file, teardown of a Volley queue, dp/px conversion, and building a sorted key=value query
 * string, plus an MD5 hex helper. The preference getters return the stored value or a default, and
 * the setters write with commit.
 */
package com.welvebex.cupguess.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonUtils {

    private static final String USER_ID_KEY = "user_id";
    private static final String PREFS_NAME = "sp_name";

    public static String getUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(USER_ID_KEY, null);
    }

    public static void saveUserId(Context context, String userId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously before returning; its boolean result is ignored.
        prefs.edit().putString(USER_ID_KEY, userId).commit();
    }

    /**
     * For a screen that closes: drops the replies still to come, so none reaches the closed
     * screen, and ends the queue's threads.
     */
    public static void cancelAndStop(RequestQueue queue) {
        // The filter accepts every request, so all pending ones are cancelled, tagged or not.
        queue.cancelAll(new RequestQueue.RequestFilter() {
            public boolean apply(Request<?> request) {
                return true;
            }
        });
        queue.stop();
    }

    public static String getCachedToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns a fixed default string when nothing was stored under this key.
        return prefs.getString("get_renren1", "8s1326");
    }

    public static void setCachedToken(Context context, String token) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString("get_renren1", token).commit();
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5 =
        // 5 px.
        return (int) (dp * scale + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    public static String buildQueryString(String... params) {
        Map<String, String> ps = new HashMap<String, String>();
        // Pairs are read as name, value, name, value; an empty or odd-length array is ignored
        // entirely and yields "", and a repeated name keeps its last value.
        if (params != null && params.length != 0 && params.length % 2 == 0) {
            for (int i = 0; i < params.length; i++) {
                ps.put(params[i], params[i + 1]);
                i++;
            }
        }
        return buildSignString(ps);
    }

    public static String buildSignString(Map<String, String> ps) {
        List<String> names = new ArrayList<String>();
        names.addAll(ps.keySet());
        // Names sort in String natural order, so ("b","2","a","1") builds "a=1&b=2", and uppercase
        // names come before lowercase ones.
        Collections.sort(names);
        StringBuffer buffer = new StringBuffer();
        for (String s : names) {
            buffer.append(s + "=" + ps.get(s) + "&");
        }
        String s;
        if (TextUtils.isEmpty(buffer)) {
            s = "";
        } else {
            // Drops the trailing '&' the loop leaves; a null value appears as the text null.
            s = buffer.substring(0, buffer.length() - 1);
        }
        md5Hex(s + "keys");
        return s;
    }

    public static String md5Hex(String text) {
        byte[] hash;

        try {
            hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Bytes below 0x10 get a leading zero so each byte takes two hex digits, e.g. 0x0a
            // gives "0a", keeping the result at 32 characters.
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }
}
