/*
 * Drives the credits screen and the four screens it opens, and checks both the figures shown and
 * which activity each tap launches. Three of the four tests store a user before opening a screen.
 * The recharge and strategy screens are opened without one. The figures agree with the details
 * list: the gains of 200 and 10 make the total of 210, the single spend of 10 is the used figure,
 * and 210 − 10 leaves 200 available.
 */
package com.rallatec.wyd.zhongjing.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.UserBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.JifenActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.JifenChongzhiActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.JifenDuihuanActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.JifenGonglueActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.JifenMxActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_ystsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 我的积分 (from MineFragment) and its 积分明细 / 兑换记录 / 积分充值 / 积分攻略 screens. */
public class JifenActivityTest extends MineBase {

    @Test
    public void showsTheCreditsAndOpensEachPart() throws Exception {
        signIn("13800000001");
        JifenActivity jifen = open(JifenActivity.class, new Intent());
        assertEquals("200", text(jifen, R.id.myjifen_tv_available));
        assertEquals("210", text(jifen, R.id.jifen_tv_altogether));
        assertEquals("10", text(jifen, R.id.jifen_tv_used));
        // With a non-zero balance no dialog may appear; the zero-balance hint is covered by the
        // next test.
        assertNull(ShadowDialog.getLatestDialog());

        // Each click is followed at once by started(...), so a row that opens the wrong screen
        // fails at that step rather than at a later one.
        click(jifen, R.id.jifen_tv_chongzhi);
        started(JifenChongzhiActivity.class);
        click(jifen, R.id.myjifen_ll2);
        started(JifenMxActivity.class);
        click(jifen, R.id.myjifen_ll3);
        // The records screen is opened from the intent the tap produced, so whatever extras the
        // tap put there reach it.
        JifenDuihuanActivity records = open(JifenDuihuanActivity.class, started(JifenDuihuanActivity.class));
        assertEquals("兑换记录", text(records, R.id.view_topbar_tv_title));
        // Rows arrive after a request, so the screen is laid out again before the list text is
        // read. The expected string lists each shown text followed by a newline: the name, the
        // label and the amount of the single exchange.
        layout(records);
        assertEquals("药师特训系列课\n积分：\n10.\n", texts(records.findViewById(R.id.jifenduihuan_xrlv)));
        click(jifen, R.id.myjifen_ll4);
        started(JifenGonglueActivity.class);
        click(jifen, R.id.myjifen_iv_back);
        assertTrue(jifen.isFinishing());
    }

    @Test
    public void noCreditsShowsAHint() throws Exception {
        // A new third-party login yields an account with no credits. Only its mid is stored
        // locally, as a user built from a one-field JSON object.
        String mid = call("app_login_three?login_type=qq&openid=qq-new").getAsJsonObject("data").get("mid").getAsString();
        UserBeanDB.getInstance().insert(new Gson().fromJson("{\"mid\":\"" + mid + "\"}", UserBean.class));
        JifenActivity jifen = open(JifenActivity.class, new Intent());
        assertEquals("0", text(jifen, R.id.myjifen_tv_available));
        // The hint is read from the latest dialog's whole window, so it matches whatever layout
        // the dialog uses.
        String dialog = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("提示：") && dialog.contains("您的积分为0，分享文章即可获得积分"));
    }

    @Test
    public void detailsShowGainsRedAndSpendingGreen() throws Exception {
        signIn("13800000001");
        JifenMxActivity mx = open(JifenMxActivity.class, new Intent());
        layout(mx);
        // The amounts here back the credits screen: +200 and +10 sum to the 210 total, and -10 is
        // the used figure.
        assertEquals("兑换视频\n药师特训系列课\n-10\n分享奖励\n分享：道地药材与产区\n+10\n注册奖励\n注册奖励\n+200\n",
                texts(mx.findViewById(R.id.jifenmingxi_rlv)));
        // The colour is checked on the views found by their exact amount text: spending in the
        // green colour resource, gains in the red one.
        TextView spent = (TextView) byText(mx.getWindow().getDecorView(), "-10");
        TextView gained = (TextView) byText(mx.getWindow().getDecorView(), "+10");
        assertEquals(mx.getColor(R.color.alivc_green), spent.getCurrentTextColor());
        assertEquals(mx.getColor(R.color.main_red), gained.getCurrentTextColor());
    }

    @Test
    public void rechargeSwapsTheChoiceAndStrategyOpensTheTasks() {
        // Opened with a type extra of 1 and no stored user. Tapping one payment choice must mark
        // it and unmark the other, which the shadow checks through the resource each drawable was
        // created from.
        JifenChongzhiActivity pay = open(JifenChongzhiActivity.class, new Intent().putExtra("type", 1));
        ImageView wechat = pay.findViewById(R.id.jifenchongzhi_iv_weichat);
        ImageView alipay = pay.findViewById(R.id.jifenchongzhi_iv_zhifubao);
        click(alipay);
        assertEquals(R.drawable.ic_check_circle_black_24dp, shadowOf(alipay.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_radio_button_unchecked_black_24dp, shadowOf(wechat.getDrawable()).getCreatedFromResId());
        click(wechat);
        assertEquals(R.drawable.ic_check_circle_black_24dp, shadowOf(wechat.getDrawable()).getCreatedFromResId());
        click(pay, R.id.jifenchongzhi_but);
        assertTrue(texts(popup()).contains("恭喜您支付成功！"));

        JifenGonglueActivity gonglue = open(JifenGonglueActivity.class, new Intent());
        click(gonglue, R.id.jifengonglue_tv_go);
        // The strategy's go button must open the training list with type_id 34; the default 0
        // makes a missing extra fail.
        assertEquals(34, started(Funeng_ystsActivity.class).getIntExtra("type_id", 0));
    }
}
