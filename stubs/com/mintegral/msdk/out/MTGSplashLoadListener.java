// Stand-in for the Mintegral splash load listener.
package com.mintegral.msdk.out;

public interface MTGSplashLoadListener {
    void onLoadSuccessed(int reqType);

    void onLoadFailed(String msg, int reqType);
}
