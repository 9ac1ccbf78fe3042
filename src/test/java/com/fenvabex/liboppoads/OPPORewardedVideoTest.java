/*
 * Robolectric tests of OPPORewardedVideo: create builds ads, and events reads back the names of
 * the events they logged. The main looper's clock and the shadowed network drive loading, retries,
 * showing and callbacks.
 */
package com.fenvabex.liboppoads;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OPPORewardedVideoTest {
    /**
     * Counts calls to the close listener set in create.
     */
    private int closes;
    private Activity activity = Robolectric.setupActivity(Activity.class);

    private OPPORewardedVideo create(String posId) {
        OPPORewardedVideo ad = new OPPORewardedVideo(activity);
        ad.setPosId(posId);
        ad.setOnCloseLisenter(() -> closes++);
        ad.onCreate();
        return ad;
    }

    private String events() {
        String s = "";
        for (ShadowLog.LogItem i : ShadowLog.getLogs())
            if (i.msg.startsWith("OPPO VIDEO SDK ")) s += i.msg.substring(15) + " ";
        ShadowLog.clear();
        return s;
    }

    @Test
    public void createLoadsWithPosIdAndDestroyReports() {
        // A null position id loads nothing, and show returns false.
        assertFalse(create(null).show());
        create("1").onDestroy();
        assertEquals("LOAD LOAD_SUCCESS DESTROY ", events());
    }

    @Test
    public void failedLoadRetriesWhileOnline() {
        create("");
        // Each failure is expected to be retried within 5 s while online.
        for (int i = 0; i < 7; i++) {
            assertEquals("LOAD LOAD_FAILED ", events());
            idleMainLooper(5, SECONDS);
        }
        // Offline, at most one more failure comes within 30 s, then none for 35 s.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        idleMainLooper(30, SECONDS);
        assertEquals("LOAD LOAD_FAILED ", events());
        idleMainLooper(35, SECONDS);
        assertEquals("", events());
    }

    @Test
    public void showPlaysReadyVideoAndSdkCallbacksReport() {
        OPPORewardedVideo ad = create("1");
        events();
        assertTrue(ad.show());
        // A reload follows the close, and this one show runs the close listener twice.
        assertEquals("START EXPOSURE REWARDED CLOSE LOAD LOAD_SUCCESS ", events());
        assertEquals(2, closes);
        ad.onAdClick(0);
        ad.onVideoPlayError("");
        ad.onLandingPageClose();
        assertEquals("CLICK EXPOSURE_ERROR CLOSE LOAD LOAD_SUCCESS ", events());
        assertEquals(3, closes);
        // With no ready ad, show returns false and the test expects a second load attempt.
        assertFalse(create("").show());
        assertEquals("LOAD LOAD_FAILED LOAD LOAD_FAILED ", events());
    }
}
