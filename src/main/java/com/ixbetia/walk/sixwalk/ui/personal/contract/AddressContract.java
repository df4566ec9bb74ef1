/*
 * Pairs an address presenter with its view. The presenter can load a page of addresses, update one
 * address or delete one by id. The view gets each result as an AddressBean.
 */
package com.ixbetia.walk.sixwalk.ui.personal.contract;

import com.ixbetia.walk.sixwalk.bean.AddressBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

public interface AddressContract {

    interface AddressPresenter extends MvpPresenter<AddressView> {
        void deleteAddress(String addressId);
        /**
         * Every field travels as a string, including ifPreferred, which AddressAdapter treats as
         * not default only when it is exactly "0".
         */
        void updateAddress(String id, String userId, String receiver, String phone, String shippingAddress, String ifPreferred, String shippingAddressDetails);
        /**
         * Unlike the other list loaders, the page size and page number here are strings.
         */
        void loadAddresses(String limit, String currentPage, String userId);
    }

    /**
     * View callbacks for the address list, a saved address and a deleted address, each given an
     * AddressBean.
     */
    interface AddressView extends MvpView {
        void showAddressList(AddressBean addressBean);

        void showAddressSaved(AddressBean addressBean);
        
        void showAddressDeleted(AddressBean addressBean);
    }
}
