package com.tz.sdk.report.network.response.data;

/**
 * The upstream part of the report init answer.
 */
public class UpStream {
    /**
     * Null until set, as when the answer has no sh part.
     */
    public Sh sh;

    public Sh getSh() {
        return sh;
    }

    public void setSh(Sh sh) {
        this.sh = sh;
    }

    @Override
    public String toString() {
        return "UpStream{sh=" + sh + '}';
    }
}
