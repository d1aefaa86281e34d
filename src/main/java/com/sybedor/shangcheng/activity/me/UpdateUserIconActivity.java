/*
 * Lets the user choose or shoot a picture, uploads it to one of four server endpoints chosen by
 * the caller's "type" extra, and returns the uploaded image URL to the caller. The album and
 * camera buttons go through the TakePhoto helper in takePhotoByGalley, which hands the chosen file
 * to takeSuccess. A second route through system camera, gallery and crop intents ends in
 * onActivityResult, which saves the cropped bitmap and dispatches by type the same way. Both
 * routes read the type field that initView sets, so onCreate must run before any click. Each
 * successful upload stores the URL and server path in img_path and img_path_temp and calls
 * closeActivity, which passes them back as the activity result.
 */
package com.sybedor.shangcheng.activity.me;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.liveroom.presentation.presenter.FriendshipManagerPresenter;
import com.sybedor.shangcheng.model.UploadUserIconModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;
import com.squareup.picasso.Picasso;
import com.tencent.imsdk.TIMCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 说明：更新用户头像Activity类
 */

public class UpdateUserIconActivity extends TakePhotoActivity {

    @BindView(R.id.tv_from_album)
    TextView tv_from_album;
    @BindView(R.id.tv_from_camera)
    TextView tv_from_camera;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.user_icon)
    ImageView user_icon;

    /**
     * Camera output file. It is created in getPicFromCamera and read again when the
     * CAMERA_REQUEST_CODE result arrives, so it is the only link to that file between the two
     * calls.
     */
    private File tempFile;
    private static final String TAG = UpdateUserIconActivity.class.getSimpleName();
    /**
     * These request codes let onActivityResult tell the album, camera and crop results apart.
     */
    private static final int ALBUM_REQUEST_CODE = 1;// 相册
    private static final int CAMERA_REQUEST_CODE = 2;// 相机

    private static final int CROP_REQUEST_CODE = 3;// 裁剪

    /**
     * img_path stays empty until an upload succeeds and is returned as "text". user_icon_url is
     * the current icon that the caller passes in.
     */
    private String img_path = "", user_icon_url = "";
    /**
     * Shared between cropPhoto (or the album branch) and the CROP_REQUEST_CODE result. The crop
     * writes back into this same URI, and the result handler decodes the image from it.
     */
    private Uri cropUri;
    /**
     * The server "path" field from the upload response. closeActivity returns it as "text_temp".
     */
    private String img_path_temp = "";
    /**
     * Caller tag from the "type" extra. takeSuccess and onActivityResult compare it with fixed
     * caller names to pick an upload; any other value uploads nothing.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user_icon);
        // Binding must come after setContentView so that the ids exist in the layout. It fills the
        // four view fields and routes taps to onClick.
        ButterKnife.bind(this);

        initView();
    }

    protected void initView() {
        // 透明状态栏，且状态栏字体颜色为黑色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 60);
        user_icon_url = getIntent().getStringExtra("user_icon");
        type = getIntent().getStringExtra("type");
        LogUtil.i(TAG, "user_icon_url=" + user_icon_url);
        // An empty or missing URL leaves the layout's own image in place.
        if (!TextUtil.isEmpty(user_icon_url)) {
            Picasso.with(this).load(user_icon_url).into(user_icon);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @OnClick({R.id.iv_close, R.id.tv_from_album, R.id.tv_from_camera})
    public void onClick(View v) {
        // The album button passes 2 and the camera button passes 1 to takePhotoByGalley.
        switch (v.getId()) {
            case R.id.tv_from_album:// 从相册获取图片
                takePhotoByGalley(2);
                break;

            case R.id.tv_from_camera:// 从相机获取图片
                takePhotoByGalley(1);
                break;

            case R.id.iv_close:// 关闭Activity
                closeActivity();
                break;
        }
    }

    /*
         调用照相机获取图片
    */
    private void getPicFromCamera() {
        // The name comes from the current milliseconds, so each capture gets a new file in the
        // external storage root.
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without the camera permission this call either shows a toast or requests the permission
        // with code 100. No capture starts either way, so the user has to tap again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                //拒绝授权，给予本地提示
                MyToast.showToast("暂无相机权限");
            } else {
                //申请授权
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
            }
        } else {
            if (Build.VERSION.SDK_INT >= 24) {//将cameraIntent的uriFlags增加可读写权限
                // setFlags replaces any existing flags. addFlags below then adds the read grant on
                // top of the write grant.
                cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(this, "com.seek.shenshuyigou", tempFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                LogUtil.i(TAG, "getPicFromCamera: contentUri:" + contentUri.toString());
            } else {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
            }
            startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
        }
    }

    /*
        从相册中获取图片
     */
    private void getPicFromAlbm() {
        Intent intent = new Intent(Intent.ACTION_PICK);//跳转到 ACTION_PICK
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    /*
        裁剪原图片
     */
    private void cropPhoto(Uri uri) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) {//添加可读权限
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        cropIntent.setDataAndType(uri, "image/*");
        cropIntent.putExtra("crop", "true");//设置裁剪
        cropIntent.putExtra("aspectX", 1);//裁剪的宽高的比例为1:1
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("outputX", 300);
        cropIntent.putExtra("outputY", 300);//图片的大小
        // With return-data false, the cropped image is not carried in the result Intent but
        // written to the EXTRA_OUTPUT URI.
        cropIntent.putExtra("return-data", false);
        //将uri设置为intent的输出源
        cropUri = uri;
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());//图片的输出格式
        startActivityForResult(cropIntent, CROP_REQUEST_CODE);
    }

    @Override
    public void onBackPressed() {
        // Pressing back returns a result exactly as the close button does.
        closeActivity();
    }

    public void closeActivity() {
        Intent intent = new Intent();
        intent.putExtra("text", img_path);
        intent.putExtra("text_temp", img_path_temp);
        // The result is always RESULT_FIRST_USER. When nothing was uploaded, both extras are the
        // initial empty strings, so the caller can only tell the cases apart by those values.
        setResult(RESULT_FIRST_USER, intent);
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }

    /*
        重写该方法，当图片裁剪完返回数据时使用
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first lets the base TakePhotoActivity see every result before this switch.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "requestCode=" + requestCode + ", resultCode=" + resultCode);
        Uri uri;
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:// 从相册获取数据
                if (resultCode == RESULT_OK) {
                    //获取选中图片的路径
                    uri = data.getData();
                    // For FillInShopApplyInfoActivity the crop step is skipped: the picked image
                    // is decoded, saved and uploaded directly.
                    if (type.equals("FillInShopApplyInfoActivity")) {
                        LogUtil.i(TAG, "type=" + type);
                        cropUri = uri;
                        try {
                            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(cropUri));
                            File f = saveImage("crop", bitmap);
                            LogUtil.i(TAG, "Path:" + f.getAbsolutePath());
                            updateShopPic(f);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        cropPhoto(uri);//裁剪图片
                    }
                }
                break;
            case CAMERA_REQUEST_CODE:// 从相机获取数据
                if (resultCode == RESULT_OK) {
                    //获取拍照时的图片
                    LogUtil.i(TAG, "onActivityResult");
                    if (Build.VERSION.SDK_INT >= 24) {
                        LogUtil.i(TAG, "onRequestPermissionsResult >=7.0:  tempFile:" + tempFile.getAbsolutePath());
                        // This uses the same authority as the capture intent, so the crop app gets
                        // a content URI for the same tempFile.
                        uri = FileProvider.getUriForFile(this, "com.seek.shenshuyigou", tempFile);
                        cropPhoto(uri);
                    } else {
                        cropPhoto(Uri.fromFile(tempFile));
                        LogUtil.i(TAG, "onRequestPermissionsResult < 7.0:  tempFile:" + tempFile.getAbsolutePath());
                    }
                }
                break;
            case CROP_REQUEST_CODE:// 裁剪图片结果
                // This branch runs whatever resultCode arrives, so it decodes whatever cropUri
                // holds at that moment.
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(cropUri));
                    // The fixed name means each crop overwrites the previous crop.jpg.
                    File f = saveImage("crop", bitmap);
                    LogUtil.i(TAG, "Path:" + f.getAbsolutePath());
                    LogUtil.i(TAG, "type=" + type);
                    if (type.equals("MeFragment")) {
                        updateUserIcon(f);
                    } else if (type.equals("UpdateUserIconActivity")) {
                        uploadPic(f);
                    } else if (type.equals("FillInShopApplyInfoActivity")) {
                        updateShopPic(f);
                    } else if (type.equals("CreateLiveActivity")) {
                        uploadCoverPic(f);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    // 上传直播间封面照
    private void uploadCoverPic(File path) {
        AppHttpService.requestUploadCoverPic(path, new HttpRequestCallback<UploadUserIconModel>() {
            @Override
            public void onSuccess(UploadUserIconModel data) {
                // A response path of "1" is treated as failure and anything else as success. The
                // empty onFailure means a request error shows nothing and leaves the activity
                // open.
                if (!data.getPath().equals("1")) {
                    Toast.makeText(UpdateUserIconActivity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
                    Picasso.with(UpdateUserIconActivity.this).load(data.getImg_url()).into(user_icon);
                    img_path = data.getImg_url();
                    img_path_temp = data.getPath();
                    // The activity closes right after both fields are set, so the caller receives
                    // the new URL and path.
                    closeActivity();
                } else {
                    Toast.makeText(UpdateUserIconActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String errMessage) {

            }
        });
    }

    // 更新普通用户头像
    private void uploadPic(File path) {
        // Same flow as uploadCoverPic, but through requestUpdatePic.
        AppHttpService.requestUpdatePic(path, new HttpRequestCallback<UploadUserIconModel>() {
            @Override
            public void onSuccess(UploadUserIconModel data) {
                if (!data.getPath().equals("1")) {
                    Toast.makeText(UpdateUserIconActivity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
                    Picasso.with(UpdateUserIconActivity.this).load(data.getImg_url()).into(user_icon);
                    img_path = data.getImg_url();
                    img_path_temp = data.getPath();
                    closeActivity();
                } else {
                    Toast.makeText(UpdateUserIconActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String errMessage) {

            }
        });
    }

    private void updateUserIcon(File path) {
        // Same flow as uploadCoverPic through requestUpdateUserIcon, with the returned URL also
        // logged.
        AppHttpService.requestUpdateUserIcon(path, new HttpRequestCallback<UploadUserIconModel>() {
            @Override
            public void onSuccess(UploadUserIconModel data) {
                LogUtil.i(TAG, "updateUserIcon: Img_url" + data.getImg_url());
                if (!data.getPath().equals("1")) {
                    Toast.makeText(UpdateUserIconActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    Picasso.with(UpdateUserIconActivity.this).load(data.getImg_url()).into(user_icon);
                    img_path = data.getImg_url();
                    img_path_temp = data.getPath();
                    closeActivity();
                } else {
                    Toast.makeText(UpdateUserIconActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String errMessage) {

            }

        });
    }

    private void updateShopPic(File path) {
        AppHttpService.requestUploadShopPic(path, new HttpRequestCallback<UploadUserIconModel>() {
            @Override
            public void onSuccess(UploadUserIconModel data) {
                if (!data.getPath().equals("1")) {
                    Toast.makeText(UpdateUserIconActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    Picasso.with(UpdateUserIconActivity.this).load(data.getImg_url()).into(user_icon);
                    img_path = data.getImg_url();
                    img_path_temp = data.getPath();

                    // The new URL is also set as the profile head image. The callback only logs,
                    // and closeActivity below runs without waiting for it.
                    FriendshipManagerPresenter.setMyHeadImg(img_path, new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            //错误码code和错误描述desc，可用于定位请求失败原因
                            LogUtil.i(TAG, "modifyProfile failed: " + code + " desc:" + desc);
                        }

                        @Override
                        public void onSuccess() {
                            LogUtil.i(TAG, "modifyProfile success: ");
                        }
                    });

                    closeActivity();
                } else {
                    Toast.makeText(UpdateUserIconActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String errMessage) {

            }
        });
    }

    /**
     * Writes bmp into the external storage root as name plus ".jpg". It returns that file, or null
     * on IOException, and creates the directory first if it is missing.
     */
    public File saveImage(String name, Bitmap bmp) {
        File appDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = name + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // 以PNG格式压缩保存到本地
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.i(TAG, "IOException:" + e.getMessage());
        }
        return null;
    }

    private void takePhotoByGalley(int type) {
        // A new milliseconds-named file under temp/ in external storage. mkdirs creates that
        // folder when needed. Only the camera branch uses this URI, as the capture target.
        File f = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!f.getParentFile().exists()) f.getParentFile().mkdirs();
        Uri uri = Uri.fromFile(f);
        TakePhoto takePhoto = getTakePhoto();
        configCompress(takePhoto);
        configTakePhotoOption(takePhoto);
        // The parameter type shadows the field: 1 means camera and 2 means gallery. this.type on
        // the line below is the caller tag.
        if (type == 1) {
            takePhoto.onPickFromCaptureWithCrop(uri, getCropOptions());
        } else if (type == 2) {
            // 晒单页面可多选，其余页面单选并裁剪
            if (type == 2 && this.type.equals("SubmitShaiDanActivity")) {
                // Picks up to 4 images with no crop.
                takePhoto.onPickMultiple(4);
            } else {
                // Picks a single image and crops it to the options from getCropOptions.
                takePhoto.onPickMultipleWithCrop(1, getCropOptions());
            }
        }
    }

    // 图片裁剪
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // The crop output is 600 by 600 pixels.
        builder.setOutputX(600).setOutputY(600);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    private void configCompress(TakePhoto takePhoto) {
        // 带图片压缩参数集合,注意该API支持多张图片压缩
        int maxSize = Integer.parseInt("102400");
        int width = Integer.parseInt("800");
        int height = Integer.parseInt("800");
        CompressConfig config;
        config = new CompressConfig.Builder().setMaxSize(maxSize)
                .setMaxPixel(width >= height ? width : height)
                .enableReserveRaw(true)
                .create();
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * 设置是否使用本地相册
     *
     * @param takePhoto
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Makes TakePhoto use its own gallery picker rather than the system one.
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    @Override
    public void takeSuccess(TResult result) {
        LogUtil.i(TAG, "takeSuccess: size=" + result.getImages().size());
        // Only the first image's original path drives the single-image uploads.
        LogUtil.i(TAG, "takeSuccess: Path=" + result.getImages().get(0).getOriginalPath());
        String path = result.getImages().get(0).getOriginalPath();
        // An empty path does nothing and the activity stays open.
        if (!TextUtil.isEmpty(path)) {
            File f = new File(path);
            if (type.equals("MeFragment")) {
                updateUserIcon(f);
            } else if (type.equals("UpdateUserIconActivity")) {
                uploadPic(f);
            } else if (type.equals("FillInShopApplyInfoActivity")) {
                updateShopPic(f);
            } else if (type.equals("CreateLiveActivity")) {
                uploadCoverPic(f);
            } else if (type.equals("SubmitShaiDanActivity")) {
                // Collects every picked image's original path and returns them with result code
                // 10002. finish is called directly, so the "text" extras from closeActivity are
                // not sent.
                ArrayList<String> images = new ArrayList<>();
                for(int i = 0; i < result.getImages().size(); i++) {
                    images.add(result.getImages().get(i).getOriginalPath());
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("result", images);
                setResult(10002, intent);
                finish();
            }
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Failure and cancel only log, so the activity stays open for another try.
        LogUtil.i(TAG, "takeFail: msg=" + msg);
    }

    @Override
    public void takeCancel() {
        LogUtil.i(TAG, "takeCancel");
    }

}
