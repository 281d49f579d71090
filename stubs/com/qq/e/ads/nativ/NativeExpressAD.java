// Stand-in for the GDT (Tencent) native express ad: "no ad" through onNoAD unless a test filled
// "gdt" (adnetworks.AdNetworks); then it hands over the views at once.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import adnetworks.AdNetworks;

public class NativeExpressAD {
    final Context context;
    final NativeExpressADListener listener;

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> ads);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADCloseOverlay(NativeExpressADView view);

        void onADOpenOverlay(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }

    /**
     * Size and posId are ignored here; GDT requests ads for that placement at that size.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    /**
     * Callbacks fire before loadAD returns; GDT answers after a network request.
     */
    public void loadAD(int count) {
        if (!AdNetworks.fills("gdt")) {
            listener.onNoAD(new AdError(5004, AdNetworks.NO_AD));
            return;
        }
        List<NativeExpressADView> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new NativeExpressADView(context, listener));
        }
        listener.onADLoaded(ads);
    }
}
