/*
 * Builds a swipeable guide from the JSON array in the launching intent's "json" extra, one
 * GuideFragment per element, each given that element's "ad_page" string. Only the last fragment
 * gets a true flag. HomeTabAdapter feeds the fragments to the bound ViewPager. The cancel control
 * leaves the guide by opening MainActivity and popping this activity. No presenter is used.
 */
package com.rallatec.wyd.zhongjing.view.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.main.fragment.GuideFragment;
import com.rallatec.wyd.zhongjing.view.orther.adapter.HomeTabAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuidePageActivity extends XActivity {

    @BindView(R.id.guide_banner)
    ViewPager banner;

    private List<Fragment> banner_fragments = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra or malformed JSON throws inside the try, and the empty catch leaves the
        // pager without an adapter. An element lacking "ad_page" also jumps to the catch, so even
        // fragments already built are never shown.
        String json = getIntent().getStringExtra("json");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String url = object.getString("ad_page");
                // i == array.length() - 1 holds only for the final element. With three elements,
                // fragments 0 and 1 get false and fragment 2 gets true.
                banner_fragments.add(new GuideFragment(url,i == array.length() - 1));
            }
            HomeTabAdapter adapter = new HomeTabAdapter(getSupportFragmentManager(), banner_fragments);
            banner.setAdapter(adapter);
        } catch (Exception e) {
        }
     }

    @OnClick(R.id.guide_tv_cancel)
    public void Onclick(View v){
        if(v.getId() == R.id.guide_tv_cancel){
            // MainActivity is launched before this activity is popped.
            Router.newIntent(this).to(MainActivity.class).launch();
            Router.pop(this);
        }
     }


    @Override
    public int getLayoutId() {
        return R.layout.activity_guidepage;
    }

    @Override
    public Object newP() {
        return null;
    }
}
