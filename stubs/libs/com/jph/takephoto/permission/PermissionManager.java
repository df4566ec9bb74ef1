// Stand-in for TakePhoto 4.0.x (com.jph.takephoto), not served by Maven Central: the camera and
// storage permission check before a take. Already granted permissions (from PackageManager) pass
// straight through; missing ones are requested and the call waits for the answer.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class PermissionManager {
    /** Request code of the permission request made by checkPermission. */
    public static final int PERMISSION_REQUEST_TAKE_PHOTO = 2000;

    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED, ONLY_CAMERA_DENIED, ONLY_STORAGE_DENIED
    }

    /**
     * NOT_NEED for calls that take no picture; GRANTED when the permissions are already held;
     * otherwise requests them and answers WAIT.
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String methodName = method.getName();
        boolean capture = "onPickFromCapture".equals(methodName);
        if (!capture && !"onPickFromGallery".equals(methodName)) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        boolean storageGranted = ContextCompat.checkSelfPermission(activity, STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        boolean cameraGranted = !capture || ContextCompat.checkSelfPermission(activity, CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        if (storageGranted && cameraGranted) {
            return TPermissionType.GRANTED;
        }
        ArrayList<String> permissions = new ArrayList<>();
        if (!storageGranted) {
            permissions.add(STORAGE);
        }
        if (!cameraGranted) {
            permissions.add(CAMERA);
        }
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]),
                PERMISSION_REQUEST_TAKE_PHOTO);
        return TPermissionType.WAIT;
    }

    /**
     * The outcome of this class's own permission request; WAIT for any other request code.
     */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions,
                                                             int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_TAKE_PHOTO) {
            return TPermissionType.WAIT;
        }
        boolean cameraGranted = true;
        boolean storageGranted = true;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (CAMERA.equals(permissions[i])) {
                cameraGranted = granted;
            } else if (STORAGE.equals(permissions[i])) {
                storageGranted = granted;
            }
        }
        if (cameraGranted && storageGranted) {
            return TPermissionType.GRANTED;
        }
        if (storageGranted) {
            return TPermissionType.ONLY_CAMERA_DENIED;
        }
        if (cameraGranted) {
            return TPermissionType.ONLY_STORAGE_DENIED;
        }
        return TPermissionType.DENIED;
    }

    /**
     * On GRANTED makes the waiting call again; on a denial tells the listener and shows a tip.
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type,
                                               InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        String tip = null;
        switch (type) {
            case DENIED:
                tip = "没有相机和存储权限";
                break;
            case ONLY_CAMERA_DENIED:
                tip = "没有相机权限";
                break;
            case ONLY_STORAGE_DENIED:
                tip = "没有存储权限";
                break;
            case GRANTED:
                if (invokeParam != null) {
                    try {
                        invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                    } catch (Exception e) {
                        tip = "无法打开相机或相册";
                    }
                }
                break;
            default:
                break;
        }
        if (tip != null) {
            listener.takeFail(TResult.of(null), tip);
            Toast.makeText(activity.getApplicationContext(), tip, Toast.LENGTH_SHORT).show();
        }
    }
}
