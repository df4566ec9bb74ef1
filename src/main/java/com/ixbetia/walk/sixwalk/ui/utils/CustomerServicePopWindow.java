/*
 * Offers three choices in a fading popup that scales in: an online customer-service chat through
 * RongIM, a phone call, and a plain close. The constructor wires all three layouts to the one
 * onClick, which branches on the view id. The chat needs a rong_token stored in UserPreferences.
 * The call needs the CALL_PHONE permission, which is requested through the hosting MainActivity.
 */
package com.ixbetia.walk.sixwalk.ui.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

public class CustomerServicePopWindow extends razerdp.basepopup.BasePopupWindow implements View.OnClickListener {

    private Context context;
    private ConstraintLayout csLayout;
    private ConstraintLayout phoneLayout;
    private ConstraintLayout returnLayout;


    /**
     * The context must be a MainActivity, because the phone branch casts it in order to request
     * the permission.
     */
    public CustomerServicePopWindow(Context context) {
        super(context);
        this.context = context;
        setPopupFadeEnable(true);
        csLayout = (ConstraintLayout)findViewById(R.id.cl_cs);
        csLayout.setOnClickListener(this);
        phoneLayout = (ConstraintLayout)findViewById(R.id.cl_phone);
        phoneLayout.setOnClickListener(this);
        returnLayout = (ConstraintLayout)findViewById(R.id.cl_return);
        returnLayout.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_cs_main);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation();
    }

    /**
     * Every handled id, including cl_return, reaches dismiss() after the switch. Unknown ids return
     * early and skip it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_cs:
                // A null or empty token stops the chat and shows a toast asking the user to log in
                // first. The popup still closes afterwards.
                String rongToken = UserPreferences.getInstance().getString("rong_token");
                if (TextUtils.isEmpty(rongToken)) {
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    // Opens the RongIM customer-service chat with a fixed service id, a fixed
                    // title, and a nickname built by CSCustomServiceInfo.Builder.
                    RongIM.getInstance().startCustomerServiceChat(context, "YOUR_RONG_CUSTOMER_SERVICE_ID", "在线客服", new CSCustomServiceInfo.Builder().nickName("融云").build());
                }
                break;
            case R.id.cl_phone:
                // Without the permission the call would throw: ask for it (a refusal is told by
                // MainActivity), and the next tap calls.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ((MainActivity) context).requestCallPermission();
                    break;
                }
                // ACTION_CALL places the call directly to the number in the tel: URI, with no
                // dialer screen in between.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + "12345678900"));
                context.startActivity(intent);
                break;
            case R.id.cl_return:
                break;
            default:
                return;
        }

        dismiss();
    }

}
