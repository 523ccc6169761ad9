package com.umeng.socialize.bean;

/**
 * Stand-in for UMeng's SHARE_MEDIA: the share/sign-in platforms the app names.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, SINA, QQ, QZONE, MORE, SMS, EMAIL, FLICKR, FOURSQUARE,
    TUMBLR, POCKET, PINTEREST, INSTAGRAM, GOOGLEPLUS, YNOTE, EVERNOTE
}
