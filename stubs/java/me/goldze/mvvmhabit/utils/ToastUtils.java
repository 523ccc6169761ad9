package me.goldze.mvvmhabit.utils;

/**
 * Stand-in for MVVMHabit's ToastUtils: short toasts through utilcode's ToastUtils, which shows
 * them on the main thread from any thread.
 */
public class ToastUtils {

    public static void showShort(String message) {
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }

    public static void showShortSafe(String message) {
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }
}
