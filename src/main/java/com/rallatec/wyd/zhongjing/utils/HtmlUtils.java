package com.rallatec.wyd.zhongjing.utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Prepares server HTML for a web view, as ArticleActivity.getNewContent does: image paths that
 * start with "/" are made absolute, inline styles are dropped and images fill the width.
 */
public class HtmlUtils {

    public static String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        for (Element element : doc.getElementsByTag("img")) {
            String url = element.attr("src");
            if (url.trim().startsWith("/")) {
                element.attr("src", "http://app.articles.example/" + url);
            }
            element.attr("style", "");
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }
}
