package wj.utils;

import android.util.Log;

/**
 * Stand-in for the game's native bridge (the game engine is not part of this module): it logs,
 * under the tag "WJUtils", what the game's native side would receive.
 */
public class WJUtils {

    private static boolean moreGameAvailable;

    public static void call_cpp_back(int type, String id, int code) {
        Log.i("WJUtils", type + " " + id + " " + code);
    }

    public static boolean isMoreGameAvailable() {
        return moreGameAvailable;
    }

    /** What the game says of its more-game offer. */
    public static void setMoreGameAvailable(boolean available) {
        moreGameAvailable = available;
    }
}
