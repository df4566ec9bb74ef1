/*
 * Wraps CartBean lines in ShopCartBean section entries for a sectioned list of the
 * BaseRecyclerViewAdapterHelper library, adding per-row header, edit, select and manager flags
 * kept on the client. CartTempBean holds the list of these wrappers so it can be passed as one
 * Serializable object, which needs every wrapper and the cart line it holds to be serializable
 * too.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

public class CartTempBean implements Serializable {
    private static final long serialVersionUID = -3550136082169515801L;

    /**
     * Public field behind getShopCartBeans and setShopCartBeans; either route replaces the same
     * list.
     */
    public List<ShopCartBean> mShopCartBeans;

    public List<ShopCartBean> getShopCartBeans() {
        return mShopCartBeans;
    }

    public void setShopCartBeans(List<ShopCartBean> shopCartBeans) {
        mShopCartBeans = shopCartBeans;
    }


    public static class ShopCartBean extends SectionEntity<CartBean.ShoppingCartlist> implements Serializable {
        private static final long serialVersionUID = -5425276459218642935L;
        public CartBean.ShoppingCartlist mShoppingCartlist;
        public boolean isHeader;

        /**
         * Hands the line only to SectionEntity; mShoppingCartlist stays null until
         * setShoppingCartlist is called, so getShoppingCartlist returns null for a wrapper built
         * only through this constructor.
         */
        public ShopCartBean(CartBean.ShoppingCartlist shoppingCartlist) {
            super(shoppingCartlist);
        }


        public CartBean.ShoppingCartlist getShoppingCartlist() {
            return mShoppingCartlist;
        }

        public void setShoppingCartlist(CartBean.ShoppingCartlist shoppingCartlist) {
            mShoppingCartlist = shoppingCartlist;
        }

        /**
         * Reads the isHeader field declared in this class, which setHeader writes.
         */
        public boolean isHeader() {
            return isHeader;
        }

        public void setHeader(boolean header) {
            isHeader = header;
        }

        //编辑状态
        private boolean editState = false;
        //勾选状态
        private boolean selectState = false;
        //管理状态
        private boolean managerState = false;

        /**
         * The edit, select and manager flags all start false, so a new wrapper is neither editing,
         * selected nor managed until a setter runs.
         */
        public boolean isEditState() {
            return editState;
        }

        public void setEditState(boolean editState) {
            this.editState = editState;
        }

        public boolean isSelectState() {
            return selectState;
        }

        public void setSelectState(boolean selectState) {
            this.selectState = selectState;
        }

        public boolean isManagerState() {
            return managerState;
        }

        public void setManagerState(boolean managerState) {
            this.managerState = managerState;
        }


        @Override
        public String toString() {
            // Prints the local mShoppingCartlist, so it shows null when only the constructor
            // received the line.
            return "ShopCartBean{" +
                    "mShoppingCartlist=" + mShoppingCartlist +
                    ", isHeader=" + isHeader +
                    ", editState=" + editState +
                    ", selectState=" + selectState +
                    ", managerState=" + managerState +
                    '}';
        }
    }


}
