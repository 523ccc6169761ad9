/*
 * Tests the credit-to-bean exchange screen against the test backend. Each test signs a user in,
 * opens the activity and reads the balances it shows. It then types amounts into the input and
 * taps the exchange button. Last, it checks the toast, the shown balances and the credit that the
 * backend reports. The two users start from different balances, 200 and 30 credits, so one covers
 * a good exchange and the other the refusals.
 */
package com.rallatec.wyd.zhongjing.view.mine.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.mine.activity.exchange.ExchangeActivity;
import com.rallatec.wyd.zhongjing.view.orther.OrtherTestBase;

import org.junit.Test;

public class ExchangeActivityTest extends OrtherTestBase {

    /**
     * Sets the amount, taps the button found by its label, then settles, so that the request and
     * the screen update are done before the caller asserts.
     */
    private void exchange(ExchangeActivity a, String amount) {
        ((EditText) a.findViewById(R.id.exchange_input_jifen)).setText(amount);
        byText(a.getWindow().getDecorView(), "立即兑换").performClick();
        settle();
    }

    @Test
    public void showsBalancesAndExchanges() throws Exception {
        signIn("13800000001");
        ExchangeActivity a = open(ExchangeActivity.class, new Intent());
        assertEquals("200", text(a, R.id.exchange_tv_jifen));
        assertEquals("5", text(a, R.id.exchange_tv_bean));
        assertTrue(text(a, R.id.exchage_tv_rule).startsWith("每10积分可兑换1个计划豆"));

        // Traced: at 10 credits per bean, 50 credits buy 5 beans, so credits go from 200 to 150
        // and beans from 5 to 10. The backend then agrees with the screen.
        exchange(a, "50");
        assertEquals("兑换成功", lastToast());
        assertEquals("150", text(a, R.id.exchange_tv_jifen));
        assertEquals("10", text(a, R.id.exchange_tv_bean));
        assertEquals(150, credit("10001"));
    }

    @Test
    public void refusesEmptyOrWrongAmountsAndGoesBack() throws Exception {
        signIn("13800000002");
        ExchangeActivity a = open(ExchangeActivity.class, new Intent());
        // Three refusals in a row: a space-only amount counts as empty, 15 is not a multiple of
        // 10, and 40 is more than the 30 held. Neither the screen nor the backend balance moves.
        exchange(a, " ");
        assertEquals("请输入兑换数量", lastToast());
        exchange(a, "15");
        assertEquals("兑换积分须为10的整数倍", lastToast());
        exchange(a, "40");
        assertEquals("积分不足", lastToast());
        assertEquals("30", text(a, R.id.exchange_tv_jifen));
        assertEquals(30, credit("10002"));

        // The back control has no id of its own here, so it is reached as the second child of the
        // header that holds the background image.
        ViewGroup header = (ViewGroup) a.findViewById(R.id.exchange_iv_bg).getParent();
        header.getChildAt(1).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void tellsWhenTheExchangeFails() throws Exception {
        signIn("13800000001");
        ExchangeActivity a = open(ExchangeActivity.class, new Intent());
        // With the server stopped the exchange cannot succeed. The failure arrives asynchronously,
        // so the test waits for any toast, then checks that the shown balance is still 200.
        server.stop();
        exchange(a, "50");
        idleUntil(() -> lastToast() != null);
        assertEquals("200", text(a, R.id.exchange_tv_jifen));
    }
}
