/*
 * Shows one video with its article. initData reads video_id, wires the favourite, share and
 * exchange clicks, and requests the details from VideoAriclePresenter. putData fills the views,
 * then either plays at once or shows the exchange bar. buySuccess hides the bar and plays,
 * ScSuccess flips the favourite icon, and shareSuccess reports the share through the presenter.
 * The title, summary and cover saved by putData feed the share card, so a share before the details
 * arrive uses empty texts and no picture.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.presenter.VideoAriclePresenter;
import com.rallatec.wyd.zhongjing.utils.HtmlUtils;
import com.rallatec.wyd.zhongjing.view.orther.listener.CustomShareListener;
import com.rallatec.wyd.zhongjing.view.orther.listener.ShareBoard;

import org.json.JSONObject;

/**
 * A single video with its article (catalogue "0"), opened with the "video_id" extra: the video
 * plays in a VideoView above its title, date, views and HTML introduction. Favourite, share and
 * the points exchange of a paid video work as on the article screen.
 */
public class VideoArticleActivity extends PlayerActivity<VideoAriclePresenter> {

    /**
     * The top-bar favourite icon, which also sends the toggle request when tapped.
     */
    private ImageView iv_shoucang;
    private TextView tv_jifen;
    /**
     * The exchange bar, visible only while the video still has to be bought.
     */
    private View bottom;
    private int video_id;
    /**
     * Local favourite state: it is set from "collect" and flipped on each ScSuccess.
     */
    private boolean isshoucang;
    /**
     * Kept so that play() can start the video later, after a purchase.
     */
    private String path;
    private String title = "";
    private String summary = "";
    /**
     * Stays null until putData, so an early share card has no picture.
     */
    private String cover;

    @Override
    public void initData(Bundle bundle) {
        // 0 when the extra is missing.
        video_id = getIntent().getIntExtra("video_id", 0);
        setBack();
        setShouCangShow();
        setShareShow();
        videoView = findViewById(R.id.videoarticle_videoview);
        videoView.setMediaController(new MediaController(this));
        iv_shoucang = findViewById(R.id.view_topbar_iv_shoucang);
        tv_jifen = findViewById(R.id.videoarticle_tv_jifen);
        bottom = findViewById(R.id.videoarticle_clyout);
        shareBoard = new ShareBoard(this, new CustomShareListener(this));
        // Only the request is sent here; the icon changes when ScSuccess answers.
        iv_shoucang.setOnClickListener(v -> getP().ScVideo(video_id + ""));
        findViewById(R.id.view_topbar_iv_share).setOnClickListener(v -> shareBoard.open(
                ShareBoard.H5 + "video-page.html?video_id=" + video_id, title, summary, cover));
        // The dialog text embeds the credit that putData wrote into tv_jifen; confirming sends
        // BuyVideo for this id.
        findViewById(R.id.videoarticle_tv_duihuan).setOnClickListener(v -> PopMyDialog(
                "\n需花费" + tv_jifen.getText().toString() + "积分兑换\n确认兑换？", "确定",
                R.id.videoarticle_root, view -> getP().BuyVideo(video_id + ""), null));
        getP().getData(video_id + "");
    }

    /**
     * Fills the screen from the "data" object of video_details. A video still to be bought
     * ("立即兑换") shows the exchange bar and plays after buySuccess.
     */
    public void putData(JSONObject data) throws Exception {
        // getJSONObject and getString throw JSONException for a missing key, so putData passes the
        // failure on to its caller.
        JSONObject one = data.getJSONObject("one");
        title = one.getString("video_title");
        summary = one.getString("summary");
        cover = one.getString("cover");
        path = one.getString("video_path");
        setTitle(title);
        ((TextView) findViewById(R.id.videoarticle_tv_title)).setText(title);
        ((TextView) findViewById(R.id.videoarticle_tv_time)).setText(one.getString("create_time"));
        ((TextView) findViewById(R.id.videoarticle_tv_num)).setText(one.getString("viewnum"));
        ((WebView) findViewById(R.id.videoarticle_webview)).loadData(
                HtmlUtils.getNewContent(one.getString("synopsis")), "text/html; charset=UTF-8", null);
        // Any non-zero "collect" counts as a favourite.
        isshoucang = data.getInt("collect") != 0;
        iv_shoucang.setImageResource(isshoucang ? R.drawable.shoucang2 : R.drawable.shoucang);
        // optString gives "" when "exchange" is absent, which takes the else branch and plays at
        // once.
        if ("立即兑换".equals(data.optString("exchange"))) {
            bottom.setVisibility(View.VISIBLE);
            tv_jifen.setText(one.getString("credit"));
        } else {
            bottom.setVisibility(View.GONE);
            play();
        }
    }

    /**
     * Uses the path saved by putData; putData and buySuccess call it.
     */
    private void play() {
        videoView.setVideoPath(path);
        videoView.start();
    }

    public void buySuccess() {
        ToastUtils.showShort("兑换成功");
        bottom.setVisibility(View.GONE);
        play();
    }

    /**
     * Flips the favourite icon; each success answers one toggle request.
     */
    public void ScSuccess() {
        isshoucang = !isshoucang;
        iv_shoucang.setImageResource(isshoucang ? R.drawable.shoucang2 : R.drawable.shoucang);
    }

    /**
     * The id is sent as a string, e.g. 42 becomes "42".
     */
    public void shareSuccess() {
        getP().Sharevideo(video_id + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_videoarticle;
    }

    @Override
    public VideoAriclePresenter newP() {
        return new VideoAriclePresenter();
    }
}
