/*
 * Shows the activity_jifen_duihuan layout and nothing more, with no presenter and no bound views.
 */
package com.rallatec.wyd.zhongjing.view.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rallatec.wyd.zhongjing.R;

public class JifenDuihuanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_duihuan);
    }
}
