package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in helper for XDroidMvp's base screens: the confirm and success popups, the loading
 * dialog and the message dialog, all built in code so no layout is needed.
 */
final class Popups {

    private Popups() {
    }

    /**
     * Full-screen popup with the message and two buttons. Ok runs onOk, cancel runs onCancel
     * (may be null); both then close the popup.
     */
    static void confirm(Activity activity, View anchor, String msg, String okText,
                        View.OnClickListener onOk, View.OnClickListener onCancel) {
        LinearLayout box = box(activity);
        box.addView(text(activity, msg, 16, Color.rgb(0x33, 0x33, 0x33), false));
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = text(activity, "取消", 16, Color.rgb(0x99, 0x99, 0x99), false);
        TextView ok = text(activity, okText, 16, Color.rgb(0xE5, 0x39, 0x35), true);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, dp(activity, 44), 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, dp(activity, 44), 1));
        box.addView(buttons);
        PopupWindow pop = show(activity, anchor, box);
        ok.setOnClickListener(v -> {
            if (onOk != null) {
                onOk.onClick(v);
            }
            pop.dismiss();
        });
        cancel.setOnClickListener(v -> {
            if (onCancel != null) {
                onCancel.onClick(v);
            }
            pop.dismiss();
        });
    }

    /**
     * Full-screen popup with a title, a subtitle and one button that closes it.
     */
    static void done(Activity activity, View anchor, String title, String subtitle) {
        LinearLayout box = box(activity);
        box.addView(text(activity, title, 18, Color.rgb(0x33, 0x33, 0x33), true));
        box.addView(text(activity, subtitle, 14, Color.rgb(0x99, 0x99, 0x99), false));
        TextView ok = text(activity, "确定", 16, Color.rgb(0xE5, 0x39, 0x35), true);
        box.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 44)));
        PopupWindow pop = show(activity, anchor, box);
        ok.setOnClickListener(v -> pop.dismiss());
    }

    /**
     * Shows a modal progress dialog unless one is already showing; returns the dialog shown.
     */
    static Dialog showLoading(Activity activity, Dialog current) {
        if (current != null && current.isShowing()) {
            return current;
        }
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    static void hideLoading(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    static void message(Activity activity, String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    private static PopupWindow show(Activity activity, View anchor, LinearLayout box) {
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(0x80000000);
        root.addView(box, new FrameLayout.LayoutParams(dp(activity, 280),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        PopupWindow pop = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        pop.showAtLocation(anchor != null ? anchor : activity.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
        return pop;
    }

    private static LinearLayout box(Activity activity) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(activity, 16);
        box.setPadding(pad, pad, pad, dp(activity, 4));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(activity, 8));
        box.setBackground(bg);
        box.setClickable(true);
        return box;
    }

    private static TextView text(Activity activity, String s, int sp, int color, boolean bold) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, dp(activity, 6), 0, dp(activity, 6));
        if (bold) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return tv;
    }

    private static int dp(Activity activity, int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
