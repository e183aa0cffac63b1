package com.fenvabex.fm.ads.common;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What every ad has: its position id, its host Activity and its listeners.
 */
public abstract class BaseAdsImp implements IBehavior {

    private final Activity hostActivity;
    private final List<IEventListener> listeners = new ArrayList<>();
    private String posId;
    private boolean adLoaded;

    public BaseAdsImp(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    /** False when no position id is set, or "****" marks the slot as not set up. */
    protected boolean hasPosId() {
        return posId != null && !TextUtils.equals("****", posId);
    }

    public void addAdEventListener(IEventListener listener) {
        listeners.add(listener);
    }

    /** True from LOAD_SUCCESS until the ad is shown, loads again or is destroyed. */
    public boolean isAdLoaded() {
        return adLoaded;
    }

    protected void event(EventEnum event) {
        LogUtils.D(platform() + " " + origin() + " " + position() + " " + posId + ": " + event);
        switch (event) {
            case LOAD: case LOAD_SUCCESS: case LOAD_FAILED: case START: case DESTROY:
                adLoaded = event == EventEnum.LOAD_SUCCESS;
        }
        for (IEventListener listener : listeners) listener.onEvent(this, event);
    }

    /** Takes a view of this ad off the screen. */
    protected static void remove(View view) {
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }
}
