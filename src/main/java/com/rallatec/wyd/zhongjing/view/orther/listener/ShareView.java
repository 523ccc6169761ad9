package com.rallatec.wyd.zhongjing.view.orther.listener;

/**
 * A screen that CustomShareListener keeps in its mActivity reference: an Activity that is told
 * when a share went through. Screens without a share counter keep the empty default.
 */
public interface ShareView {

    default void shareSuccess() {
    }
}
