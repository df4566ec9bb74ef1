/*
 * Shows and edits the stored user's avatar and nickname. initData reads the user and type from
 * UserPreferences, shows the icon and name, and asks for camera and storage permission. Tapping
 * the rows opens a photo pop-up backed by the TakePhoto instance or a nickname input pop-up. A
 * picked photo goes to the presenter as a multipart upload, and a saved nickname goes to
 * presenter.updateUserInfo. The callbacks updateUserInfo, showUserInfo and showAuser refresh the
 * view and rewrite the stored user, and the presenter calls use the user and userType set in
 * initData.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jph.takephoto.permission.PermissionManager;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.AuserBean;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.bean.UserInfoBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.personal.contract.UserInfoContract;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.UserInfoPresenter;
import com.ixbetia.walk.sixwalk.ui.utils.InputPopWindow;
import com.ixbetia.walk.sixwalk.ui.utils.PhotoPopWindow;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;

import java.io.File;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter>
        implements View.OnClickListener,
        com.jph.takephoto.app.TakePhoto.TakeResultListener,
        com.jph.takephoto.permission.InvokeListener, UserInfoContract.UserInfoView {

    @BindView(R.id.image_back_user)
    ImageView mBack;
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.iv_icon)
    ImageView mImage;
    @BindView(R.id.tv_username)
    TextView mName;

    /**
     * getTakePhoto creates this lazily and wraps it so its calls go through invoke, and the
     * lifecycle methods below forward to it.
     */
    private com.jph.takephoto.app.TakePhoto takePhoto;
    /**
     * Holds the call TakePhoto wanted to make while a permission answer is pending;
     * onRequestPermissionsResult passes it back to PermissionManager.
     */
    private com.jph.takephoto.model.InvokeParam invokeParam;
    private PhotoPopWindow photoPopWindow;
    private InputPopWindow nickNamePopWindow;
    /**
     * Loaded in initData from UserPreferences and replaced in showAuser, its id is sent as a
     * string with every presenter call.
     */
    private LoginBean.AverageUser user;
    /**
     * Read from the "type" preference only when a stored user exists, otherwise it stays null.
     */
    private String userType;


    public static void start(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    /**
     * An empty array yields true, since the loop never runs.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * 取消
     */
    @Override
    public void takeCancel() {
        // Logs the cancel and closes the photo pop-up, leaving the nickname pop-up as it is.
        Log.i("Night", getResources().getString(R.string.msg_operation_canceled));
        if (photoPopWindow != null) {
            photoPopWindow.dismiss();
        }
    }

    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        // TakePhotoInvocationHandler.of(this).bind returns a proxy around TakePhotoImpl, so this
        // activity, as the InvokeListener, is consulted before wrapped calls run. Later calls
        // reuse the same instance.
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this)
                    .bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    // Remembers the pending call while the permission request is outstanding
    @Override
    public PermissionManager.TPermissionType invoke(com.jph.takephoto.model.InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(
                com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        // Only WAIT stores the parameter; any other permission type is returned as is and nothing
        // is kept.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mTitle.setText(R.string.user_info);
        takePhoto = getTakePhoto();
        takePhoto = getTakePhoto();
        // The photo pop-up is built with the takePhoto obtained above, so getTakePhoto must run
        // first.
        photoPopWindow = new PhotoPopWindow(this, takePhoto);
        nickNamePopWindow = new InputPopWindow(this, mName);
        // The pop-up's save button shares this activity's onClick, which acts only on the
        // R.id.save id.
        nickNamePopWindow.saveButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        user = UserPreferences.getInstance().getUser();
        if (user != null) {
            userType = UserPreferences.getInstance().getString("type");
            // When the network icon is null the image view keeps whatever the layout shows.
            if (user.getNetworkIcon() != null) {
                ImageLoader2.loadImageWithOptions(this, user.getNetworkIcon(),
                        mImage, new com.bumptech.glide.request.RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL));
            }
            mName.setText(user.getNickName());
        }

        // Both permissions are requested together when either is missing. The answer arrives in
        // onRequestPermissionsResult under request code 10000, and that method forwards it without
        // checking the code.
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (!hasPermissions(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 10000);
        }
    }

    @Override
    public void reload() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results go to TakePhoto first, so it can call back takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.save) {
            // Names longer than 10 characters are not sent; an 11-character entry, for example,
            // ends in the toast branch.
            if (!TextUtils.isEmpty(nickNamePopWindow.inputEdit.getText())
                    && nickNamePopWindow.inputEdit.getText().toString().length() > 10) {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            } else {
                // An empty entry or a null presenter sends nothing. A name of 1 to 10 characters
                // goes to updateUserInfo along with the user id and the stored type.
                if (!TextUtils.isEmpty(nickNamePopWindow.inputEdit.getText()) && presenter != null) {
                    presenter.updateUserInfo(String.valueOf(user.getId()), userType, nickNamePopWindow.inputEdit.getText().toString());
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getTakePhoto creates the instance here if needed, before the base onCreate, so later
        // calls to getTakePhoto return the same object.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager converts the grant results and hands them back with the stored
        // invokeParam, completing the call that invoke put on hold.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults),
                invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state into the same bundle before the base class saves.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(com.jph.takephoto.model.TResult result) {
        Log.i("Night", "takeSuccess：" + result.getImage().getCompressPath());
        // A null compress path skips the upload but still closes both pop-ups. Otherwise the file
        // is sent as "image/jpg" under the form field "file" with its own name, so a path ending
        // in a.jpg becomes part "file" with filename a.jpg.
        if (result.getImage().getCompressPath() != null) {
            File file = new File(result.getImage().getCompressPath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            MultipartBody.Part partInfo = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            if (presenter != null) {
                presenter.uploadAvatar(String.valueOf(user.getId()), userType, partInfo);
            }
        }
        if (photoPopWindow != null) {
            photoPopWindow.dismiss();
        }
        if (nickNamePopWindow != null) {
            nickNamePopWindow.dismiss();
        }
    }

    @Override
    public void takeFail(com.jph.takephoto.model.TResult result, String msg) {
        // A failure is only logged, and both pop-ups close just as they do after a success.
        Log.i("Night", "takeFail:" + msg);
        if (photoPopWindow != null) {
            photoPopWindow.dismiss();
        }
        if (nickNamePopWindow != null) {
            nickNamePopWindow.dismiss();
        }
    }

    /**
     * Bound to three views: the back button finishes the activity, the avatar row shows the photo
     * pop-up and the nickname row shows the input pop-up.
     */
    @OnClick({R.id.image_back_user, R.id.image_rl, R.id.nick_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
            case R.id.image_rl:
                if (photoPopWindow != null) {
                    photoPopWindow.showPopupWindow();
                }
                break;
            case R.id.nick_rl:
                if (nickNamePopWindow != null) {
                    nickNamePopWindow.showPopupWindow();
                }
                break;
        }
    }

    @Override
    public void showAuser(AuserBean bean) {
        // Only a code of "2000" rebuilds user. A new AverageUser receives just the id, network
        // icon, nickname and phone, then replaces the stored user.
        if ("2000".equals(bean.getCode())) {
            user = new LoginBean.AverageUser();
            user.setId(bean.getAuser().getId());
            user.setNetworkIcon(bean.getAuser().getNetworkIcon());
            user.setNickName(bean.getAuser().getNickName());
            user.setPhone(bean.getAuser().getPhone());
            UserPreferences.getInstance().saveUser(user);
            mName.setText(user.getNickName());
        }
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        // For code "2000" the message is shown and the user is reloaded by id. The nickname pop-up
        // closes for any response, including null.
        if (bean != null && "2000".equals(bean.getCode())) {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            if (presenter != null) {
                presenter.loadUserInfo(String.valueOf(user.getId()));
            }
        }
        nickNamePopWindow.dismiss();
    }

    @Override
    public void updateUserInfo(UserInfoBean bean) {
        // With code "2000" the returned url becomes both the icon and the network icon, the user
        // is saved, and the avatar reloads from that url with a circle crop.
        if ("2000".equals(bean.getCode())) {
            user.setIcon(bean.getUrl());
            user.setNetworkIcon(bean.getUrl());
            UserPreferences.getInstance().saveUser(user);
            ImageLoader2.loadImageWithOptions(UserInfoActivity.this, user.getIcon(),
                    mImage, new com.bumptech.glide.request.RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL));
        }
    }
}
