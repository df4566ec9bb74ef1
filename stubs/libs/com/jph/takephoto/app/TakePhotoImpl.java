// Stand-in for TakePhoto 4.0.x (com.jph.takephoto), not served by Maven Central. The camera and
// the gallery are the device's part, so this is a plain stand-in: it starts the system picker
// (ACTION_PICK, else ACTION_GET_CONTENT) or camera (ACTION_IMAGE_CAPTURE) for result and hands
// the picture the picker returned to the TakeResultListener, copied to a file in the cache dir
// when it comes as a content Uri. Pictures are not compressed: the compress path is the picture.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.PermissionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int RC_PICK_PICTURE_FROM_CAPTURE = 1003;
    private static final int RC_PICK_PICTURE_FROM_GALLERY = 1006;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    private PermissionManager.TPermissionType permissionType;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("outPutUri");
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("compressConfig");
            showCompressDialog = savedInstanceState.getBoolean("showCompressDialog");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
        outState.putSerializable("compressConfig", compressConfig);
        outState.putBoolean("showCompressDialog", showCompressDialog);
    }

    @Override
    public void permissionNotify(PermissionManager.TPermissionType type) {
        permissionType = type;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    @Override
    public void onPickFromGallery() {
        if (PermissionManager.TPermissionType.WAIT.equals(permissionType)) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setType("image/*");
        try {
            contextWrap.getActivity().startActivityForResult(pick, RC_PICK_PICTURE_FROM_GALLERY);
        } catch (ActivityNotFoundException e) {
            Intent content = new Intent(Intent.ACTION_GET_CONTENT);
            content.addCategory(Intent.CATEGORY_OPENABLE);
            content.setType("image/*");
            try {
                contextWrap.getActivity().startActivityForResult(content, RC_PICK_PICTURE_FROM_GALLERY);
            } catch (ActivityNotFoundException e2) {
                listener.takeFail(TResult.of(null), "没有可用的相册");
            }
        }
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        if (PermissionManager.TPermissionType.WAIT.equals(permissionType)) {
            return;
        }
        this.outPutUri = outPutUri;
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A file Uri may not leave the app on Android 7+, so the camera then returns its
        // thumbnail in the result instead of writing the file.
        if (outPutUri != null && "content".equals(outPutUri.getScheme())) {
            capture.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        try {
            contextWrap.getActivity().startActivityForResult(capture, RC_PICK_PICTURE_FROM_CAPTURE);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), "没有可用的相机");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK_PICTURE_FROM_GALLERY && requestCode != RC_PICK_PICTURE_FROM_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        boolean fromCamera = requestCode == RC_PICK_PICTURE_FROM_CAPTURE;
        String path;
        try {
            path = fromCamera ? capturedPath(data) : pickedPath(data);
        } catch (IOException e) {
            listener.takeFail(TResult.of(null), "无法读取图片：" + e.getMessage());
            return;
        }
        if (path == null) {
            listener.takeFail(TResult.of(null), "没有获取到图片");
            return;
        }
        TImage image = TImage.of(path, fromCamera ? TImage.FromType.CAMERA : TImage.FromType.OTHER);
        // Nothing is compressed here, unlike the library, which shrinks the picture to the
        // CompressConfig limits. The compress path is simply the original file, isCompressed stays
        // false and showCompressDialog has no effect.
        if (compressConfig != null) {
            image.setCompressPath(path);
        }
        listener.takeSuccess(TResult.of(image));
    }

    private String pickedPath(Intent data) throws IOException {
        Uri uri = data != null ? data.getData() : null;
        return uri != null ? toFilePath(uri) : null;
    }

    private String capturedPath(Intent data) throws IOException {
        Object thumbnail = data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
        // When the camera returns only a thumbnail bitmap, this stub saves that small image as the
        // picture. The library instead reads the full picture it had the camera write to
        // outPutUri.
        if (thumbnail instanceof Bitmap) {
            File file = newCacheFile();
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file.getAbsolutePath();
        }
        if (data != null && data.getData() != null) {
            return toFilePath(data.getData());
        }
        if (outPutUri != null) {
            if ("content".equals(outPutUri.getScheme())) {
                return toFilePath(outPutUri);
            }
            File file = new File(outPutUri.getPath());
            if (file.length() > 0) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * The file behind a file Uri, or a copy in the cache dir of a content Uri's picture.
     */
    private String toFilePath(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = newCacheFile();
        try (InputStream in = contextWrap.getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
        return file.getAbsolutePath();
    }

    private File newCacheFile() {
        File dir = new File(contextWrap.getActivity().getCacheDir(), "takephoto");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }
}
