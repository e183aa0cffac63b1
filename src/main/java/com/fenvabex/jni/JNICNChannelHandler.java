package com.fenvabex.jni;

/**
 * What the game's native side asks of the channel. The game reaches the channel's handler
 * through getInstance().
 */
public abstract class JNICNChannelHandler {

    private static JNICNChannelHandler instance;

    public static JNICNChannelHandler getInstance() {
        return instance;
    }

    public static void setInstance(JNICNChannelHandler handler) {
        instance = handler;
    }

    /** "Y" when the game's more-game button is to be shown, else "N". */
    public abstract String enableMoreGameButton();
}
