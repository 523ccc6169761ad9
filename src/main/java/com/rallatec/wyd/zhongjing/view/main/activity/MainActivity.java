/*
 * Hosts five tab fragments in an EasyNavigationBar and routes view-intent links to article or
 * video screens, sending users with no stored UserBean to login instead. initData handles a
 * cold-start link, styles the status bar, builds the tabs and asks MainPresenter for a version
 * check. onNewIntent handles links that arrive while the activity exists. onResume calls the
 * presenter's repeat while a user is stored. RepeatLogin and plainDialog are public and are not
 * called inside this class.
 */
package com.rallatec.wyd.zhongjing.view.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.MainPresenter;
import com.rallatec.wyd.zhongjing.view.login.activity.LoginActivity;
import com.rallatec.wyd.zhongjing.view.main.fragment.HomeFragment;
import com.rallatec.wyd.zhongjing.view.main.fragment.KnowMedicineFragment;
import com.rallatec.wyd.zhongjing.view.main.fragment.MineFragment;
import com.rallatec.wyd.zhongjing.view.main.fragment.UseMedicineFragment;
import com.rallatec.wyd.zhongjing.view.main.fragment.ZhiMedicineFragment;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;

public class MainActivity extends XActivity<MainPresenter> {

    @BindView(R.id.navigationBar)
    EasyNavigationBar navigationBar;
    /**
     * tabText, normalIcon, selectIcon and fragmentList line up by index, and position 4 is the
     * MineFragment tab in each.
     */
    private String[] tabText = {"首页", "识中药", "知中药", "用中药", "个人中心"};
    private int[] normalIcon = {R.drawable.home_hui, R.drawable.shizhongyao_hui,
            R.drawable.zhizhongyao_hui, R.drawable.yongzhongyao_hui, R.drawable.my_hui};
    private int[] selectIcon = {R.drawable.home, R.drawable.shizhongyao,
            R.drawable.zhizhongyao, R.drawable.yongzhongyao, R.drawable.my};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Time in milliseconds of the last back press that showed the exit prompt. It is 0 until then,
     * so the first press always shows the prompt.
     */
    private long mExitTime;

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Cold-start link. Only the "id" query is read here, and the path is ignored. An id that
        // is not a number opens no article.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            // 完整的url信息
            if (uri != null) {
                String id = uri.getQueryParameter("id");
                if (id != null) {
                    // Without a user, login opens instead. The tab setup and version check below
                    // still run in both cases.
                    if (UserBeanDB.getInstance().getUserBean() == null){
                        Router.newIntent(this).to(LoginActivity.class).launch();
                    } else if (id.matches("\\d+")) {
                        // matches("\\d+") admits only digits, but Integer.valueOf still throws
                        // NumberFormatException for a digit string above 2147483647.
                        Router.newIntent(this).to(ArticleActivity.class).putInt("con_id",Integer.valueOf(id)).launch();
                    }
                }
            }
        }
        // reset() drops earlier ImmersionBar settings before dark status-bar text is set.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
        // Added in the same order as tabText, which puts MineFragment at index 4, where the tab
        // listener and onActivityResult cast it.
        fragmentList.add(new HomeFragment());
        fragmentList.add(new KnowMedicineFragment());
        fragmentList.add(new ZhiMedicineFragment());
        fragmentList.add(new UseMedicineFragment());
        fragmentList.add(new MineFragment());
        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentManager(getSupportFragmentManager())
                .normalTextColor(getResources().getColor(R.color.gray_33))
                .selectTextColor(getResources().getColor(R.color.main_red))
                .fragmentList(fragmentList)
                .lineHeight(1)
                .lineColor(getResources().getColor(R.color.gray_line))
                .onTabClickListener((view, position) -> {
                    // With no user, tapping the personal tab opens login and returns true, which
                    // stops the bar from switching. With a user, MineFragment refreshes and false
                    // lets the switch go ahead. Other tabs always return false.
                    if (position == 4) {
                        if (UserBeanDB.getInstance().getUserBean() == null) {
                            Router.newIntent(this).to(LoginActivity.class).launch();
                            return true;
                        } else {
                            ((MineFragment) fragmentList.get(4)).refresh();
                        }
                    }
                    return false;
                })
                .build();

        // Runs on every initData, whether or not a link was handled above.
        getP().checkVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData, but only while a user is
        // stored.
        if (UserBeanDB.getInstance().getUserBean()!=null)
            getP().repeat();
    }

    /**
     * Every stored user record is deleted before login opens, so the checks in this class find no
     * user afterwards.
     */
    public void RepeatLogin(){
        ToastUtils.showShort("该账号已在其他设备登录，请重新登录");
        UserBeanDB.getInstance().deleteAll();
        Router.newIntent(this).to(LoginActivity.class).launch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 needs result 200 to open login and select the home tab. Request 2000
        // refreshes MineFragment for any result, and any exception from the cast or the refresh is
        // ignored.
        if (requestCode == 1000 && resultCode == 200) {
            Router.newIntent(this).to(LoginActivity.class).launch();
            showHome();
        } else if (requestCode == 2000) {
            try{
                ((MineFragment) fragmentList.get(4)).refresh();
            }catch (Exception e){}
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first KEYCODE_BACK event of a press counts, and key-repeat events go to super.
        // Example: a press at 10000 ms shows the prompt and stores 10000. A second press at 11500
        // is within 2000 ms and exits to home. A press at 12500 instead shows the prompt again.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // 按两次间隔大于2秒，则不退出

            if (System.currentTimeMillis() - mExitTime > 2000) {
                // 弹出提示
                Toast.makeText(MainActivity.this, "再按一次退出仲景药知道",
                        Toast.LENGTH_SHORT).show();
                // 保存当前时间
                mExitTime = System.currentTimeMillis();

            } else {
                // This activity is not finished. The home-category intent only moves the app to
                // the background, and returning true consumes the key in both branches.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Index 0 is HomeFragment in fragmentList.
     */
    public void showHome() {
        navigationBar.selectTab(0);
    }

    @Override
    public MainPresenter newP() {
        return new MainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Link delivered while the activity already exists. "article" opens ArticleActivity with
        // con_id, and "video" opens VideoArticleActivity with video_id, with or without the
        // leading slash a scheme link's path has. Login is checked before the id is read.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            // 完整的url信息
            if (uri != null) {
                LogUtils.i("---------s:" + uri.getPath());
                // replaceFirst("^/", "") strips only one leading slash, so a path such as
                // "/article/5" matches neither branch and does nothing.
                if (uri.getPath() != null && uri.getPath().replaceFirst("^/", "").equals("article")) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(this).to(LoginActivity.class).launch();
                        return;
                    }
                    String id = uri.getQueryParameter("id");
                    // Digits only. As in initData, Integer.valueOf throws for values beyond the
                    // int range.
                    if (id != null && id.matches("\\d+")) {
                        Router.newIntent(this).to(ArticleActivity.class).putInt("con_id", Integer.valueOf(id)
                        ).launch();
                    }
                } else if (uri.getPath() != null && uri.getPath().replaceFirst("^/", "").equals("video")) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(this).to(LoginActivity.class).launch();
                        return;
                    }
                    String id = uri.getQueryParameter("id");
                    if (id != null && id.matches("\\d+")) {
                        Router.newIntent(this).to(VideoArticleActivity.class).putInt("video_id",
                                Integer.valueOf(id)).launch();
                    }
                }
            }
        }
    }

    /**
     * The positive button passes url to MainPresenter.downloadApk. The negative button only closes
     * the dialog, and setCancelable(false) stops back or an outside touch from dismissing it.
     * newversion becomes the message and must not be null.
     */
    public void plainDialog(String url , String newversion) {
        new AlertDialog.Builder(this)
                .setTitle("升级提示")
                .setMessage(newversion.toString())
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getP().downloadApk(url);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setCancelable(false)
                .show();
    }
}
