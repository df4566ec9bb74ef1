/*
 * Lets the user create a shipping address, or edit and delete an existing one. start passes the
 * address to edit, and initView picks add or edit mode from the intent extras and fills the form.
 * Saving checks the four text fields and sends them through the presenter, whose callbacks close
 * the screen. The region comes from a picker whose province data AddressLoadTask reads from a
 * bundled asset off the main thread on the first tap, kept in provinces for later taps.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.AddressBean;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.addressPicker.CityPickerDialog;
import com.ixbetia.walk.sixwalk.ui.addressPicker.Util;
import com.ixbetia.walk.sixwalk.ui.addressPicker.address.City;
import com.ixbetia.walk.sixwalk.ui.addressPicker.address.County;
import com.ixbetia.walk.sixwalk.ui.addressPicker.address.Province;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.personal.contract.AddressContract;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.AddressPresenter;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;

public class AddressAddActivity extends BaseActivity<AddressPresenter> implements AddressContract.AddressView {

    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mRight;
    @BindView(R.id.et_name)
    EditText mName;
    @BindView(R.id.et_number)
    EditText mPhone;
    @BindView(R.id.tv_area_info)
    TextView mArea;
    @BindView(R.id.et_detail)
    EditText mDetail;
    @BindView(R.id.s_default)
    Switch mDefault;
    @BindView(R.id.cl_delete)
    ConstraintLayout mDelete;

    /**
     * Address being edited; stays null in add mode and decides which id is sent on save and
     * whether delete does anything.
     */
    private AddressBean.ReturnAddresslist address;

    /**
     * Filled by AddressLoadTask; while it is empty, each region tap starts a new load.
     */
    private ArrayList<Province> provinces = new ArrayList<>();
    private boolean areaSelected = false;

    public static void start(Context context, AddressBean.ReturnAddresslist address) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        // Without an address no extras are added, which is what initView checks to pick add mode.
        if (address != null) {
            intent.putExtra("data", address);
        }
        context.startActivity(intent);
    }

    /**
     * Joins the chosen names with hyphens, skipping missing parts: province A, no city and county
     * C gives "A-C", while A, B and C give "A-B-C".
     */
    private void updateArea(Province province, City city, County county) {
        String sProvince = province != null ? province.getAreaName() : "";
        String sCity = city != null ? "-" + city.getAreaName() : "";
        StringBuilder builder = new StringBuilder();
        builder.append(sProvince);
        builder.append(sCity);

        if (county != null && county.getAreaName() != null) {
            String sCounty = "-" + county.getAreaName();
            builder.append(sCounty);
        }

        areaSelected = true;
        mArea.setText(builder);
    }

    private void showCityPicker() {
        new CityPickerDialog(this, provinces, null, null, null, (province, city, county) -> updateArea(province, city, county)).show();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (getIntent().getExtras() == null) {
            mTitle.setText(R.string.address_add);
            mRight.setVisibility(View.VISIBLE);
            mRight.setText(R.string.save);
        } else {
            // Any extras select edit mode, and the form is prefilled from the passed address, with
            // the region text shown as stored.
            address = (AddressBean.ReturnAddresslist) getIntent().getExtras().getSerializable("data");
            mTitle.setText(R.string.edit_addr);
            mRight.setVisibility(View.VISIBLE);
            mRight.setText(R.string.save);
            mDelete.setVisibility(View.VISIBLE);
            mName.setText(address.getReceiver());
            mPhone.setText(address.getPhone());
            mArea.setText(address.getShippingAddress());
            mDetail.setText(address.getShippingAddressDetails());
        }
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showAddressList(AddressBean bean) {

    }

    @Override
    public void showAddressSaved(AddressBean bean) {
        // Shows the message carried by the response, then closes the screen.
        Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showAddressDeleted(AddressBean bean) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    public void initData() {

    }

    @Override
    public void reload() {

    }

    @OnClick({R.id.image_back_user, R.id.tv_right, R.id.cl_delete, R.id.cl_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
            case R.id.tv_right:
                String message = "";
                // Fields are checked in screen order and only the first empty one is reported;
                // with name and phone both empty the toast asks for the name.
                if (TextUtils.isEmpty(mName.getText().toString())) {
                    message = "请输入用户名";
                } else if (TextUtils.isEmpty(mPhone.getText().toString())) {
                    message = "请输入手机号";
                } else if (TextUtils.isEmpty(mArea.getText().toString())) {
                    message = "请选择地区";
                } else if (TextUtils.isEmpty(mDetail.getText().toString())) {
                    message = "请输入详细地址";
                } else {
                    LoginBean.AverageUser user = UserPreferences.getInstance().getUser();
                    // With no stored user the tap is ignored without any message.
                    if (user == null) return;
                    // A null id is sent in add mode and the edited address id otherwise; the
                    // switch is sent as "1" or "0" and the region as the text shown.
                    if (presenter != null) presenter.updateAddress(getIntent().getExtras() == null || address == null ? null : String.valueOf(address.getId()), String.valueOf(user.getId()),
                            mName.getText().toString(), mPhone.getText().toString(), mArea.getText().toString(), mDefault.isChecked() ? "1" : "0", mDetail.getText().toString());
                    // Returning skips the toast below; the outcome arrives through
                    // showAddressSaved.
                    return;
                }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                break;
            case R.id.cl_delete:
                if (presenter == null) return;
                // Delete acts only when an address was passed in, the same case in which its row
                // is made visible.
                if (address != null) presenter.deleteAddress(String.valueOf(address.getId()));
                break;
            case R.id.cl_area:
                if (provinces.size() > 0) {
                    showCityPicker();
                } else {
                    // Provinces are loaded on first use, and the picker opens when the task
                    // finishes.
                    new AddressLoadTask(this).execute(0);
                }
                break;
        }
    }

    private class AddressLoadTask extends AsyncTask<Integer, Integer, Boolean> {

        Context context;
        Dialog loadingDialog;

        public AddressLoadTask(Context context) {
            this.context = context;
            // The dialog is built on the calling main thread, where it is shown before and
            // dismissed after the background work.
            loadingDialog = Util.createLoadingDialog(context, "请稍等...", true, 0);
        }

        @Override
        protected Boolean doInBackground(Integer... params) {
            InputStream input = null;
            try {
                input = context.getResources().getAssets().open("address.txt");
                // The whole asset is read into one buffer sized by available() and decoded as
                // UTF-8 text holding a JSON array.
                byte[] buffer = new byte[input.available()];
                input.read(buffer);
                String addressJson = new String(buffer, "UTF-8");
                JSONArray jsonArray = new JSONArray(addressJson);
                Gson gson = new Gson();
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        // Each array element's string form is parsed into one Province by Gson.
                        Province province = gson.fromJson(jsonArray.getString(i), Province.class);
                        provinces.add(province);
                    } catch (Exception e) {
                        // entries that fail to parse are skipped
                    }
                }
                return true;
            } catch (Exception ex) {
                // Any read or JSON error ends the load with false, keeping the provinces parsed so
                // far.
                return false;
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        /**
         * The choice uses whether any province was loaded, not the flag, so a partial load still
         * opens the picker.
         */
        protected void showLoadResult(Boolean isSuccess) {
            loadingDialog.dismiss();
            if (provinces.size() > 0) {
                showCityPicker();
            } else {
                Toast.makeText(context, "数据初始化失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            showLoadResult(isSuccess);
        }

        @Override
        protected void onPreExecute() {
            loadingDialog.show();
        }

    }
}
