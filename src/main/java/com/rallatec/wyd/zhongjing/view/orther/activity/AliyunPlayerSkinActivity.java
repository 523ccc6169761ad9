/*
 * initData sets up the player, share board, lesson list and tabs, then asks the presenter for the
 * video. The presenter answers through putData, and later through buySuccess, ScSuccess and
 * shareSuccess. The field path is the shared state: putData sets it, a lesson tap changes it, and
 * play reads it, so play only makes sense after putData. The bottom bar's visibility also serves
 * as the not-yet-bought flag that decides whether a lesson tap starts playback.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.player.VodPlayerBean;
import com.rallatec.wyd.zhongjing.presenter.VideoMenuPresenter;
import com.rallatec.wyd.zhongjing.view.orther.listener.CustomShareListener;
import com.rallatec.wyd.zhongjing.view.orther.listener.ShareBoard;
import com.rallatec.wyd.zhongjing.view.orther.listener.ShareView;

/**
 * Player screen of a video series (catalogue "1"), opened with the "video_id" extra. The video
 * plays in a VideoView; the tabs switch between the introduction and the lesson list, and a tap
 * on a lesson plays it. A paid video shows the exchange bar and plays only once bought.
 */
public class AliyunPlayerSkinActivity extends PlayerActivity<VideoMenuPresenter> implements ShareView {

    @BindView(R.id.skin_tabs)
    TabLayout tabLayout;
    @BindView(R.id.player_tv_content)
    LinearLayout ll;
    @BindView(R.id.skin_xrlv)
    XRecyclerView rlv;
    @BindView(R.id.player_toolbar)
    View toolbar;
    @BindView(R.id.view_topbar_iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.player_tv_title)
    TextView tv_title;
    @BindView(R.id.player_tv_time)
    TextView tv_time;
    @BindView(R.id.player_tv_num)
    TextView tv_num;
    @BindView(R.id.item_ysts_tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.skin_clyout)
    ConstraintLayout constraintLayout_bottom;

    /**
     * Read once from the intent, 0 when the extra is missing, and sent to the presenter as a
     * string.
     */
    private int video_id;
    /**
     * Starts from the server's collect value in putData and is then flipped locally by ScSuccess.
     */
    private boolean isshoucang;
    /**
     * Null until putData runs; the share case checks it, so a tap before the data arrives does
     * nothing.
     */
    private VodPlayerBean bean;
    /** The address playing, or to play once the video is bought. */
    private String path;

    @Override
    public void initData(Bundle bundle) {
        video_id = getIntent().getIntExtra("video_id", 0);
        setBack();
        setShouCangShow();
        setShareShow();
        videoView = findViewById(R.id.skin_videoview);
        // The stock MediaController gives the VideoView its play, pause and seek controls.
        videoView.setMediaController(new MediaController(this));
        shareBoard = new ShareBoard(this, new CustomShareListener(this));
        rlv.verticalLayoutManager(this);
        tabLayout.addTab(tabLayout.newTab().setText("简介"));
        tabLayout.addTab(tabLayout.newTab().setText("目录"));
        // Selecting tab 0 shows the introduction block and hides the list; tab 1 does the reverse,
        // so after any selection exactly one of the two is visible.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ll.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                rlv.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Fired last, after the list and tabs exist, because putData fills them.
        getP().getData(video_id + "");
    }

    @OnClick({R.id.view_topbar_iv_shoucang, R.id.player_tv_duihuan, R.id.view_topbar_iv_share})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.view_topbar_iv_shoucang:
                getP().ScVideo(video_id + "");
                break;
            case R.id.player_tv_duihuan:
                // The price shown in the dialog is read from the label that putData filled; the
                // purchase request is sent only from the dialog's confirm action.
                PopMyDialog("\n需花费" + tv_jifen.getText().toString() + "积分兑换\n确认兑换？",
                        "确定", R.id.skin_root, view -> getP().BuyVideo(video_id + ""), null);
                break;
            case R.id.view_topbar_iv_share:
                if (bean != null) {
                    // The shared link is the H5 page with the id as query, e.g. video_id 42 gives
                    // video-page.html?video_id=42 under ShareBoard.H5.
                    shareBoard.open(ShareBoard.H5 + "video-page.html?video_id=" + video_id,
                            bean.getOne().getVideo_title(), bean.getOne().getSummary(), bean.getOne().getCover());
                }
                break;
        }
    }

    /**
     * Fills the screen from video_details. The first lesson (or the video itself when there are
     * none) is chosen to play; a video still to be bought ("立即兑换") waits for buySuccess.
     */
    public void putData(VodPlayerBean bean) {
        this.bean = bean;
        VodPlayerBean.OneBean one = bean.getOne();
        setTitle(one.getVideo_title());
        tv_title.setText(one.getVideo_title());
        tv_time.setText(one.getCreate_time());
        tv_num.setText(one.getViewnum() + "");
        ((TextView) findViewById(R.id.skin_tv_synopsis)).setText(one.getSynopsis());
        // Any non-zero collect value counts as already favourited.
        isshoucang = bean.getCollect() != 0;
        iv_shoucang.setImageResource(isshoucang ? R.drawable.shoucang2 : R.drawable.shoucang);
        path = one.getVideo_path();
        if (bean.getTwo() != null && bean.getTwo().size() > 0) {
            // Marks lesson 0 as playing so the adapter colours its title and path matches it.
            bean.getTwo().get(0).setPlay(true);
            path = bean.getTwo().get(0).getVideo_path();
            rlv.setAdapter(new CommonAdapter<VodPlayerBean.TwoBean>(this, R.layout.item_skin_catalogue, bean.getTwo()) {
                @Override
                public void convert(ViewHolder holder, VodPlayerBean.TwoBean twoBean) {
                    holder.setText(R.id.item_skin_tv_title, twoBean.getCata_title());
                    holder.setText(R.id.item_skin_tv_time, twoBean.getLongtime());
                    ((TextView) holder.getView(R.id.item_skin_tv_title)).setTextColor(getResources().getColor(
                            twoBean.isPlay() ? R.color.main_red : R.color.gray_33));
                    holder.setOnClickListener(R.id.item_skin_ll, view -> {
                        // Compares by identity, so only the tapped lesson keeps its flag; the
                        // redraw then highlights exactly one title.
                        for (VodPlayerBean.TwoBean b : bean.getTwo()) {
                            b.setPlay(b == twoBean);
                        }
                        notifyDataSetChanged();
                        path = twoBean.getVideo_path();
                        // A visible bottom bar means the video is not bought yet, so the tap only
                        // selects the lesson and buySuccess later plays the selected path.
                        if (constraintLayout_bottom.getVisibility() != View.VISIBLE) {
                            play();
                        }
                    });
                }
            });
        }
        // Any other exchange value, null included, counts as not needing purchase and starts
        // playback at once.
        if ("立即兑换".equals(bean.getExchange())) {
            constraintLayout_bottom.setVisibility(View.VISIBLE);
            tv_jifen.setText(one.getCredit());
        } else {
            constraintLayout_bottom.setVisibility(View.GONE);
            play();
        }
    }

    private void play() {
        // setVideoPath replaces whatever was loaded, so switching lessons starts the new file from
        // its beginning.
        videoView.setVideoPath(path);
        videoView.start();
    }

    public void buySuccess() {
        ToastUtils.showShort("兑换成功");
        // Hiding the bar also lets later lesson taps play directly, since the tap handler checks
        // its visibility.
        constraintLayout_bottom.setVisibility(View.GONE);
        play();
    }

    /**
     * Flips the favourite icon; each success answers one toggle request.
     */
    public void ScSuccess() {
        isshoucang = !isshoucang;
        iv_shoucang.setImageResource(isshoucang ? R.drawable.shoucang2 : R.drawable.shoucang);
    }

    public void shareSuccess() {
        // Once the share board reports success, the share is reported to the server by video id.
        getP().Sharevideo(video_id + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aliyunplayerskin;
    }

    @Override
    public VideoMenuPresenter newP() {
        return new VideoMenuPresenter();
    }
}
