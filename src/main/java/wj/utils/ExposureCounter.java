package wj.utils;

/**
 * Counts the game's interstitial requests and keeps the time of the last interstitial shown.
 */
public class ExposureCounter {

    private static int showCount;
    private static long lastShowTime;

    public static void plus() {
        showCount++;
    }

    public static int getShowCount() {
        return showCount;
    }

    public static void updateLastShowTime() {
        lastShowTime = System.currentTimeMillis();
    }

    public static long getLastShowTime() {
        return lastShowTime;
    }
}
