package com.rallatec.wyd.zhongjing.view.zhimedicine;

import static org.junit.Assert.assertTrue;

import com.rallatec.wyd.zhongjing.R;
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
        String shown = texts(show(ZhongjingfengcaiActivity.class, "type_id", 12));
        assertTrue(shown, shown.startsWith("返回\n中晶风采\n") && shown.contains("02:31\n03:32\n中晶风采\n")
                && shown.contains("中药饮片质量控制"));
    }

    @Test
    public void fengcaiTapsOpenTheirScreens() {
        ZhongjingfengcaiActivity screen = show(ZhongjingfengcaiActivity.class, "type", 0, "type_id", 12);
        tapBanner(screen, R.id.zhongjingfengcai_iv_banner, 1);
        assertStarted(HtmlActivity.class, "url", base + "pages/page.html?banner=1");
        tap(row(screen, R.id.zhongjingfengcai_xrlv_h, 1));
        assertStarted(VideoArticleActivity.class, "video_id", 203);
        tap(row(screen, R.id.zhongjingfengcai_xrlv_v, 0));
        assertStarted(ArticleActivity.class, "con_id", 41, "from", 1);
        tap(screen.findViewById(R.id.zhongjingfengcai_iv_zhongjingfyh));
        assertStarted(ZhongjingFYHActivity.class, "type", 1, "type_id", 24);
        tap(screen.findViewById(R.id.zhongjingfengcai_iv_cczjr));
        assertStarted(ZhongjingFYHActivity.class, "type", 2, "type_id", 25);
    }

    @Test
    public void suyuanShowsItsNodeWithTheInteractList() {
        String shown = texts(show(SuyuanActivity.class, "type", 3, "type_id", 14));
        assertTrue(shown, shown.startsWith("返回\n溯源\n") && shown.contains("06:35\n01:30\n溯源\n道地药材与产区")
                && shown.contains("中药饮片质量控制"));
    }

    @Test
    public void suyuanTapsOpenTheirScreens() {
        SuyuanActivity screen = show(SuyuanActivity.class, "type", 3, "type_id", 14);
        tapBanner(screen, R.id.zhongjingfengcai_iv_banner, 0);
        assertStarted(HtmlActivity.class, "url", base + "pages/page.html?banner=0");
        tap(row(screen, R.id.zhongjingfengcai_xrlv_h, 1));
        assertStarted(VideoArticleActivity.class, "video_id", 207);
        tap(row(screen, R.id.zhongjingfengcai_xrlv_v, 2));
        assertStarted(ArticleActivity.class, "con_id", 52, "from", 1);
        tap(screen.findViewById(R.id.zhongjingfengcai_iv_zhongjingfyh));
        assertStarted(BarCodeActivity.class);
        tap(screen.findViewById(R.id.zhongjingfengcai_iv_cczjr));
        assertStarted(HtmlActivity.class, "title", "追溯展示",
                "url", "http://portal.example/api/map/sso/trace?url=http://portal.example/trace-index/#/home");
    }
}
