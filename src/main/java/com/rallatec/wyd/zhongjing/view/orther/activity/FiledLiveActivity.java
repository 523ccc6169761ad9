/*
 * Plays one field live and shows its details. initData reads the live id and title from the
 * intent, saves the player container's height, builds the share board and asks FiledLivePresenter
 * for the details, which come back through putData. putData fills the tag and count texts and
 * starts the stream. Only then does it attach the two-page pager to the tabs, so the tabs stay
 * empty until the details arrive. The click handler switches the container between its saved
 * height and the full parent, and it opens the share board with the live page link.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.LiveDetailBean;
import com.rallatec.wyd.zhongjing.presenter.FiledLivePresenter;
import com.rallatec.wyd.zhongjing.view.orther.fragment.LiveTalkFragment;
import com.rallatec.wyd.zhongjing.view.orther.fragment.WebFragment;
import com.rallatec.wyd.zhongjing.view.orther.listener.CustomShareListener;
import com.rallatec.wyd.zhongjing.view.orther.listener.ShareBoard;
import com.rallatec.wyd.zhongjing.view.orther.listener.ShareView;

/**
 * A field live, opened with "live_id" (and "title"): the stream plays in the player area, two
 * tags with their counts sit below it, and the tabs hold the introduction and the chat. The
 * screen icon switches the player between its normal height and the whole screen. A share is not
 * reported (default shareSuccess): FiledLivePresenter has no share call.
 */
public class FiledLiveActivity extends PlayerActivity<FiledLivePresenter> implements ShareView {

    @BindView(R.id.player_live_tabs)
    TabLayout tabLayout;
    @BindView(R.id.player_live_viewpager)
    ViewPager viewPager;
    @BindView(R.id.filedlive_tv_tag1)
    TextView tv_tag1;
    @BindView(R.id.filedlive_tv_tag2)
    TextView tv_tag2;
    @BindView(R.id.filedlive_tv_num1)
    TextView tv_num1;
    @BindView(R.id.filedlive_tv_num2)
    TextView tv_num2;
    @BindView(R.id.filedlive_iv_screen)
    ImageView iv_screen;
    /**
     * The container around the video whose height the screen icon switches; its layout height is
     * saved once in initData.
     */
    @BindView(R.id.filedlive_rl)
    RelativeLayout rl;

    /**
     * Comes from the intent and is 0 when the extra is missing; the presenter request, the chat
     * fragment and the share link all use it.
     */
    private int live_id;
    /**
     * This is null when the intent carries no "title"; putData then takes it from the bean.
     */
    private String title;
    /**
     * The container's height as the layout set it, restored when leaving full screen.
     */
    private int playerHeight;

    @Override
    public void initData(Bundle bundle) {
        live_id = getIntent().getIntExtra("live_id", 0);
        title = getIntent().getStringExtra("title");
        setBack();
        setTitle(title);
        setShareShow();
        // videoView is the base class field, which PlayerActivity's onPause and onDestroy call on,
        // so it must be assigned here.
        videoView = findViewById(R.id.filedlive_videoview);
        videoView.setMediaController(new MediaController(this));
        // This is read before any toggle, so it holds the layout's own height and not
        // MATCH_PARENT.
        playerHeight = rl.getLayoutParams().height;
        shareBoard = new ShareBoard(this, new CustomShareListener(this));
        // The answer arrives later in putData; until then the texts, the video and the tabs stay
        // unfilled.
        getP().getData(live_id);
    }

    @OnClick({R.id.filedlive_iv_screen, R.id.view_topbar_iv_share})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.filedlive_iv_screen:
                ViewGroup.LayoutParams params = rl.getLayoutParams();
                // The container counts as full when its height equals MATCH_PARENT. For example,
                // with a saved height of 600 px, the first tap sets MATCH_PARENT and the second
                // restores 600.
                boolean full = params.height == ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = full ? playerHeight : ViewGroup.LayoutParams.MATCH_PARENT;
                rl.setLayoutParams(params);
                break;
            case R.id.view_topbar_iv_share:
                // For live_id 12 the link ends in live-page.html?live_id=12; an empty description
                // and a null cover give a card without a picture.
                shareBoard.open(ShareBoard.H5 + "live-page.html?live_id=" + live_id, title, "", null);
                break;
        }
    }

    public void putData(LiveDetailBean bean) {
        // The bean's title is used only when the intent gave none.
        if (title == null) {
            title = bean.getLive_title();
            setTitle(title);
        }
        tv_tag1.setText(bean.getTag1());
        tv_tag2.setText(bean.getTag2());
        tv_num1.setText(bean.getNum1());
        tv_num2.setText(bean.getNum2());
        videoView.setVideoPath(bean.getPlay_url());
        videoView.start();
        // New fragments are made on every call; index 0 is the HTML introduction and index 1 is
        // the chat for this live.
        Fragment[] fragments = {new WebFragment(bean.getContent()), new LiveTalkFragment(live_id)};
        // Tab titles match the fragments by index.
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
        // One tab is created per page, labelled by getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filedlive;
    }

    @Override
    public FiledLivePresenter newP() {
        return new FiledLivePresenter();
    }
}
