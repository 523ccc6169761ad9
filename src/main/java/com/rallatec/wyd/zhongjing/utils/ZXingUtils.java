package com.rallatec.wyd.zhongjing.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class ZXingUtils {
    /**
     * Writes the given string content into a QR code bitmap.
     *
     * @param content   string content
     * @param QR_WIDTH  图片宽度
     * @param QR_HEIGHT 图片高度
     * @return the QR code bitmap, or null if the content is empty or encoding fails
     */
    public static Bitmap createQRImage(String content, int QR_WIDTH, int QR_HEIGHT)  {
        try {
            // Null or empty content returns null without encoding, so callers must handle a null
            // bitmap.
            if (content == null || "".equals(content) || content.length() < 1) {

                return null;

            }

            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            //设置二维码内容的编码
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 参数顺序分别为：编码内容，编码类型，生成图片宽度，生成图片高度，设置参数
            BitMatrix bitMatrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            // One ARGB int per pixel. For example, 300 x 300 allocates 90,000 ints.
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    // Row-major index y * QR_WIDTH + x. With width 300, point (5, 2) lands at 605.
                    if (bitMatrix.get(x, y))
                        pixels[y * QR_WIDTH + x] = 0xff000000;//黑色点
                    else
                        pixels[y * QR_WIDTH + x] = 0xffffffff;//白色点
                }
            }

            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
                    Bitmap.Config.ARGB_8888);
            // The stride equals QR_WIDTH, matching the row length used to fill the array.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);

            return bitmap;
        }catch (WriterException e){
            e.printStackTrace();
            return null;
        }
    }
}
