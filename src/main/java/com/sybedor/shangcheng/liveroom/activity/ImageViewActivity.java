/*
 * Shows a cached image full screen and closes when the root layout is tapped. initView resolves
 * the filename extra to a cache path with FileUtil.getCacheFilePath and passes it to getImage.
 * getImage reads the bounds, picks a power-of-two sample size against half the display, then
 * decodes and rotates by the EXIF orientation. A null result leaves the image view unset.
 */
package com.sybedor.shangcheng.liveroom.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.utils.FileUtil;

import java.io.IOException;

public class ImageViewActivity extends BaseActivity {

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initView() {
        RelativeLayout root = (RelativeLayout) findViewById(R.id.root);
        root.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                finish();
            }
        });
        String filename = this.getIntent().getStringExtra("filename");
        ImageView image = (ImageView) findViewById(R.id.image);
        Bitmap bm = getImage(FileUtil.getCacheFilePath(filename));
        if (bm != null) {
            image.setImageBitmap(bm);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 处理图片路径后加载
     */
    private Bitmap getImage(String path) {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true; // 只取得图片大小
        BitmapFactory.decodeFile(path, bitmapOptions);
        int outWidth = bitmapOptions.outWidth;
        int outHeight = bitmapOptions.outHeight;
        // Non-positive bounds mean the file could not be decoded, so a not-found toast is shown
        // and null is returned.
        if (outWidth <= 0 || outHeight <= 0) {
            Toast.makeText(this, getString(R.string.file_not_found),
                    Toast.LENGTH_SHORT).show();
            return null;
        }

        int viewWidth;
        int viewHeight;
        // The target is half the display; e.g. 4000 x 3000 on a 1080-wide display gives 540 x 405,
        // keeping the aspect ratio.
        if (outWidth > outHeight) {
            viewWidth = getWindowManager().getDefaultDisplay().getWidth() / 2;
            viewHeight = viewWidth * outHeight / outWidth;
        } else {
            viewHeight = getWindowManager().getDefaultDisplay().getHeight() / 2;
            viewWidth = outWidth * viewHeight / outHeight;
        }

        // 计算scale
        int scale = 1;
        if (outHeight > viewHeight || outWidth > viewWidth) {
            // For 4000 x 3000 into 540 x 405, scale doubles to 2 (1500 > 405, 2000 > 540) and to 4
            // (750 > 405, 1000 > 540), then stops because 375 is not above 405, so the bitmap
            // decodes near 1000 x 750.
            while ((outHeight / 2) / scale > viewHeight && (outWidth / 2) / scale > viewWidth) {
                scale *= 2;
            }
        }

        try {
            bitmapOptions.inSampleSize = scale;
            bitmapOptions.inJustDecodeBounds = false; // 解析图片

            // Unlike the preview screen, this matrix only rotates, so the sampled size is kept.
            Matrix matrix = new Matrix();

            Bitmap bImage = BitmapFactory.decodeFile(path, bitmapOptions);
            if (bImage == null) {
                Toast.makeText(this, getString(R.string.file_not_found),
                        Toast.LENGTH_SHORT).show();
                return null;
            }

            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270f);
                    break;
            }

            // For 90 and 270 the resulting bitmap has width and height swapped, since createBitmap
            // applies the matrix to the whole bitmap.
            return Bitmap.createBitmap(bImage, 0, 0, bImage.getWidth(),
                    bImage.getHeight(), matrix, true);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_view;
    }
}
