/*
 * Shows one article chosen by the con_id extra. initData builds the share panel and asks the
 * presenter for the article. putContent then fills the header, the favorite icon, the
 * paid-exchange bar and a web view whose HTML getNewContent has rewritten. Clicks on the exchange
 * button, share icon and favorite icon go through onClick to the presenter or the share panel.
 * isshoucang carries the favorite state from putContent to putScSuccess, and summary and imgUrl
 * carry the article's summary and cover into the share card. initShare must run before onClick or
 * onConfigurationChanged use mShareAction.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.presenter.ArticlePresenter;
import com.rallatec.wyd.zhongjing.view.orther.listener.CustomShareListener;
import com.rallatec.wyd.zhongjing.view.orther.listener.ShareView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleActivity extends XActivity<ArticlePresenter> implements ShareView {

    @BindView(R.id.article_ll)
    LinearLayout ll;
    @BindView(R.id.view_topbar_iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.article_ll_jifen)
    LinearLayout ll_jifen;
    @BindView(R.id.article_tv_title)
    TextView tv_title;
    @BindView(R.id.article_tv_name1)
    TextView tv_name1;
    @BindView(R.id.article_tv_name)
    TextView tv_name;
    @BindView(R.id.article_tv_view)
    TextView tv_view;
    @BindView(R.id.article_tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.article_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.article_clyout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.article_view_no)
    View view_no;

    /**
     * Article id from the con_id extra, 0 if absent. It is sent with every presenter call and
     * appended to the share link.
     */
    private int con_id;
    private int from;
    /**
     * Set from the collect field in putContent and flipped by putScSuccess, which keeps the icon
     * in step.
     */
    private boolean isshoucang;
    private ShareAction mShareAction;
    /**
     * Filled by putContent for the share card's description and thumbnail; both stay empty until
     * the article arrives.
     */
    String summary="";
    String imgUrl="";

    @Override
    public void initData(Bundle bundle) {
        con_id=getIntent().getIntExtra("con_id",0);
        from=getIntent().getIntExtra("from",0);
        setBack();
        setShouCangShow();
        setShareShow();
        initShare();
        // The id is sent as a string, e.g. 42 becomes "42".
        getP().getData(con_id+"");
    }

    @OnClick({R.id.player_tv_duihuan,R.id.view_topbar_iv_share,R.id.view_topbar_iv_shoucang})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.player_tv_duihuan:     //兑换
                // The price shown is the current text of tv_jifen, which putContent sets to the
                // credit followed by a period. Confirming asks the presenter to buy; the other
                // button closes the article.
                PopMyDialog("\n需花费"+tv_jifen.getText().toString()+"积分兑换\n确认兑换？",
                        "确定", R.id.article_root_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getP().BuyArticle(con_id+"");
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                break;
            case R.id.view_topbar_iv_share:  //分享

                 // The board callback is set again on each tap and replaces the previous one.
                 mShareAction
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                // The copy button is recognised by its display word, the same text
                                // passed to addButton in initShare.
                                if (snsPlatform.mShowWord.equals("复制链接")) {
                                    ToastUtils.showShort("复制链接");
                                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    // Copies the article page link with con_id appended instead of
                                    // opening a platform.
                                    cmb.setPrimaryClip(ClipData.newPlainText("Label",
                                            "http://h5.articles.example/pages/medicine-identify-page.html?con_id="+con_id));
                                } else {
                                    // Other platforms get a web card with the page link, the
                                    // current title, the stored summary and the cover as
                                    // thumbnail. Results go to mShareListener.
                                    UMWeb web = new UMWeb("http://h5.articles.example/pages/medicine-identify-page.html?con_id="+con_id);
                                    web.setTitle(tv_title.getText().toString()+"");//标题
                                    web.setDescription(summary);//描述
                                    web.setThumb(new UMImage(ArticleActivity.this, imgUrl));//缩略图
                                    new ShareAction(ArticleActivity.this).withMedia(web)
                                            .setPlatform(share_media)//传入平台
                                            .setCallback(mShareListener)//回调监听器
                                            .share();
                                }
                            }
                        });
                 mShareAction.open();
                break;
            case R.id.view_topbar_iv_shoucang: //收藏
                // The presenter does the toggle; the icon changes only when putScSuccess is
                // called.
                getP().ScArticle(con_id+"");
                break;
        }
    }

    // 分享回调监听
    private UMShareListener mShareListener;
    /**
     * Six platforms and one custom copy-link button are offered. The listener is built first so
     * share results reach CustomShareListener bound to this activity.
     */
    private void initShare() {
        mShareListener = new CustomShareListener(this);
        mShareAction = new ShareAction(this).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    public ArticlePresenter newP() {
        return new ArticlePresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from apps opened by the share library back to it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mShareAction.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share library's resources held for this activity.
        UMShareAPI.get(this).release();
    }

    private AgentWeb agentWeb;
    /**
     * Throws JSONException if any of con_title, summary, cover, collect, content, small_title,
     * create_time or viewnum is missing. exchange and credit are read only when exchange is
     * present.
     */
    public void putContent(JSONObject response) throws Exception{
        setTitle(response.getString("con_title"));
        summary=response.getString("summary");
        imgUrl=response.getString("cover");
        if (response.has("exchange")){
            // Only this exact label means the article must still be bought. In that case the bar
            // and view_no are shown and the confirm dialog opens at once, where cancel closes the
            // article.
            if (response.getString("exchange").equals("立即兑换")){
                constraintLayout.setVisibility(View.VISIBLE);
                tv_jifen.setText(response.getString("credit")+".");
                view_no.setVisibility(View.VISIBLE);
                PopMyDialog("\n需花费"+response.getString("credit")+"积分兑换\n确认兑换？",
                        "确定", R.id.article_root_ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getP().BuyArticle(con_id+"");
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        });

            }else {
                constraintLayout.setVisibility(View.GONE);
                view_no.setVisibility(View.GONE);
            }
        }else {
            // With no exchange key only the bar is hidden; view_no keeps its layout visibility.
            constraintLayout.setVisibility(View.GONE);
        }

        // Any collect value other than 0 counts as already favorited.
        if (response.getInt("collect")==0){   //0是未收藏
            isshoucang=false;
            iv_shoucang.setImageResource(R.drawable.shoucang);
        }else {
            isshoucang=true;
            iv_shoucang.setImageResource(R.drawable.shoucang2);
        }
        // A new AgentWeb fills ll (-1 is MATCH_PARENT) and loads the rewritten HTML with a null
        // base URL. Root-relative image paths are therefore made absolute first by getNewContent.
        AgentWeb.with(this)
                .setAgentWebParent(ll, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setMainFrameErrorView(R.layout.html_error, R.id.html_error_refresh)
                .createAgentWeb()
                .get()
                .getWebCreator().getWebView().loadDataWithBaseURL(null,getNewContent(response.getString("content")),"text/html", "utf-8",null);

        tv_title.setText(response.getString("con_title"));
        // An empty subtitle leaves tv_name1 with its layout text.
        if (!response.getString("small_title").equals("")){
            tv_name1.setText(response.getString("small_title"));
        }
        tv_name.setText(response.getString("create_time"));
        tv_view.setText(response.getString("viewnum"));
    }

    /**
     * Trims each img src and rewrites it if it starts with "/". A src starting with "//" gets
     * "http:" prepended, and any other gets the fixed article host, e.g. "/up/a.png" becomes that
     * host plus "/up/a.png". Inline style is then cleared and width 100% and height auto are set.
     * The whole parsed document is returned.
     */
    public static String getNewContent(String htmltext){
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");
        for (Element element:elements){
            String url=element.attr("src");
            if (url.trim().startsWith("/")){
                url=(url.trim().startsWith("//")?"http:":"http://app.articles.example")+url.trim();
                element.attr("src",url);
            }
            element.attr("style","");
            element.attr("width","100%").attr("height","auto");
        }
        return doc.toString();
    }
    /**
     * Flips the flag and the icon together, so the icon follows the toggle sent by ScArticle.
     */
    public void putScSuccess(){
        if (isshoucang){
            isshoucang=false;
            iv_shoucang.setImageResource(R.drawable.shoucang);
        }else {
            isshoucang=true;
            iv_shoucang.setImageResource(R.drawable.shoucang2);
        }
    }

    /**
     * Reports the share of this article to the presenter.
     */
    public void shareSuccess(){
        getP().conShare(con_id+"");
    }

    /**
     * Hides the purchase bar and view_no once the article is bought.
     */
    public void BuySuccess(){
        ToastUtils.showShort("兑换成功");
        view_no.setVisibility(View.GONE);
        constraintLayout.setVisibility(View.GONE);
    }

}
