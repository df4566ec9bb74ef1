package com.ixbetia.walk.sixwalk.ui.personal.contract;

import com.ixbetia.walk.sixwalk.bean.AddressBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

public interface AddressContract {

    interface AddressPresenter extends MvpPresenter<AddressView> {
        void loadAddress(String addressId);
        void updateAddress(String addressBook, String addressId, String platform, String address, String category, String status, String phone);
        void saveAddress(String addressId, String purpose, String transaction);
    }

    /**
     * View callbacks for the address list, the default address and address editing, each given an
     * AddressBean.
     */
    interface AddressView extends MvpView {
        void showAddressList(AddressBean MyCollectionBean);

        void showDefaultAddress(AddressBean addressBean);
        
        void showAddressEdit(AddressBean addressBean);
    }
}
