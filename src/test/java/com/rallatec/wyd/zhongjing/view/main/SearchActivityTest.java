/*
 * Exercises SearchActivity on its own, opened with an empty intent, against the test server. Hot
 * terms and typed terms fill the article, video and remedy lists, and searched terms land in a
 * string set stored under "history" in App.spUtils. Later instances of the activity read that set
 * back, and savedPrefs reads the preferences file itself to show the set reaches disk, not only
 * memory.
 */
package com.rallatec.wyd.zhongjing.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.base.App;
import com.rallatec.wyd.zhongjing.view.main.activity.SearchActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class SearchActivityTest extends Screens {

    @Test
    public void hotTermFindsArticlesVideosAndRemedies() {
        SearchActivity a = open(SearchActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        // Tapping hot item 1 picks the second term of the list above, which then fills the edit
        // box. The results replace the hot-term scroll view.
        assertTrue(texts(root).contains("月月舒\n左归丸\n六味地黄丸\n菊花茶\n板蓝根"));
        tapItem(root, R.id.search_rlv1, 1);
        settle();
        assertEquals("左归丸", ((EditText) a.findViewById(R.id.search_et)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.search_scroll).getVisibility());
        assertEquals(1, count(root, R.id.search_rlv_article));
        // The remedy row passes both its id and its name, and the name matches the searched term.
        opensAll(
                (Runnable) () -> tapItem(root, R.id.search_rlv_article, 0), ArticleActivity.class, "con_id", 48,
                (Runnable) () -> tapItem(root, R.id.search_rlv_video, 0), VideoArticleActivity.class, "video_id", 210,
                (Runnable) () -> tapItem(root, R.id.search_rlv_remedy, 0), ProductDetailActivity.class,
                "rem_id", 402, "title", "左归丸");
    }

    @Test
    public void typedSearchIsKeptInHistory() {
        SearchActivity a = open(SearchActivity.class, new Intent());
        EditText et = a.findViewById(R.id.search_et);
        et.setText("菊花茶");
        // Sending the IME search action runs the search as the keyboard would. One article, no
        // video and one remedy come back for this term.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        View root = a.getWindow().getDecorView();
        assertEquals(1, count(root, R.id.search_rlv_article));
        assertEquals(0, count(root, R.id.search_rlv_video));
        assertEquals(1, count(root, R.id.search_rlv_remedy));
        assertTrue(App.spUtils.getStringSet("history", new HashSet<>()).contains("菊花茶"));

        // A fresh instance shows the saved term as history row 0. Tapping that row both fills the
        // box and sends exactly one more search request, counted on the server.
        SearchActivity again = open(SearchActivity.class, new Intent());
        View root2 = again.getWindow().getDecorView();
        assertEquals(Collections.singleton("菊花茶"), new HashSet<>(App.spUtils.getStringSet("history", null)));
        long before = server.requestCount("search");
        tapItem(root2, R.id.search_rlv2, 0);
        settle();
        assertEquals("菊花茶", ((EditText) again.findViewById(R.id.search_et)).getText().toString());
        assertEquals(before + 1, server.requestCount("search"));
        assertEquals(1, count(root2, R.id.search_rlv_remedy));

        tap(root2, R.id.search_tv_clear);
        assertEquals(0, count(root2, R.id.search_rlv2));
        EditText et2 = again.findViewById(R.id.search_et);
        // An empty term shows a toast instead of searching.
        et2.setText("");
        et2.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入查询的内容！", lastToast());
        tap(root2, R.id.tv_back);
        assertTrue(again.isFinishing());
    }

    /** What the preferences file on disk holds (what the next launch reads), once writes settle. */
    private static String savedPrefs() throws Exception {
        // Reaches the SharedPreferences object inside spUtils by reflection on its field sp, then
        // reaches its backing file through the field mFile of the platform implementation.
        Field sp = App.spUtils.getClass().getDeclaredField("sp");
        sp.setAccessible(true);
        Field file = sp.get(App.spUtils).getClass().getDeclaredField("mFile");
        file.setAccessible(true);
        Object prefs = sp.get(App.spUtils);
        // Pending asynchronous preference writes are queued in QueuedWork, and waiting for them
        // makes the file current before it is read.
        android.app.QueuedWork.waitToFinish();
        return new String(Files.readAllBytes(((File) file.get(prefs)).toPath()), "UTF-8");
    }

    /**
     * Unlike the test above, this checks the file after a second instance changes the set, so an
     * edit that only reached the in-memory set would fail here.
     */
    @Test
    public void historyChangesOfALaterLaunchAreSaved() throws Exception {
        SearchActivity a = open(SearchActivity.class, new Intent());
        EditText et = a.findViewById(R.id.search_et);
        et.setText("菊花茶");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(savedPrefs().contains("菊花茶"));

        // a later launch: a new term is kept, then clearing drops them all
        SearchActivity again = open(SearchActivity.class, new Intent());
        EditText et2 = again.findViewById(R.id.search_et);
        et2.setText("板蓝根");
        et2.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(savedPrefs().contains("板蓝根"));
        tap(again.getWindow().getDecorView(), R.id.search_tv_clear);
        String saved = savedPrefs();
        // After clearing, neither term may remain in the file. The file text serves as the
        // assertion message when the check fails.
        assertFalse(saved, saved.contains("菊花茶") || saved.contains("板蓝根"));
    }
}
