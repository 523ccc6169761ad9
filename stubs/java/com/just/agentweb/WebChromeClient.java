package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebChromeClient: the platform WebChromeClient, which AgentWeb sets on
 * its WebView and the app subclasses.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
