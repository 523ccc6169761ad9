/*
 * Holds the server base address as a mutable public static string.
 */
package com.rallatec.wyd.zhongjing.url;

public class UrlUtils {
    public static String baseUrl = "https://app.appserver.example/";

}
