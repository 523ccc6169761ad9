/*
 * Invitation screen that shows the signed-in user's name, asks the presenter for invitation
 * posters and lists them as a horizontal strip of thumbnails. The presenter's result arrives in
 * showSuccess, which makes the first poster current: its large image fills the background, and a
 * QR code for the share address is drawn. Tapping a thumbnail makes that poster current instead.
 * imgid holds the current poster and is shared by the thumbnail clicks, the QR code and the share
 * link. One share button saves the poster layout as a picture once storage write permission is
 * held; the other opens a share board.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.YaoqingBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.YaoqingPresenter;
import com.rallatec.wyd.zhongjing.utils.SaveViewToPictureHelper;
import com.rallatec.wyd.zhongjing.utils.ZXingUtils;
import com.rallatec.wyd.zhongjing.view.orther.listener.CustomShareListener;
import com.rallatec.wyd.zhongjing.view.orther.listener.ShareView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class YaoqingActivity extends XActivity<YaoqingPresenter> implements ShareView {
    @BindView(R.id.yaoqing_iv_main)
    ImageView iv_bg;//背景图
    @BindView(R.id.yaoqing_tv_name)
    TextView tv_name;//邀请人名
    @BindView(R.id.yaoqing_rlv)
    XRecyclerView rlv;//广告项
    @BindView(R.id.yaoqing_clayout)
    ConstraintLayout constraintLayout_img;//截图
    @BindView(R.id.yaoqing_iv_code)
    ImageView iv_code;//二维码
    /**
     * Filled by showSuccess; the adapter is given this same list, so whatever is added here is
     * what the strip shows.
     */
    private List<YaoqingBean> yaoqingBeans=new ArrayList<>();
    /**
     * Id of the poster currently shown; it stays 0 until showSuccess receives at least one entry,
     * so a share made before then sends imgid=0.
     */
    private int imgid=0;

    @Override
    public void initData(Bundle savedInstanceState) {
        rlv.horizontalLayoutManager(this);
        tv_name.setText(UserBeanDB.getInstance().getUserBean().getName());
        // Only starts the request; the posters come back through showSuccess.
        getP().getData();
    }

    @OnClick({R.id.yaoqing_iv_back, R.id.yaoqing_tv_share,R.id.yaoqing_tv_share2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yaoqing_iv_back:
                Router.pop(YaoqingActivity.this);
                break;
            case R.id.yaoqing_tv_share:
                // Without the permission, saving waits for onRequestPermissionsResult under
                // request code 1; with it, the layout holding the background, name and QR code is
                // saved at once.
                if (ContextCompat.checkSelfPermission(YaoqingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(YaoqingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }else {
                    SaveViewToPictureHelper helper = new SaveViewToPictureHelper();
                    helper.save(constraintLayout_img,YaoqingActivity.this);
                }
                break;
            case R.id.yaoqing_tv_share2:
                // mShareAction is set only by initShare, so it must run before open; the board and
                // listener are rebuilt on every tap.
                initShare();
                mShareAction.open();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request above; saving needs the first result to be granted, and an
        // empty result array counts as a refusal and shows the toast.
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SaveViewToPictureHelper helper = new SaveViewToPictureHelper();
                helper.save(constraintLayout_img,YaoqingActivity.this);
            } else {
                ToastUtils.showShort("授权失败，无法保存图片");
            }
        }
    }
    /**
     * Both are null until the second share button is first tapped.
     */
    private ShareAction mShareAction;
    private UMShareListener mShareListener;

    private void initShare(){
        mShareListener = new CustomShareListener(YaoqingActivity.this);
        mShareAction = new ShareAction(this).setDisplayList( SHARE_MEDIA.WEIXIN ,
                SHARE_MEDIA.WEIXIN_CIRCLE , SHARE_MEDIA.WEIXIN_FAVORITE ,
                SHARE_MEDIA.SINA ,SHARE_MEDIA.QQ , SHARE_MEDIA.QZONE)
                .addButton( "复制链接","复制链接" , "umeng_socialize_copyurl" , "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // The extra button is told apart by its display word, so this text
                            // must match the first argument of addButton; it only shows a toast.
                            // Any other choice builds a web link from mid and imgid read at click
                            // time, shares it to the picked platform and reports through
                            // mShareListener.
                            if (snsPlatform.mShowWord.equals("复制链接")) {
                                ToastUtils.showShort("复制链接按钮");
                            } else {
                                UMWeb umbweb = new UMWeb("https://app.invite-site.example/share?mid="+UserBeanDB.getInstance().getUserBean().getMid()+"&imgid="+imgid);
                                umbweb.setTitle(UserBeanDB.getInstance().getUserBean().getName() +  "邀请您下载仲景药知道APP");//标题
                                umbweb.setDescription("在这里您可以足不出户，遍识地道药材；随时随地，获知药界动态；一键触达，受用健康生活。");//描述
                                umbweb.setThumb(new UMImage(YaoqingActivity.this, R.mipmap.logo_bg));//缩略图
                                new ShareAction(YaoqingActivity.this).withMedia(umbweb)
                                        .setPlatform(share_media)//传入平台
                                        .setCallback(mShareListener)//回调监听器
                                        .share();
                        }
                    }});
    }
    @Override
    public YaoqingPresenter newP() {
        return new YaoqingPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yaoqing;
    }

    /**
     * Each array element is turned back into a JSON string and mapped onto YaoqingBean by Gson.
     * With an empty array the background, QR code and imgid keep their old state, and the adapter
     * is still set over the empty list.
     */
    public void showSuccess(JSONArray jsonArray) throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            yaoqingBeans.add(GsonHelper.getGson().fromJson(jsonArray.get(i).toString(), YaoqingBean.class));
        }
        if (yaoqingBeans.size() > 0){
            imgid = yaoqingBeans.get(0).getId();
            String url = yaoqingBeans.get(0).getAd_page();
            Glide.with(YaoqingActivity.this).load(url).into(iv_bg);

            // The QR code is 400 by 400 pixels and encodes mid and the newly chosen imgid, so
            // scanning it points at the poster just shown.
            Bitmap bitmap = ZXingUtils.createQRImage("http://app.invite-site.example/share?mid="+UserBeanDB.getInstance().getUserBean().getMid()+"&imgid="+imgid, 400, 400);
            Glide.with(this).load(bitmap).into(iv_code);

        }
        rlv.setAdapter(new CommonAdapter<YaoqingBean>(YaoqingActivity.this, R.layout.item_img_yaoqing, yaoqingBeans) {
            @Override
            public void convert(ViewHolder holder, YaoqingBean yaoqingBean) {
                // Thumbnails load ad_image, while a tap loads ad_page into the large background.
                GlideUtils.show(YaoqingActivity.this, holder.getView(R.id.item_img_yaoqing_iv), yaoqingBean.getAd_image());

                holder.setOnClickListener(R.id.item_img_yaoqing_iv, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Repeats the first-poster steps for this entry, so the background, imgid
                        // and QR code change together.
                        String url = yaoqingBean.getAd_page();
                        Glide.with(YaoqingActivity.this).load(url).into(iv_bg);
                        imgid = yaoqingBean.getId();
                        Bitmap bitmap = ZXingUtils.createQRImage("http://app.invite-site.example/share?mid="+UserBeanDB.getInstance().getUserBean().getMid()+"&imgid="+imgid, 400, 400);
                        Glide.with( YaoqingActivity.this).load(bitmap).into(iv_code);
                    }
                });

            }
        });
    }
}
