/*
 * Tests the profile screen: editing the text fields and the sex buttons, and replacing the avatar
 * through the picture selector. Saves are checked by reading the user back from the server and
 * from the local user store. Both avatar tests go through pickAndSave, which hands a LocalMedia to
 * the screen as the selector's activity result. One media is marked compressed with a compress
 * path; the other has only a content path and a real file path.
 */
package com.rallatec.wyd.zhongjing.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.ZiliaoActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

/** 个人资料 (from MineFragment): edits the profile and the avatar. */
public class ZiliaoActivityTest extends MineBase {

    @Test
    public void savesEditsKeepingTheStoredSexUntilChanged() throws Exception {
        signIn("13800000001");
        ZiliaoActivity ziliao = open(ZiliaoActivity.class, new Intent());
        EditText name = ziliao.findViewById(R.id.ziliao_et_name);
        assertEquals("张药师", name.getText().toString());
        assertEquals("中晶大药房", ((EditText) ziliao.findViewById(R.id.ziliao_et_work)).getText().toString());
        // For the first account the second radio button starts checked, matching its stored sex.
        assertTrue(((RadioButton) ziliao.findViewById(R.id.ziliao_rb2)).isChecked());

        // the stored "男" is saved as is when the buttons are not touched
        name.setText("张大药师");
        click(ziliao, R.id.ziliao_tv_commit);
        settle();
        assertEquals("保存成功", lastToast());
        JsonObject user = call("userinfo?mid=10001").getAsJsonObject("data");
        assertEquals("男", user.get("sex").getAsString());
        assertEquals("张大药师", user.get("name").getAsString());
        // The new name reaches the local user store too, not only the server.
        assertEquals("张大药师", UserBeanDB.getInstance().getUserBean().getName());

        // Checking the first button and saving changes the stored sex to the other value.
        click(ziliao, R.id.ziliao_rb1);
        click(ziliao, R.id.ziliao_tv_commit);
        settle();
        assertEquals("女", call("userinfo?mid=10001").getAsJsonObject("data").get("sex").getAsString());
    }

    @Test
    public void uploadsThePickedAvatar() throws Exception {
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(picture().getPath());
        String imgurl = pickAndSave(media);
        // The test waits, rather than asserting at once, until the locally stored avatar url
        // equals the one the server reports.
        idleUntil(() -> imgurl.equals(UserBeanDB.getInstance().getUserBean().getImgurl()));
    }

    @Test
    public void uploadsAPickedAvatarThatWasNotCompressed() throws Exception {
        // under the compression threshold: neither compressed nor cut, only the picked paths are set
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/1");
        media.setRealPath(picture().getPath());
        pickAndSave(media);
    }

    /**
     * Creates a small temporary file with a png suffix so that each media has a real file behind
     * its path.
     */
    private static File picture() throws Exception {
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return picture;
    }

    /** Picks the image in the gallery the avatar opens, saves the profile; returns the stored avatar url. */
    private String pickAndSave(LocalMedia media) throws Exception {
        signIn("13800000002");
        ZiliaoActivity ziliao = open(ZiliaoActivity.class, new Intent());
        click(ziliao, R.id.ziliao_iv);
        // The avatar tap must start the selector for a result; its intent is kept so the result
        // can be delivered back against it.
        Intent gallery = shadowOf(ziliao).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        // The selector must resolve, which means it is declared in the merged manifest used by the
        // test.
        org.junit.Assert.assertNotNull(ziliao.getPackageManager().resolveActivity(gallery, 0));
        // putIntentResult wraps the one-item list into a result intent; the commit that follows
        // must then upload the picked image.
        shadowOf(ziliao).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        click(ziliao, R.id.ziliao_tv_commit);
        settle();

        String imgurl = call("userinfo?mid=10002").getAsJsonObject("data").get("imgurl").getAsString();
        // The upload must be stored under /uploads/; when it is not, the url itself is the failure
        // message.
        assertTrue(imgurl, imgurl.contains("/uploads/"));
        return imgurl;
    }
}
