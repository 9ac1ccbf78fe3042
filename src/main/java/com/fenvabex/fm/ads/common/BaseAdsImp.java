/*
 * Base for ad implementations: it holds the host activity and the position id, and shares one
 * main-thread handler. It logs each ad event tagged with the subclass's platform, position and
 * origin.
 */
package com.fenvabex.fm.ads.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.fenvabex.fm.ads.enums.PlatformEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;
import com.fenvabex.utils.DeviceUtils;
import com.fenvabex.utils.LogUtils;

public abstract class BaseAdsImp {
    /**
     * Static, so every instance posts to the same main-looper handler.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private final Activity hostActivity;
    private String posId;

    public BaseAdsImp(Activity activity) {
        hostActivity = activity;
        // Stores the application context, not the activity, for network checks; each new instance
        // replaces the stored context.
        DeviceUtils.init(activity.getApplicationContext());
    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    public Handler getHANDLER() {
        return HANDLER;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public abstract PositionEnum position();

    public abstract PlatformEnum platform();

    public abstract ImplementWayEnum origin();

    public abstract void load();

    public abstract boolean show();

    protected void event(EventEnum event) {
        // The four values are joined by spaces, e.g. "OPPO VIDEO SDK LOAD", and logged at debug
        // level.
        LogUtils.D(platform() + " " + position() + " " + origin() + " " + event);
    }
}
