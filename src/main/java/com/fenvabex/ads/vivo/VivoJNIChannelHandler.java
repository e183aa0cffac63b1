/*
 * Answers the JNI channel's more-game query with "Y" or "N" from WJUtils.isMoreGameAvailable().
 */
package com.fenvabex.ads.vivo;

import com.fenvabex.jni.JNICNChannelHandler;

import wj.utils.WJUtils;

public class VivoJNIChannelHandler extends JNICNChannelHandler {


    @Override
    public String enableMoreGameButton() {
        return WJUtils.isMoreGameAvailable() ? "Y" : "N";
    }
}
