/*
 * Bridges page JavaScript to the hosting ShopHtmlActivity: a script that calls finish on the
 * registered object closes that activity.
 */
package com.rallatec.wyd.zhongjing.view.main.myinterface;

import android.webkit.JavascriptInterface;

import com.rallatec.wyd.zhongjing.view.main.activity.ShopHtmlActivity;

public class AndroidJs {
    private ShopHtmlActivity shopHtmlActivity ;

    public AndroidJs(ShopHtmlActivity shopHtmlActivity) {
        this.shopHtmlActivity =shopHtmlActivity;
    }

    /**
     * The annotation is what makes this method callable from page scripts.
     */
    @JavascriptInterface
    public void finish(){
        shopHtmlActivity.finish();
    }
}
