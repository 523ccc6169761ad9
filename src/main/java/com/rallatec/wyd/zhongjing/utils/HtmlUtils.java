package com.rallatec.wyd.zhongjing.utils;

import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;

/**
 * Prepares server HTML for a web view: image paths that start with "/" are made absolute,
 * inline styles are dropped and images fill the width (ArticleActivity.getNewContent).
 */
public class HtmlUtils {

    public static String getNewContent(String htmltext) {
        return ArticleActivity.getNewContent(htmltext);
    }
}
