/*
 * Profile editing screen. It fills the name, work and address boxes and the gender buttons from
 * the stored user record, keeps sex in step with the radio group, and lets the user pick one new
 * head image through the picture selector. onActivityResult shows the picked image as a circle and
 * keeps its file. The commit button sends the file, the three texts and sex to the presenter's
 * upLoad. putUserData then replaces the stored user with the returned object, so later reads of
 * UserBeanDB see the new data.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.UserBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.mine.ZiliaoPresenter;
import com.rallatec.wyd.zhongjing.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class ZiliaoActivity extends XActivity<ZiliaoPresenter> {

    @BindView(R.id.ziliao_iv)
    ImageView iv_head;//头像
    @BindView(R.id.ziliao_et_name)
    EditText et_name;//姓名
    @BindView(R.id.ziliao_rg)
    RadioGroup radioGroup;//性别
    @BindView(R.id.ziliao_rb1)
    RadioButton radioButton1;//性别
    @BindView(R.id.ziliao_rb2)
    RadioButton radioButton2;//性别
    @BindView(R.id.ziliao_et_work)
    EditText et_work;//工作
    @BindView(R.id.ziliao_et_address)
    EditText et_address;//住址

    /**
     * Head image to upload; it stays null unless a picture has been picked, so a commit without
     * one passes null.
     */
    private File file;
    /**
     * Set by the preselection and the radio listener: rb1 gives 0, rb2 gives 1. Default 0.
     */
    private int sex;
    private boolean ischange=false;
    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle("个人资料");
        GlideUtils.show(ZiliaoActivity.this, iv_head, UserBeanDB.getInstance().getUserBean().getImgurl());
        et_name.setText(UserBeanDB.getInstance().getUserBean().getName() != null ? UserBeanDB.getInstance().getUserBean().getName() : "");
        et_work.setText(UserBeanDB.getInstance().getUserBean().getWork() != null ? UserBeanDB.getInstance().getUserBean().getWork() : "");
        et_address.setText(UserBeanDB.getInstance().getUserBean().getAddress() != null ? UserBeanDB.getInstance().getUserBean().getAddress() : "");
        // Runs before the listener is attached, so this preselection sets sex itself. Any
        // other stored value leaves both buttons unchecked.
        if (UserBeanDB.getInstance().getUserBean().getSex().equals("女")){
            // rb1 leaves sex at its default of 0, so only the rb2 branch needs an explicit
            // assignment.
            radioButton1.setChecked(true);
        }else if (UserBeanDB.getInstance().getUserBean().getSex().equals("男")){
            radioButton2.setChecked(true);
            sex=1;
        }
        // Attached after the preselection, so from here on only user changes update sex.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {//绑定事件
                if (checkedId==R.id.ziliao_rb1){
                    sex=0;
                }else if (checkedId==R.id.ziliao_rb2){
                    sex=1;
                }
            }
        });
    }

    @OnClick({R.id.ziliao_iv, R.id.ziliao_tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ziliao_iv:
                // One image is chosen in single mode and compressed unless it is under the given
                // minimum size; the result returns in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(ZiliaoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())// the selector (2.7) opens only with an image loader
                        .compress(true)// 是否压缩 true or false
                        .minimumCompressSize(100)// 小于多大不压缩
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .circleDimmedLayer(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ziliao_tv_commit:
                // sex is sent as it stands; if neither button was ever checked it is still 0.
                getP().upLoad(file, et_name.getText().toString(), sex, et_work.getText().toString(), et_address.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves file and the head image unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first entry is used, which matches maxSelectNum(1).
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // centerCrop followed by circleCrop gives a round head image; ic_default_picture
                // is shown both while loading and on error.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .circleCrop()
                        .placeholder(R.mipmap.ic_default_picture)
                        .error(R.mipmap.ic_default_picture)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                // Uses the compressed path when compression ran, otherwise the picked file's own
                // path (no cropping is set up). The file shown is the one later uploaded.
                if (selectList.get(0).isCompressed()) {
                    Glide.with(this)
                            .load(new File(selectList.get(0).getCompressPath()))
                            .apply(options)
                            .into(iv_head);
                    file = new File(selectList.get(0).getCompressPath());
                } else {
                    Glide.with(this)
                            .load(new File(selectList.get(0).getRealPath()))
                            .apply(options)
                            .into(iv_head);
                    file = new File(selectList.get(0).getRealPath());
                }
            }
        }
    }

    @Override
    public ZiliaoPresenter newP() {
        return new ZiliaoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ziliao;
    }

    public void putUserData(JSONObject object) {
        // deleteAll runs before insert, so the new record replaces the old one instead of being
        // added next to it.
        UserBean userBean = GsonHelper.getGson().fromJson(object.toString(), UserBean.class);
        UserBeanDB.getInstance().deleteAll();
        UserBeanDB.getInstance().insert(userBean);
    }
}
