/*
 * Checks the invite screen under native graphics, so that the QR bitmap holds real pixels that
 * ZXing can decode back into the invite link. The poster chosen in the list decides which image id
 * the link carries. Saving the picture depends on the storage permission. The share board is a
 * list dialog whose items are tapped by position.
 */
package com.rallatec.wyd.zhongjing.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.mine.activity.YaoqingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** 邀请好友 (from MineFragment): posters, the QR code, saving the picture and sharing the link. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YaoqingActivityTest extends MineBase {

    /**
     * Waits until the code image holds a bitmap, then copies its ARGB pixels into one row-major
     * array of width × height ints. It decodes them with ZXing's multi-format reader and returns
     * the text; decode throws when no code is found.
     */
    private static String qr(ImageView code) throws Exception {
        idleUntil(() -> code.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void showsPostersAndTheQrCodeOfTheChosenOne() throws Exception {
        signIn("13800000001");
        YaoqingActivity yaoqing = open(YaoqingActivity.class, new Intent());
        assertEquals("张药师", ((TextView) yaoqing.findViewById(R.id.yaoqing_tv_name)).getText().toString());
        ImageView code = yaoqing.findViewById(R.id.yaoqing_iv_code);
        // The first poster is chosen on open, so the link carries imgid 1 along with the user's
        // mid of 10001.
        assertEquals("http://app.invite-site.example/share?mid=10001&imgid=1", qr(code));

        layout(yaoqing);
        RecyclerView posters = yaoqing.findViewById(R.id.yaoqing_rlv);
        // Exactly two posters are expected to be laid out.
        assertEquals(2, posters.getChildCount());
        // Clearing the image first makes qr wait for the new code instead of decoding the old one
        // at once.
        code.setImageDrawable(null);
        click(posters.getChildAt(1).findViewById(R.id.item_img_yaoqing_iv));
        assertEquals("http://app.invite-site.example/share?mid=10001&imgid=2", qr(code));
    }

    @Test
    public void savesThePictureOnlyWithPermission() throws Exception {
        signIn("13800000001");
        YaoqingActivity yaoqing = open(YaoqingActivity.class, new Intent());
        click(yaoqing, R.id.yaoqing_tv_share);
        // The first tap asks for write storage, and the permission must also be declared by the
        // package, as the next assertion checks.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(yaoqing).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(java.util.Arrays.asList(yaoqing.getPackageManager().getPackageInfo(yaoqing.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // The denial is delivered by calling the callback directly with request code 1.
        yaoqing.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("授权失败，无法保存图片", lastToast());

        // Once the permission is granted, the same tap saves the picture and reports it with a
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(yaoqing, R.id.yaoqing_tv_share);
        assertEquals("图片已保存到相册", lastToast());
    }

    @Test
    public void shareBoardCopiesOrSharesAndBackLeaves() throws Exception {
        signIn("13800000001");
        YaoqingActivity yaoqing = open(YaoqingActivity.class, new Intent());
        click(yaoqing, R.id.yaoqing_tv_share2);
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        // Items are chosen by position in the board's list: position 6 gives the copy-link toast,
        // and position 2 a toast containing the favourite-success text.
        board.getListView().performItemClick(null, 6, 0);
        assertEquals("复制链接按钮", lastToast());

        click(yaoqing, R.id.yaoqing_tv_share2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 0);
        assertTrue(lastToast().contains("收藏成功"));

        // The back image finishes the screen.
        click(yaoqing, R.id.yaoqing_iv_back);
        assertTrue(yaoqing.isFinishing());
    }
}
