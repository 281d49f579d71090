// Stand-in for the Mintegral splash show listener.
package com.mintegral.msdk.out;

public interface MTGSplashShowListener {
    void onShowSuccessed();

    void onShowFailed(String msg);

    void onAdClicked();

    void onAdTick(long millisUntilFinished);

    void onDismiss(int type);
}
