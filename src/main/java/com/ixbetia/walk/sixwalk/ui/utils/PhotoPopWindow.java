/*
 * Lets the user get a photo through a TakePhoto instance, from the camera or the gallery, using a
 * popup built from popup_photo. Every tap first checks CAMERA and READ_EXTERNAL_STORAGE, and
 * without both, the two pick options show a toast instead. Before either pick, compression is
 * turned on with limits of 50*1024 for size and 800 for pixels. Two further views, the dismiss
 * layout and the outer dismiss_rl area, close the popup.
 */
package com.ixbetia.walk.sixwalk.ui.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.jph.takephoto.compress.CompressConfig;
import com.ixbetia.walk.sixwalk.R;

import java.io.File;

public class PhotoPopWindow extends razerdp.basepopup.BasePopupWindow implements View.OnClickListener {
    private Context context;
    private com.jph.takephoto.app.TakePhoto takePhoto;
    /**
     * mLayout is also a ButterKnife binding target, but initViews looks it up directly, so it is
     * set even when no binding runs.
     */
    @BindView(R.id.dismiss_rl)
    RelativeLayout mLayout;

    public PhotoPopWindow(Context context, com.jph.takephoto.app.TakePhoto takePhoto) {
        super(context);
        this.context = context;
        this.takePhoto = takePhoto;
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(50*1024)
                .setMaxPixel(800)
                .create();
        initViews();
    }

    private CompressConfig compressConfig;

    /**
     * Returns false at the first permission that is not granted, and true for an empty array.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String p : permissions) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RelativeLayout photoLayout;
    private RelativeLayout albumLayout;
    private RelativeLayout dismissLayout;

    private void initViews() {
        photoLayout = (RelativeLayout)findViewById(R.id.photo);
        photoLayout.setOnClickListener(this);
        albumLayout = (RelativeLayout)findViewById(R.id.album);
        albumLayout.setOnClickListener(this);
        dismissLayout = (RelativeLayout)findViewById(R.id.dismiss);
        dismissLayout.setOnClickListener(this);
        mLayout = (RelativeLayout)findViewById(R.id.dismiss_rl);
        mLayout.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_photo);
    }

    @Override
    public void onClick(View view) {
        // Permissions are checked on every tap, including the dismiss taps that do not need them.
        boolean granted = hasPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
        switch (view.getId()) {
            case R.id.photo:
                if (granted) {
                    // Each capture goes into a new file under temp on external storage, named by
                    // the current time in milliseconds, so shots do not overwrite each other.
                    // mkdirs creates the folder the first time.
                    File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    // The capture is written to this file URI.
                    Uri imageUri = Uri.fromFile(file);
                    // Compression is re-enabled before each pick, using the limits set in the
                    // constructor.
                    takePhoto.onEnableCompress(compressConfig, true);
                    takePhoto.onPickFromCapture(imageUri);
                } else {
                    Toast.makeText(context, "请同意使用相机和相册权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.album:
                if (granted) {
                    takePhoto.onEnableCompress(compressConfig, true);
                    takePhoto.onPickFromGallery();
                }  else {
                    Toast.makeText(context, "请同意使用相机和相册权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.dismiss:
                dismiss();
                break;
            case R.id.dismiss_rl:
                dismiss();
                break;
            default:
                break;
        }
    }
}
