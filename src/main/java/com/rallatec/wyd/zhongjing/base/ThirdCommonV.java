package com.rallatec.wyd.zhongjing.base;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.rallatec.wyd.zhongjing.bean.ThirdPageBean;
import com.rallatec.wyd.zhongjing.presenter.ThirdPagePresenter;

/**
 * View of a third-level list page (next_list): ThirdPagePresenter hands it the loaded page.
 */
public interface ThirdCommonV extends IView<ThirdPagePresenter> {

    void showSuccess(ThirdPageBean bean);
}
