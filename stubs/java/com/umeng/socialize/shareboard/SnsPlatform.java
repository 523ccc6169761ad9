package com.umeng.socialize.shareboard;

/**
 * Stand-in for UMeng's SnsPlatform: one entry of the share board; mShowWord is its label.
 */
public class SnsPlatform {

    public String mShowWord;
}
