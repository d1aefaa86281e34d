/*
 * Shows a local image fitted to the screen and lets the user send it back with an original-size
 * choice. onCreate reads the path extra, wires the title's more-text action and calls showImage.
 * showImage first decodes only the bounds and derives a view size and a power-of-two sample size.
 * It then labels the checkbox with the file size and decodes, scales and rotates the bitmap by its
 * EXIF orientation. The title action returns the path and checkbox state to the caller.
 */
package com.sybedor.shangcheng.liveroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.liveroom.ui.TemplateTitle;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;

import java.io.File;
import java.io.IOException;

public class ImagePreviewActivity extends Activity {

    private String path;
    private CheckBox isOri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.main_color),60);
        this.path = getIntent().getStringExtra("path");
        this.isOri = (CheckBox) findViewById(R.id.isOri);
        ((TemplateTitle) findViewById(R.id.imagePreviewTitle)).setMoreTextAction(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("path", path);
                intent.putExtra("isOri", isOri.isChecked());
                // -1 is Activity.RESULT_OK; the caller gets the same path back plus whether the
                // original was requested.
                setResult(-1, intent);
                finish();
            }
        });
        showImage();
    }

    private void showImage() {
        // An empty path returns without finishing, leaving the preview blank.
        if (this.path.equals("")) {
            return;
        }
        File file = new File(this.path);
        if (file.exists()) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.path, opts);
            // With neither a file length nor decodable bounds there is nothing to show, so the
            // screen closes.
            if (file.length() == 0 && opts.outWidth == 0) {
                finish();
                return;
            }
            long fileSize = file.length();
            if (fileSize == 0) {
                // A zero-length file that still has bounds gets an estimated size; e.g. 3000 x
                // 2000 gives 2,000,000 bytes, shown as 1M.
                fileSize = (opts.outWidth * opts.outHeight) / 3;
            }
            int outWidth = opts.outWidth;
            int outHeight = opts.outHeight;
            int viewWidth;
            int viewHeight;
            // Landscape images fill the display width, and portrait or square ones fill the
            // display height, keeping the aspect ratio; e.g. 4000 x 3000 on a 1080-wide display
            // gives 1080 x 810.
            if (outWidth > outHeight) {
                viewWidth = getWindowManager().getDefaultDisplay().getWidth();
                viewHeight = (viewWidth * outHeight) / outWidth;
            } else {
                viewHeight = getWindowManager().getDefaultDisplay().getHeight();
                viewWidth = (outWidth * viewHeight) / outHeight;
            }
            // Power-of-two sample size for images larger than the view
            int scale = 1;
            if (outHeight > viewHeight || outWidth > viewWidth) {
                // For 4000 x 3000 into 1080 x 810: 1500 > 810 and 2000 > 1080 raise scale to 2,
                // then 750 is not above 810, so decoding samples at 2.
                while ((outHeight / 2) / scale > viewHeight && (outWidth / 2) / scale > viewWidth) {
                    scale *= 2;
                }
            }
            this.isOri.setText(getString(R.string.chat_image_preview_ori) + "(" + getFileSize(fileSize) + ")");
            try {
                opts.inSampleSize = scale;
                opts.inJustDecodeBounds = false;
                // These factors stretch the sampled bitmap to the view size: 1080/2000 and
                // 810/1500, both 0.54 in the example.
                float scaleWidth = ((float) viewWidth) / ((float) (outWidth / scale));
                float scaleHeight = ((float) viewHeight) / ((float) (outHeight / scale));
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                Bitmap bImage = BitmapFactory.decodeFile(this.path, opts);
                if (bImage == null) {
                    Toast.makeText(this, getString(R.string.chat_image_preview_load_err), Toast.LENGTH_SHORT).show();
                    return;
                }
                // EXIF orientation 3 rotates 180, 6 rotates 90 and 8 rotates 270; other values
                // leave the image unrotated.
                switch (new ExifInterface(this.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        matrix.postRotate(180.0f);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        matrix.postRotate(90.0f);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        matrix.postRotate(270.0f);
                        break;
                }
                ((ImageView) findViewById(R.id.image)).setImageBitmap(Bitmap.createBitmap(bImage, 0, 0, bImage.getWidth(), bImage.getHeight(), matrix, true));
            } catch (IOException e) {
                Toast.makeText(this, getString(R.string.chat_image_preview_load_err), Toast.LENGTH_SHORT).show();
            }
        } else {
            finish();
        }
    }

    /**
     * Formats bytes with truncating division: under 1024 as B, under 1048576 as K, otherwise M;
     * e.g. 1536 gives 1K and 3,000,000 gives 2M.
     */
    private String getFileSize(long fileSize) {
        StringBuilder str = new StringBuilder();
        if (fileSize < 1024) {
            str.append(fileSize).append("B");
        } else if (fileSize < 1048576) {
            str.append(fileSize / 1024).append("K");
        } else {
            str.append((fileSize / 1024) / 1024).append("M");
        }
        return str.toString();
    }
}
