/*
 * Shows one guide page whose image url and last-page flag come from its arguments. The enter
 * button is visible only on a page flagged last. The values go into a Bundle rather than fields,
 * so they survive when the framework re-creates the fragment through the empty constructor.
 */
package com.rallatec.wyd.zhongjing.view.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.router.Router;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.main.activity.MainActivity;

/**
 * One guide page: a full-screen image; the last page also shows an enter button that opens the
 * main screen and closes the guide.
 */
public class GuideFragment extends Fragment {

    private static final String KEY_URL = "url";
    private static final String KEY_LAST = "isLast";

    /**
     * Used by the framework when it re-creates the fragment; it sets no arguments, so onCreateView
     * then depends on the arguments restored from saved state.
     */
    public GuideFragment() {
    }

    /**
     * Packs url and isLast into the arguments Bundle, which onCreateView reads back under the same
     * two keys.
     */
    public GuideFragment(String url, boolean isLast) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putBoolean(KEY_LAST, isLast);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        Bundle args = getArguments();
        ImageView iv = view.findViewById(R.id.guide_iv);
        GlideUtils.show(getActivity(), iv, args.getString(KEY_URL));
        View enter = view.findViewById(R.id.guide_tv_enter);
        // A page built with isLast false hides the button with GONE, so it also takes no space in
        // the layout.
        enter.setVisibility(args.getBoolean(KEY_LAST) ? View.VISIBLE : View.GONE);
        // Starts the main screen before finishing the host activity, so the guide is not left on
        // the back stack.
        enter.setOnClickListener(v -> {
            Router.newIntent(getActivity()).to(MainActivity.class).launch();
            getActivity().finish();
        });
        return view;
    }
}
