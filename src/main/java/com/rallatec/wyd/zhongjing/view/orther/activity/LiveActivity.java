package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.LiveDetailBean;
import com.rallatec.wyd.zhongjing.presenter.LivePresenter;
import com.rallatec.wyd.zhongjing.view.orther.fragment.LiveTalkFragment;
import com.rallatec.wyd.zhongjing.view.orther.fragment.WebFragment;
import com.rallatec.wyd.zhongjing.view.orther.listener.CustomShareListener;
import com.rallatec.wyd.zhongjing.view.orther.listener.ShareBoard;

/**
 * A live session or its replay, opened with "title", "live_id" and, for a replay, the playback
 * address "url". The stream (or the replay) plays in a VideoView; below it the tabs hold the
 * introduction and the chat. A live with a password asks for it first (showPop).
 */
public class LiveActivity extends PlayerActivity<LivePresenter> {

    @BindView(R.id.player_live_tabs)
    TabLayout tabLayout;
    @BindView(R.id.player_live_toolbar)
    View toolbar;
    @BindView(R.id.player_live_viewpager)
    ViewPager viewPager;

    private int live_id;
    private String title;
    private String url;

    @Override
    public void initData(Bundle bundle) {
        live_id = getIntent().getIntExtra("live_id", 0);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        setBack();
        setTitle(title);
        setShareShow();
        videoView = findViewById(R.id.live_videoview);
        videoView.setMediaController(new MediaController(this));
        shareBoard = new ShareBoard(this, new CustomShareListener(this));
        getP().getData(live_id, "", false);
    }

    @OnClick({R.id.view_topbar_iv_share})
    public void onClick(View v) {
        shareBoard.open(ShareBoard.H5 + "live-page.html?live_id=" + live_id, title, "", null);
    }

    /**
     * Shows the live: plays the replay address when one was passed, else the live stream, and
     * fills the introduction and chat tabs.
     */
    public void putData(LiveDetailBean bean) {
        videoView.setVideoPath(url != null ? url : bean.getPlay_url());
        videoView.start();
        Fragment[] fragments = {new WebFragment(bean.getContent()), new LiveTalkFragment(live_id)};
        String[] titles = {"简介", "互动"};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Asks for the viewing password; the answer is sent again with live_details, and cancelling
     * closes the screen.
     */
    public void showPop() {
        EditText et = new EditText(this);
        et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(this)
                .setTitle("请输入观看密码")
                .setView(et)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> getP().getData(live_id, et.getText().toString(), true))
                .setNegativeButton("取消", (dialog, which) -> finish())
                .show();
    }

    public void shareSuccess() {
        getP().Sharelive(live_id + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_player;
    }

    @Override
    public LivePresenter newP() {
        return new LivePresenter();
    }
}
