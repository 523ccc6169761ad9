package com.rallatec.wyd.zhongjing.bean;

/**
 * Reply of next_list for the 仲景风云会 / 掌上景仁 page: the same banner and article sections as
 * the 行业产业 page.
 */
public class FyhBean extends HnayeChanyeBean {
}
