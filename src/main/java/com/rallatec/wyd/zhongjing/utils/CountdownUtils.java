package com.rallatec.wyd.zhongjing.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Send-code countdown: after a code is sent the button is disabled and counts down 60 s.
 */
public class CountdownUtils {

    private static final long TOTAL = 60 * 1000;

    /**
     * Disables the view and shows the seconds left; at the end it is enabled again with its old text.
     */
    public static void recordTime(final TextView textView) {
        final CharSequence text = textView.getText();
        textView.setEnabled(false);
        new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                textView.setText(text);
                textView.setEnabled(true);
            }
        }.start();
    }
}
