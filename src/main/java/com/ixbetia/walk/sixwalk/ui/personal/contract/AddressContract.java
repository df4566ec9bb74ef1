package com.ixbetia.walk.sixwalk.ui.personal.contract;

import com.ixbetia.walk.sixwalk.bean.AddressBean;
import com.ixbetia.walk.sixwalk.ui.base.BaseContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.BaseContract.MvpView;

public interface AddressContract {

    interface AddressPresenter extends MvpPresenter {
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
