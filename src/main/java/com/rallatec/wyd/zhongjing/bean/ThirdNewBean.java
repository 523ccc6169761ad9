package com.rallatec.wyd.zhongjing.bean;

/**
 * Reply of next_list for a 人事物 / 精气神 page (RenshiwuActivity): the same banner and article
 * sections as the 行业产业 page. A recommend section sends its articles in "consult" instead of
 * "data".
 */
public class ThirdNewBean extends HnayeChanyeBean {
}
