// Stand-in for TakePhoto (com.jph.takephoto): an Activity whose getTakePhoto() hands picked images to its own takeSuccess/takeFail/takeCancel.
package com.jph.takephoto.app;

import android.app.Activity;

import com.jph.takephoto.model.TResult;

public class TakePhotoActivity extends Activity implements TakePhoto.TakeResultListener {
    private TakePhoto mTakePhoto;

    /**
     * Results arrive within the pick call here, unlike the library's onActivityResult delivery.
     */
    public TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            mTakePhoto = new TakePhotoImpl(this, this);
        }
        return mTakePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
