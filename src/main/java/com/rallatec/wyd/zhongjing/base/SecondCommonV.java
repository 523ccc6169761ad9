package com.rallatec.wyd.zhongjing.base;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.rallatec.wyd.zhongjing.bean.SecondPageBean;
import com.rallatec.wyd.zhongjing.presenter.SecondPresenter;

/**
 * View of a second-level page (app_list): SecondPresenter hands it the loaded page.
 */
public interface SecondCommonV extends IView<SecondPresenter> {

    void showSuccess(SecondPageBean bean);
}
