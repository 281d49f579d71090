/*
 * Generic wrapper for a report server answer, with data typed by the caller.
 */
package com.tz.sdk.report.network.response.data;

/**
 * A report server answer: code (200 on success), msg and data.
 */
public class JsonBase<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Lists the code, the message and the data's own toString.
        return "JsonBase{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
