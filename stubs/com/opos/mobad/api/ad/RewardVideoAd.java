// Stand-in for the OPPO ad SDK: a load caches an ad unless the position id is empty;
// showing plays it through at once.
package com.opos.mobad.api.ad;

import android.content.Context;

import com.opos.mobad.api.listener.IRewardVideoAdListener;
import com.opos.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    private final String posId;
    private final IRewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        ready = !posId.isEmpty();
        if (ready) {
            listener.onAdSuccess();
        } else {
            listener.onAdFailed(-1, "empty position id");
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        listener.onVideoPlayStart();
        listener.onReward();
        listener.onVideoPlayComplete();
        listener.onVideoPlayClose(System.currentTimeMillis());
    }

    public void destroyAd() {
        ready = false;
    }
}
