/*
 * Opens MedicineFieldActivity as type 3 on node 3, then checks its title, its three titled lists
 * and where each tap leads. A live opens HtmlActivity on ZhongYangActivity.live_url plus that
 * live's source and id. Article rows open ArticleActivity with their own con_id. The two category
 * icons open ZhongYangActivity with types 3 and 4 on nodes 42 and 43.
 */
package com.rallatec.wyd.zhongjing.view.shimedicine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.MedicineFieldActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.ZhongYangActivity;

import org.junit.Test;

public class MedicineFieldActivityTest extends MedicineTest {

    /** As the know tab's 药方 tile opens it: type 3 with the FIELD node 3. */
    private MedicineFieldActivity openField() throws Exception {
        signIn("13800000002");
        return open(MedicineFieldActivity.class, new Intent().putExtra("type", 3).putExtra("type_id", 3));
    }

    @Test
    public void showsTitleAndItsThreeLists() throws Exception {
        MedicineFieldActivity screen = openField();

        assertEquals("采药材", title(screen));
        assertEquals("直播基地", text(screen, R.id.medicinefield_tv_tag1));
        assertEquals(3, size(screen, R.id.medicinefield_rlv_live1));
        assertEquals("中药认知", text(screen, R.id.medicinefield_tv_tag2));
        assertEquals(6, size(screen, R.id.medicinefield_rlv_live2));
        assertEquals("为你推荐", text(screen, R.id.medicinefield_tv_tag3));
        assertEquals(4, size(screen, R.id.medicinefield_rlv_live3));
    }

    @Test
    public void tapsOpenBannerLivesArticlesAndTheTwoCategories() throws Exception {
        MedicineFieldActivity screen = openField();

        // The second banner opens its backend page in HtmlActivity.
        tapBanner(screen.getWindow().getDecorView(), R.id.medicinefield_banner, 1);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=1");
        row(screen.findViewById(R.id.medicinefield_rlv_live1), 2).performClick(); // live 301, source zy
        // The live url is the live_url prefix, the live's source, then &live_id= and its id: zy
        // and 301 here.
        started(HtmlActivity.class, "url", ZhongYangActivity.live_url + "zy&live_id=301");
        row(screen.findViewById(R.id.medicinefield_rlv_live2), 0).performClick();
        started(ArticleActivity.class, "con_id", 41);
        // The last of the four recommended rows, index 3, opens article 50, while row 0 of the
        // second list opened article 41.
        row(screen.findViewById(R.id.medicinefield_rlv_live3), 3).performClick();
        started(ArticleActivity.class, "con_id", 50);

        // The two icons differ only in type, 3 or 4, and in node, 42 or 43.
        click(screen, R.id.medicinefield_iv_zhongyang);
        started(ZhongYangActivity.class, "type", 3, "type_id", 42);
        click(screen, R.id.medicinefield_iv_caicang);
        started(ZhongYangActivity.class, "type", 4, "type_id", 43);
    }
}
