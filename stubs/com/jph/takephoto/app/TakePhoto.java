// Stand-in for TakePhoto (com.jph.takephoto): the camera/album picking calls; results go to the TakeResultListener.
package com.jph.takephoto.app;

import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

/**
 * Only some picking calls here; TakePhoto's interface also has onPickFromGallery and
 * onPickFromCapture.
 */
public interface TakePhoto {
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onPickMultiple(int limit);

    void onPickMultipleWithCrop(int limit, CropOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void setTakePhotoOptions(TakePhotoOptions options);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
