package com.rallatec.wyd.zhongjing.view.usemedicine.activity;

/**
 * 互动中心: the live list page of its type_id (next_list, a LIVES node), shown exactly as
 * LiveActivity shows it. Callers also send "type" (always 1), which is not needed.
 */
public class HudongActivity extends LiveActivity {
}
