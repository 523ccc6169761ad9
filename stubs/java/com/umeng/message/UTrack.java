package com.umeng.message;

/**
 * Stand-in for UMeng push's UTrack: only the alias callback type.
 */
public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
