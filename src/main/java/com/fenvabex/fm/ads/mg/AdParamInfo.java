/*
 * Holds a channel's ad settings as two plain beans, set and read only through getters and setters,
 * with no checks on what is stored. Nothing is filled in here: ints start at 0, flags at false and
 * strings at null until a setter runs. A BaseExecutor subclass must therefore set both parts in
 * buildDefaultParam() before returning, because BaseExecutor's constructor reads the channel part
 * at once and isDisabled() reads the SDK part on each call.
 */
package com.fenvabex.fm.ads.mg;

/**
 * The ad settings of a channel: how its ads behave (ChannelManageInfo) and whether ads are on at
 * all (SDKManageInfo). Countdowns and intervals are in seconds unless a name says otherwise.
 */
public class AdParamInfo {

    /**
     * BaseExecutor's constructor reads the three priority strings through this at once, so it must
     * be set by the time buildDefaultParam() returns.
     */
    private ChannelManageInfo channelManageInfo;
    /**
     * Read by isDisabled() on each call. Because ifAdOpen starts false, an executor whose settings
     * never call setIfAdOpen(true) reports ads as off.
     */
    private SDKManageInfo sdkManageInfo;

    public ChannelManageInfo getChannelManageInfo() { return channelManageInfo; }

    public void setChannelManageInfo(ChannelManageInfo channelManageInfo) { this.channelManageInfo = channelManageInfo; }

    public SDKManageInfo getSdkManageInfo() { return sdkManageInfo; }

    public void setSdkManageInfo(SDKManageInfo sdkManageInfo) { this.sdkManageInfo = sdkManageInfo; }

    /**
     * No setter checks its value, so a negative countdown or interval is stored as given, and each
     * field is independent of the others.
     */
    public static class ChannelManageInfo {
        private int splashCloseCountdown, banRefreshInterval;
        private int interNatiInterval, interCloseCountdown, interDelayCloseCountdown, interInterDisInterval;
        private int getFreeInterCloseCountdown, getFreeDelayCloseCountdown, getFreeEffectCountdown;
        private boolean banIfClickRefresh, banIfDisCloseButt;
        /**
         * Each priority is one string of source names joined by '|', which BaseExecutor splits
         * into an array. An unset string stays null, and so does its array. splashOriginPriority
         * is not among the three that BaseExecutor splits.
         */
        private String splashOriginPriority, banOriginPriority, interOriginPriority, getFreeOriginPriority;

        public int getSplashCloseCountdown() { return splashCloseCountdown; }

        public void setSplashCloseCountdown(int splashCloseCountdown) { this.splashCloseCountdown = splashCloseCountdown; }

        public String getSplashOriginPriority() { return splashOriginPriority; }

        public void setSplashOriginPriority(String splashOriginPriority) { this.splashOriginPriority = splashOriginPriority; }

        public boolean isBanIfClickRefresh() { return banIfClickRefresh; }

        public void setBanIfClickRefresh(boolean banIfClickRefresh) { this.banIfClickRefresh = banIfClickRefresh; }

        public boolean isBanIfDisCloseButt() { return banIfDisCloseButt; }

        public void setBanIfDisCloseButt(boolean banIfDisCloseButt) { this.banIfDisCloseButt = banIfDisCloseButt; }

        public String getBanOriginPriority() { return banOriginPriority; }

        public void setBanOriginPriority(String banOriginPriority) { this.banOriginPriority = banOriginPriority; }

        public int getBanRefreshInterval() { return banRefreshInterval; }

        public void setBanRefreshInterval(int banRefreshInterval) { this.banRefreshInterval = banRefreshInterval; }

        public int getInterNatiInterval() { return interNatiInterval; }

        public void setInterNatiInterval(int interNatiInterval) { this.interNatiInterval = interNatiInterval; }

        public int getInterCloseCountdown() { return interCloseCountdown; }

        public void setInterCloseCountdown(int interCloseCountdown) { this.interCloseCountdown = interCloseCountdown; }

        public int getInterDelayCloseCountdown() { return interDelayCloseCountdown; }

        public int getInterInterDisInterval() { return interInterDisInterval; }

        public void setInterInterDisInterval(int interInterDisInterval) { this.interInterDisInterval = interInterDisInterval; }

        public String getInterOriginPriority() { return interOriginPriority; }

        public void setInterOriginPriority(String interOriginPriority) { this.interOriginPriority = interOriginPriority; }

        public int getGetFreeInterCloseCountdown() { return getFreeInterCloseCountdown; }

        public void setGetFreeInterCloseCountdown(int getFreeInterCloseCountdown) { this.getFreeInterCloseCountdown = getFreeInterCloseCountdown; }

        public int getGetFreeDelayCloseCountdown() { return getFreeDelayCloseCountdown; }

        /** Hours after the build before rewarded ads play; until then a reward is granted at once. */
        public int getGetFreeEffectCountdown() { return getFreeEffectCountdown; }

        public void setGetFreeEffectCountdown(int getFreeEffectCountdown) { this.getFreeEffectCountdown = getFreeEffectCountdown; }

        public String getGetFreeOriginPriority() { return getFreeOriginPriority; }

        public void setGetFreeOriginPriority(String getFreeOriginPriority) { this.getFreeOriginPriority = getFreeOriginPriority; }
    }

    public static class SDKManageInfo {
        private boolean ifAdOpen;

        /**
         * The inverse of BaseExecutor.isDisabled(): true here makes isDisabled() return false.
         */
        public boolean isIfAdOpen() { return ifAdOpen; }

        public void setIfAdOpen(boolean ifAdOpen) { this.ifAdOpen = ifAdOpen; }
    }
}
