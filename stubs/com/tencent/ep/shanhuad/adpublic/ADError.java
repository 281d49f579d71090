package com.tencent.ep.shanhuad.adpublic;

/**
 * Stand-in for the ShanHu ad SDK's error (see ShanHuAD).
 */
public class ADError {
    public final int code;
    public final String msg;

    public ADError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ADError{code=" + code + ", msg='" + msg + "'}";
    }
}
