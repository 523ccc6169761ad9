/*
 * Covers the two app_list pages built on the same layout: ZhongjingfengcaiActivity at node 12 and
 * SuyuanActivity at node 14. The cases check what each page prints, and where banner, horizontal
 * row, vertical row and the two image views lead. The two image views open different screens on
 * each page. On Fengcai they depend on the reply's type array by position, which two cases test by
 * editing a page(12) reply and passing it to showSuccess. A stopped server leaves both images
 * inert. A last case replaces a Suyuan banner url with an https one.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.SecondPageBean;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.BarCodeActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.SuyuanActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongjingFYHActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongjingfengcaiActivity;

import org.junit.Test;

/** ZhongjingfengcaiActivity and SuyuanActivity: app_list pages of a SECOND node (seed nodes 12, 14). */
public class FengcaiSuyuanTest extends ZhiTest {

    @Test
    public void fengcaiShowsItsNode() {
        // No type extra is passed here, yet the page still shows its node's data.
        String shown = texts(show(ZhongjingfengcaiActivity.class, "type_id", 12));
        // The full text is the assertion message, so a failure prints what the screen showed. The
        // three checks cover the header, a row of the horizontal list and a vertical row.
        assertTrue(shown, shown.startsWith("返回\n中晶风采\n") && shown.contains("02:31\n03:32\n中晶风采\n")
                && shown.contains("中药饮片质量控制"));
    }

    @Test
    public void fengcaiTapsOpenTheirScreens() {
        ZhongjingfengcaiActivity screen = show(ZhongjingfengcaiActivity.class, "type", 0, "type_id", 12);
        tapBanner(screen.getWindow().getDecorView(), R.id.zhongjingfengcai_iv_banner, 1);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=1");
        // zhongjingfengcai_xrlv_h holds the video rows and zhongjingfengcai_xrlv_v the article
        // rows; each is tapped on a different index.
        click(row(screen.findViewById(R.id.zhongjingfengcai_xrlv_h), 1));
        started(VideoArticleActivity.class, "video_id", 203);
        click(row(screen.findViewById(R.id.zhongjingfengcai_xrlv_v), 0));
        // Articles opened from these pages carry from=1 next to con_id.
        started(ArticleActivity.class, "con_id", 41, "from", 1);
        click(screen.findViewById(R.id.zhongjingfengcai_iv_zhongjingfyh));
        // The first image opens ZhongjingFYHActivity with type 1 and node 24. The second, below,
        // uses type 2 and node 25.
        started(ZhongjingFYHActivity.class, "type", 1, "type_id", 24);
        click(screen.findViewById(R.id.zhongjingfengcai_iv_cczjr));
        started(ZhongjingFYHActivity.class, "type", 2, "type_id", 25);
    }

    @Test
    public void suyuanShowsItsNodeWithTheInteractList() {
        String shown = texts(show(SuyuanActivity.class, "type", 3, "type_id", 14));
        // With type 3, the Suyuan page also prints a title from its interact list right after the
        // section header.
        assertTrue(shown, shown.startsWith("返回\n溯源\n") && shown.contains("06:35\n01:30\n溯源\n道地药材与产区")
                && shown.contains("中药饮片质量控制"));
    }

    @Test
    public void suyuanTapsOpenTheirScreens() {
        SuyuanActivity screen = show(SuyuanActivity.class, "type", 3, "type_id", 14);
        tapBanner(screen.getWindow().getDecorView(), R.id.zhongjingfengcai_iv_banner, 0);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=0");
        click(row(screen.findViewById(R.id.zhongjingfengcai_xrlv_h), 1));
        started(VideoArticleActivity.class, "video_id", 207);
        click(row(screen.findViewById(R.id.zhongjingfengcai_xrlv_v), 2));
        started(ArticleActivity.class, "con_id", 52, "from", 1);
        click(screen.findViewById(R.id.zhongjingfengcai_iv_zhongjingfyh));
        // On Suyuan the same two image views open BarCodeActivity and a trace page. The trace page
        // url does not start with base.
        started(BarCodeActivity.class);
        click(screen.findViewById(R.id.zhongjingfengcai_iv_cczjr));
        started(HtmlActivity.class, "title", "追溯展示",
                "url", "http://portal.example/api/map/sso/trace?url=http://portal.example/trace-index/#/home");
    }

    @Test
    public void fengcaiTapsBeforeThePageLoadedOpenNothing() {
        server.stop();
        ZhongjingfengcaiActivity screen = show(ZhongjingfengcaiActivity.class, "type", 0, "type_id", 12);
        click(screen.findViewById(R.id.zhongjingfengcai_iv_zhongjingfyh));
        click(screen.findViewById(R.id.zhongjingfengcai_iv_cczjr));
        // nextStarted returns null here, so neither image starts anything while the page data is
        // missing.
        assertNull(nextStarted());
    }

    @Test
    public void fengcaiImagesWithoutTheirTypeOpenNothing() throws Exception {
        ZhongjingfengcaiActivity screen = show(ZhongjingfengcaiActivity.class, "type", 0, "type_id", 12);
        // Fetches the node-12 reply again so that it can be edited and rebound without a new
        // network load.
        JsonObject reply = page(12);

        // Removing type[1] leaves only entry 0. The second image then has no entry and opens
        // nothing, while the first still opens node 24.
        reply.getAsJsonObject("data").getAsJsonArray("type").remove(1);
        screen.showSuccess(new Gson().fromJson(reply, SecondPageBean.class));
        click(screen.findViewById(R.id.zhongjingfengcai_iv_cczjr));
        assertNull(nextStarted());
        click(screen.findViewById(R.id.zhongjingfengcai_iv_zhongjingfyh));
        started(ZhongjingFYHActivity.class, "type", 1, "type_id", 24);

        // After the first removal, the array has one entry, so removing index 0 empties it and the
        // first image goes inert too.
        reply.getAsJsonObject("data").getAsJsonArray("type").remove(0);
        screen.showSuccess(new Gson().fromJson(reply, SecondPageBean.class));
        click(screen.findViewById(R.id.zhongjingfengcai_iv_zhongjingfyh));
        assertNull(nextStarted());
    }

    @Test
    public void suyuanHttpsBannerOpens() throws Exception {
        SuyuanActivity screen = show(SuyuanActivity.class, "type", 3, "type_id", 14);
        JsonObject reply = page(14);

        // The first banner's url becomes an absolute https address. HtmlActivity must receive that
        // url unchanged.
        reply.getAsJsonObject("data").getAsJsonArray("banner").get(0).getAsJsonObject().addProperty("url", "https://h5.example/page.html");
        screen.showSuccess(new Gson().fromJson(reply, SecondPageBean.class));
        tapBanner(screen.getWindow().getDecorView(), R.id.zhongjingfengcai_iv_banner, 0);
        started(HtmlActivity.class, "url", "https://h5.example/page.html");
    }
}
