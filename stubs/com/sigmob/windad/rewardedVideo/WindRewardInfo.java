// Stand-in for the Sigmob reward info.
package com.sigmob.windad.rewardedVideo;

public class WindRewardInfo {
    final boolean complete;

    WindRewardInfo(boolean complete) {
        this.complete = complete;
    }

    @Override
    public String toString() {
        return "complete=" + complete;
    }
}
