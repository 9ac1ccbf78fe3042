/*
 * Wraps the OPPO rewarded video SDK object behind the shared ad base class and reports SDK
 * callbacks as EventEnum events. onCreate builds the ad only when a position id exists, then
 * starts the first load. show plays the ad when it is ready; otherwise it requests a load and
 * returns false. Failed loads schedule retries on the base class handler, and closing the video or
 * its landing page reloads the ad and then tells the optional close listener.
 */
package com.fenvabex.liboppoads;

import android.app.Activity;

import com.fenvabex.fm.ads.common.BaseAdsImp;
import com.fenvabex.fm.ads.enums.EventEnum;
import com.fenvabex.fm.ads.enums.ImplementWayEnum;
import com.fenvabex.fm.ads.enums.PlatformEnum;
import com.fenvabex.fm.ads.enums.PositionEnum;
import com.fenvabex.utils.DeviceUtils;
import com.fenvabex.utils.LogUtils;
import com.opos.mobad.api.ad.RewardVideoAd;
import com.opos.mobad.api.listener.IRewardVideoAdListener;
import com.opos.mobad.api.params.RewardVideoAdParams;

class OPPORewardedVideo extends BaseAdsImp implements IRewardVideoAdListener {
    private RewardVideoAd mVideo;
    private OnCloseLisenter lisenter;

    public void setOnCloseLisenter(OnCloseLisenter lisenter) {
        this.lisenter = lisenter;
    }

    public OPPORewardedVideo(Activity activity) {
        super(activity);
    }

    /**
     * 视频广告
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (getPosId() != null) {
            // The ad registers this object as its listener, so the callbacks below arrive here.
            // Without a position id mVideo stays null, and load, show and onDestroy leave it
            // alone.
            mVideo = new RewardVideoAd(getHostActivity(), getPosId(), this);
            load();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mVideo) {
            event(EventEnum.DESTROY);
            mVideo.destroyAd();
        }
    }

    @Override
    public PositionEnum position() {
        return PositionEnum.VIDEO;
    }

    @Override
    public PlatformEnum platform() {
        return PlatformEnum.OPPO;
    }

    @Override
    public ImplementWayEnum origin() {
        return ImplementWayEnum.SDK;
    }

    @Override
    public void load() {
        if (null == mVideo) {
            return;
        }
        event(EventEnum.LOAD);
        mVideo.loadAd(AD_PARAM);
    }

    private int retryCount;

    private void retry() {
        // With no network connection no reload is posted and the retry count stays unchanged.
        if (!DeviceUtils.isNetworkConnected()) {
            return;
        }
        // The post-increment compares the old count. Counts 0 through 5 wait 5 s, so the first six
        // retries come 5 s apart and the seventh and later ones wait 35 s.
        long delay = retryCount++ > 5 ? 35 * 1000 : 5 * 1000;

        getHANDLER().postDelayed(new Runnable() {
            public void run() {
                load();
            }
        }, delay);
    }

    @Override
    public boolean show() {
        // 展示广告
        if (null != mVideo && mVideo.isReady()) {
            mVideo.showAd();
            LogUtils.D("video shown");
            return true;
        }
        LogUtils.D("video reload");
        // The ad is not ready, so a fresh load starts and the caller gets false and must call show
        // again later.
        load();
        return false;
    }

    /**
     * One instance is shared by every rewarded video object, and the SDK stops fetching after 5000
     * ms.
     */
    private static final RewardVideoAdParams AD_PARAM = new RewardVideoAdParams.Builder()
            .setFetchTimeout(5000).build();

    @Override
    public void onAdSuccess() {
        LogUtils.D(" rewarded video cache success ");

        event(EventEnum.LOAD_SUCCESS);
    }

    @Override
    public void onAdFailed(int i, String s) {
        LogUtils.E(" rewarded video cache failed " + s);

        event(EventEnum.LOAD_FAILED);

        // Only this two-argument failure callback schedules a retry; the one-argument variant does
        // nothing.
        retry();
    }

    @Override
    public void onAdFailed(String s) {

    }

    @Override
    public void onAdClick(long l) {
        //点击
        event(EventEnum.CLICK);
    }

    @Override
    public void onVideoPlayStart() {
        //视频开始播放
        event(EventEnum.START);
        event(EventEnum.EXPOSURE);
    }

    @Override
    public void onVideoPlayComplete() {
        //视频播放完成
        LogUtils.D("onVideoPlayComplete");
        // Completion notifies the listener here, and onVideoPlayClose notifies it as well.
        if (null != lisenter)
            lisenter.onClose();
    }

    @Override
    public void onVideoPlayError(String s) {
        //播放失败
        event(EventEnum.EXPOSURE_ERROR);
    }

    @Override
    public void onVideoPlayClose(long l) {
        //视频关闭
        LogUtils.D("onVideoPlayClose");

        event(EventEnum.CLOSE);

        // The reload starts before the listener runs, so a following show may already find a ready
        // ad.
        load();

        if (null != lisenter) {
            lisenter.onClose();
        }
    }

    @Override
    public void onLandingPageOpen() {
        //落地页打开
    }

    @Override
    public void onLandingPageClose() {
        //广告落地页关闭
        LogUtils.D("onLandingPageClose");

        event(EventEnum.CLOSE);

        load();

        if (null != lisenter) {
            lisenter.onClose();
        }
    }

    @Override
    public void onReward(Object... objects) {
        //获得奖励
        LogUtils.D("onReward");

        event(EventEnum.REWARDED);
    }

    public interface OnCloseLisenter {
        void onClose();
    }
}
