package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.widget.VideoView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.rallatec.wyd.zhongjing.view.orther.listener.ShareBoard;
import com.umeng.socialize.UMShareAPI;

/**
 * Base of the video and live screens: the VideoView they play in and their share board, with the
 * lifecycle both need (pause and stop the video, hand results to the share API, close the board).
 */
public abstract class PlayerActivity<P> extends XActivity<P> {

    protected VideoView videoView;
    protected ShareBoard shareBoard;

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        shareBoard.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
        UMShareAPI.get(this).release();
    }
}
