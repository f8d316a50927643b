/*
 * Turns text into a black-and-white QR bitmap: ZXing's QRCodeWriter builds a bit matrix at the
 * requested size, which is copied pixel by pixel into an ARGB_8888 bitmap.
 */
package com.calleria.ffnl.student.TiFind;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * Makes QR-code pictures.
 */
public class ZXingUtils {
    /** Returns a width x height QR code of content, or null when it cannot be encoded. */
    public static Bitmap createQRImage(String content, int width, int height) {
        // Null or empty text returns null without calling the encoder.
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // UTF-8 lets non-ASCII text, such as Chinese, be encoded.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row: with width 200, x 3 and y 2 go to index 403.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            // An encoding failure also returns null, so callers check a single result.
            return null;
        }
    }
}
