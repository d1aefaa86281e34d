// Stand-in for TakePhoto (com.jph.takephoto): the host's camera and album; each pick writes one small PNG and reports it as the picked image.
package com.jph.takephoto.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

class TakePhotoImpl implements TakePhoto {
    private static final int SIZE = 16;

    private final Context mContext;
    private final TakeResultListener mListener;

    TakePhotoImpl(Context context, TakeResultListener listener) {
        mContext = context;
        mListener = listener;
    }

    /** The camera writes its picture to the given file, as a camera app would. */
    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        File file = "file".equals(outPutUri.getScheme()) ? new File(outPutUri.getPath()) : newCacheFile();
        take(file);
    }

    /** The album hands back one picture, within any limit. */
    @Override
    public void onPickMultiple(int limit) {
        take(newCacheFile());
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        take(newCacheFile());
    }

    // Nothing reads the compressed or cropped copies back, so the original is all that is made.
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    private File newCacheFile() {
        return new File(mContext.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".png");
    }

    /**
     * The report comes before the pick call returns, where the library opens a camera or album
     * activity and reports from its result.
     */
    private void take(File file) {
        ArrayList<TImage> images = new ArrayList<>();
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            mListener.takeFail(new TResult(images), e.getMessage());
            return;
        }
        images.add(new TImage(file.getPath()));
        mListener.takeSuccess(new TResult(images));
    }
}
