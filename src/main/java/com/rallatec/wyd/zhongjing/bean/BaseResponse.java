package com.rallatec.wyd.zhongjing.bean;

/**
 * The {code, msg, data} envelope of the backend's replies, for the Retrofit calls.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 200;
    }
}
