/*
 * Shows the logged-in user's cart as one list in which each institution has a header row followed
 * by its goods rows, and keeps a total of the selected rows. The presenter loads the cart and
 * answers through updateCart, removeGoodsFromCart and showSpecifications. Row actions arrive as
 * CartManagerEvent posts on EventBus and are handled in refreshAddressList, which changes select,
 * edit and amount state on the adapter's items and then recomputes the total. cartList is the list
 * handed to the adapter, and tempList is a scratch list that most handlers clear, refill and copy
 * back. The activity registers with EventBus in initData and unregisters in onDestroy.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CartBean;
import com.ixbetia.walk.sixwalk.bean.CartTempBean;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.event.CartManagerEvent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.ui.market.contract.CartContract;
import com.ixbetia.walk.sixwalk.ui.market.adapter.ShoppingCartAdapter;
import com.ixbetia.walk.sixwalk.ui.market.presenter.CartPresenter;
import com.ixbetia.walk.sixwalk.ui.utils.SpecificationPopup;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShoppingCartActivity extends BaseActivity<CartPresenter> implements CartContract.View {
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.tv_money)
    TextView mTotalMoney;

    private ShoppingCartAdapter adapter;
    /**
     * Backing list given to the adapter in initView and again through setNewData; handlers rebuild
     * it from tempList after changing items.
     */
    private List<CartTempBean.ShopCartBean> cartList = new ArrayList<>();
    /**
     * Scratch list shared by the event handlers, the spec popup and submit; each clears it before
     * refilling, and submit passes this same list to ApplyOrderActivity.startWithCart.
     */
    private List<CartTempBean.ShopCartBean> tempList = new ArrayList<>();
    private CartTempBean.ShopCartBean curItem;
    /**
     * Positions picked by the delete event, last first; removeGoodsFromCart removes them from the
     * adapter once the presenter reports the removal.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    private int loadCount = 0;
    /**
     * Toggled by the right-hand title button; every item's manager state follows it.
     */
    private boolean managerMode = false;
    /**
     * Holds the latest popup so its submit listener can read selectedPosition and count.
     */
    private SpecificationPopup specPopup;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initData() {
        // Registered before the login check, so the finish() path still reaches the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        LoginBean.AverageUser loginInfo = UserPreferences.getInstance().getUser();
        // Without a stored user the login screen opens and this screen closes without loading;
        // otherwise the user's id is sent as a string.
        if (loginInfo == null) {
            LoginActivity.start(ShoppingCartActivity.this);
            finish();
        } else if (presenter != null) {
            presenter.loadCart(String.valueOf(loginInfo.getId()));
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mTitle.setText(R.string.shopping_cart);
        mRight.setText(R.string.manager);
        mRight.setVisibility(View.VISIBLE);
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        // A pull does not reload the cart. It only calls mPtrFrameLayout.refreshComplete() and showContent().
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                Log.i("Night", "--4--detail: ");
                mPtrFrameLayout.refreshComplete();

                showContent();

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // Pulling is allowed only when the list itself is scrolled to its top; the list is
                // checked in place of the content view the frame passes.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, mRecyclerView, header);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on cartList itself, the same list updateCart later refills.
        adapter = new ShoppingCartAdapter(cartList, false);
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.openLoadAnimation(1);
    }


    /**
     * Adds (price + freight) × amount over the selected non-header rows of the adapter's data; an
     * empty price or freight counts as 0.00. Example: a row with price 12.50, freight 3.00 and
     * amount 2 adds 31.00. A non-numeric price string makes new BigDecimal throw
     * NumberFormatException.
     */
    private void showTotalMoney() {
        BigDecimal sum = new BigDecimal("0.00");
        for (int i = 0; i < adapter.getData().size(); i++) {
            CartTempBean.ShopCartBean tempBean = adapter.getData().get(i);

            if (!tempBean.isHeader()) {
                if (tempBean.isSelectState()) {
                    CartBean.ShoppingCartlist cart = adapter.getData().get(i).t;
                    String price = cart.getGoodsPrice();
                    String fre = cart.getFreight();
                    String amount = String.valueOf(cart.getAmount());
                    if (TextUtils.isEmpty(price)) {
                        price = "0.00";
                    }
                    if (TextUtils.isEmpty(fre)) {
                        fre = "0.00";
                    }
                    if (TextUtils.isEmpty(amount)) {
                        fre = "0";
                    }
                    BigDecimal cartPrice = new BigDecimal(price);
                    BigDecimal freight = new BigDecimal(fre);
                    BigDecimal cartAmount = new BigDecimal(amount);
                    sum = sum.add(cartPrice.add(freight).multiply(cartAmount));
                }
            }
        }
        // The sum keeps the scale of its terms, so the example above shows as "31.00元".
        mTotalMoney.setText(sum.toString() + "元");
    }

    @Override
    public void reload() {

    }

    @Override
    public void updateCart(CartBean cart) {
        // The refresh indicator stops and the content shows before the code check, so a failed
        // response still ends the refresh.
        mPtrFrameLayout.refreshComplete();
        showContent();
        // Any code other than "2000" leaves the list as it was.
        if (!"2000".equals(cart.getCode())) {
            return;
        }
        if (cart.getShoppingCartlist() == null) {
            // A null list shows the loading state and keeps the old rows.
            showLoading();
        } else {
            loadCount++;
            cartList.clear();
            CartTempBean.ShopCartBean sbDefault;
            // Each cart entry becomes a row, preceded by a header the first time its institution
            // appears. Example: entries A and B of institution X and C of Y give [header X, A, B,
            // header Y, C]. Rows stay in server order, and only the first entry of an institution
            // gets a header.
            for (int i = 0; i < cart.getShoppingCartlist().size(); i++) {
                sbDefault = new CartTempBean.ShopCartBean(cart.getShoppingCartlist().get(i));
                sbDefault.setHeader(true);
                CartTempBean.ShopCartBean sbDefault2 = new CartTempBean.ShopCartBean(cart.getShoppingCartlist().get(i));
                sbDefault2.setHeader(false);
                if (cartList.size() != 0) {
                    for (int j = 0; j < cartList.size(); j++) {
                        // Finding this institution's header stops the search; reaching the last
                        // element adds the header, and the loop then meets that new header and
                        // stops.
                        if (cartList.get(j).t.getInstitution().equals(sbDefault.t.getInstitution()) && cartList.get(j).isHeader) {
                            break;
                        }
                        if (j == cartList.size() - 1) {
                            cartList.add(sbDefault);
                        }
                    }
                } else {
                    cartList.add(sbDefault);
                }
                cartList.add(sbDefault2);
            }
            adapter.setNewData(cartList);
        }
    }


    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Removes the positions the last delete event stored, last first so earlier indexes stay
     * valid, then recomputes the total; goods is only logged.
     */
    @Override
    public void removeGoodsFromCart(GoodsBean goods) {
        Log.i("Night", "----delete----" + goods.toString());
        for (int position : selectedPositions) {
            adapter.remove(position);
        }
        showTotalMoney();
    }

    @Override
    public void showSpecifications(final GoodsBean goods) {
        // These values were stored by the CART_SHOP_ITEM_TYPE event before the spec request. The
        // popup gets a goods item built from just the image and amount.
        String imgUrl = UserPreferences.getInstance().getString("goods_image");
        String amount = UserPreferences.getInstance().getString("goods_amount");
        GoodsBean.IxbetiaGoodslist ixbetiaGoodslist = new GoodsBean.IxbetiaGoodslist();
        ixbetiaGoodslist.setShopImage(imgUrl);
        ixbetiaGoodslist.setAmount(amount);

        specPopup = new SpecificationPopup(ShoppingCartActivity.this, ixbetiaGoodslist, goods.getSpecificationlist());
        specPopup.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsBean.Specificationlist specificationlist = goods.getSpecificationlist().get(specPopup.selectedPosition);
                // Integer.valueOf throws on a non-numeric stock string; a zero stock shows a toast
                // and leaves the popup open.
                int leftStock = Integer.valueOf(specificationlist.getGoodsStock());
                if (leftStock == 0) {
                    Toast.makeText(ShoppingCartActivity.this, "库存不够，请选择其它", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only the row whose id equals the stored item_id takes the chosen price,
                // specification and popup count. Every row, changed or not, is copied through
                // tempList back into cartList so the list redraws.
                String cartId = UserPreferences.getInstance().getString("item_id");
                tempList.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    CartBean.ShoppingCartlist cart = adapter.getData().get(i).t;
                    CartTempBean.ShopCartBean tempBean = adapter.getData().get(i);
                    if (String.valueOf(cart.getId()).equals(cartId)) {
                        cart.setGoodsPrice(specificationlist.getGoodsPrice());
                        cart.setGoodsSpecification(specificationlist.getGoodsSpecification());
                        cart.setAmount(specPopup.count);
                        tempBean.t = cart;
                    }
                    tempList.add(tempBean);
                }
                cartList.clear();
                cartList.addAll(tempList);
                adapter.setNewData(cartList);
                showTotalMoney();
                specPopup.dismiss();

            }
        });
        specPopup.showPopupWindow();
    }

    @OnClick({R.id.image_back_user, R.id.tv_right, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
            case R.id.tv_right:
                // Each tap flips between manager and normal mode, and the button text shows the
                // mode to switch back to.
                managerMode = !managerMode;
                mRight.setText(managerMode ? R.string.done : R.string.manager);
                List<CartTempBean.ShopCartBean> tempData = adapter.getData();
                List<CartTempBean.ShopCartBean> listData = new ArrayList<>();

                for (int i = 0; i < tempData.size(); i++) {
                    CartTempBean.ShopCartBean tempBean = tempData.get(i);
                    if (managerMode) {
                        tempBean.setManagerState(true);
                    } else {
                        tempBean.setManagerState(false);
                    }
                    // always reset the edit state
                    tempBean.setEditState(false);
                    listData.add(tempBean);
                }
                // The fresh list holds the same item objects, so the flags set above are what the
                // rows draw.
                adapter.setNewData(listData);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_submit:
                // collect the selected items
                tempList.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    curItem = adapter.getData().get(i);
                    if (!curItem.isHeader) {
                        if (curItem.isSelectState()) {
                            tempList.add(curItem);
                        }
                    }
                }
                // With nothing selected no order screen opens; otherwise tempList itself is passed
                // on.
                if (tempList.size() > 0) {
                    ApplyOrderActivity.startWithCart(ShoppingCartActivity.this, tempList);
                }
                break;
        }
    }

    @Subscriber
    private void refreshAddressList(CartManagerEvent event) {
        if (event == null) {
            return;
        }

        tempList.clear();
        Log.i("Night", "----event position: " + event.getPosition());
        CartBean.ShoppingCartlist gItem;
        CartTempBean.ShopCartBean holder;
        gItem = event.getData().t;
        holder = event.getData();
        StringBuilder builder;
        int number;
        int headerPosition;

        switch (event.getState()) {
            // Every row and header of the tapped item's institution is set to the opposite of the
            // tapped item's state, and number counts them. Example: a header at 3 with two rows
            // gives number 3, so positions 3, 4 and 5 are redrawn from the event position on.
            case CartManagerEvent.CART_SHOP_SELECT:
                boolean selectState = event.getData().isSelectState();
                number = 0;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    curItem = adapter.getData().get(i);
                    gItem = adapter.getData().get(i).t;
                    if (gItem.getInstitution().equals(event.getData().t.getInstitution())) {
                        curItem.setSelectState(!selectState);
                        number++;
                    }
                    tempList.add(curItem);
                }
                cartList.clear();
                cartList.addAll(tempList);
                for (int position = event.getPosition(); position < event.getPosition() + number; position++) {
                    adapter.notifyItemChanged(position);
                }

                for (int i = 0; i < adapter.getData().size(); i++) {
                    Log.i("Night", "---data:" + adapter.getData().get(i).isSelectState());
                }
                Log.i("Night", "----number:" + number);
                showTotalMoney();
                break;
            case CartManagerEvent.CART_SHOP_DELETE:
                // Rows of other institutions go to tempList; selected rows of the tapped
                // institution are gathered for removal.
                builder = new StringBuilder();
                selectedPositions.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    gItem = adapter.getData().get(i).t;
                    if (!gItem.getInstitution().equals(event.getData().t.getInstitution())) {
                        tempList.add(adapter.getData().get(i));
                    } else if (adapter.getData().get(i).isSelectState()) {
                        // Ids are joined with a trailing ";", so ids 12 and 15 give "12;15;". With
                        // nothing selected, no remove request is sent. The header is selected only
                        // with all its rows and goes with them; positions are kept last first, so
                        // each removal leaves the others in place.
                        if (!adapter.getData().get(i).isHeader) {
                            builder.append(gItem.getId());
                            builder.append(";");
                        }
                        selectedPositions.add(0, i);
                    }
                }
                // Only the remove request is sent here; the rows leave the list in
                // removeGoodsFromCart.
                if (!TextUtils.isEmpty(builder) && presenter != null) {
                    presenter.removeFromCart(String.valueOf(builder));
                }
                break;
            case CartManagerEvent.CART_SHOP_EDIT:
                // If the tapped item is not in edit state, every item of its institution enters
                // edit state; otherwise they all leave it. Other institutions are untouched.
                if (!event.getData().isEditState()) {
                    tempList.clear();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        gItem = adapter.getData().get(i).t;
                        holder = adapter.getData().get(i);
                        if (gItem.getInstitution().equals(event.getData().t.getInstitution())) {
                            holder.setEditState(true);
                        } else {
                            Log.i("Night", "--setEditState-- false");
                        }
                        tempList.add(holder);

                    }
                } else {
                    tempList.clear();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        gItem = adapter.getData().get(i).t;
                        holder = adapter.getData().get(i);
                        if (gItem.getInstitution().equals(event.getData().t.getInstitution())) {
                            holder.setEditState(false);
                        }
                        tempList.add(holder);

                    }
                    Log.i("Night", "---do something---");
                }
                cartList.clear();
                cartList.addAll(tempList);
                adapter.setNewData(cartList);
                showTotalMoney();
                break;
            case CartManagerEvent.CART_SHOP_ITEM_SELECT:
                adapter.notifyItemChanged(event.getPosition());

                // walk back to the shop header above this item
                int tempPosition = event.getPosition();
                int indent2 = 0;
                CartTempBean.ShopCartBean shopHeader = null;
                headerPosition = -1;
                // headerPosition ends as the header's index: for an item at 5 with its header at
                // 3, indent2 reaches 2 and headerPosition is 3. With no header above,
                // headerPosition stays -1 and shopHeader stays null.
                while (tempPosition >= 0) {
                    if (adapter.getData().get(tempPosition).isHeader) {
                        headerPosition = event.getPosition() - indent2;
                        shopHeader = adapter.getData().get(tempPosition);
                        break;
                    }
                    indent2++;
                    tempPosition--;
                }
                // The matching row's selection flips, and the institution's header is cleared
                // while the event's item reports selected.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    curItem = adapter.getData().get(i);
                    if (adapter.getData().get(i).t.getId() == gItem.getId() && !curItem.isHeader) {
                        curItem.setSelectState(!curItem.isSelectState());

                    } else if (curItem.isHeader() && curItem.equals(shopHeader) && event.getData().isSelectState()) {
                        curItem.setSelectState(false);
                    }
                    tempList.add(curItem);
                }
                // refresh the shop header
                Log.i("Night", "---headerPosition:" + headerPosition + " number " + event.getPosition());
                if (shopHeader != null) {
                    if (headerPosition >= 0) {
                        adapter.notifyItemChanged(headerPosition);
                    }
                }

                // isAllSelected turns true as soon as one row of the institution is unselected.
                // Only when none is found does the header become selected and get redrawn; for
                // example, both rows selected after this tap leave the flag false.
                boolean isAllSelected = false;
                for (int i = 0; i < tempList.size(); i++) {
                    curItem = tempList.get(i);
                    if (gItem.getInstitution().equals(curItem.t.getInstitution()) && !curItem.isHeader() && !curItem.isSelectState()) {
                        isAllSelected = true;
                        break;
                    }
                }
                if (!isAllSelected && shopHeader != null) {
                    shopHeader.setSelectState(true);
                    tempList.set(headerPosition, shopHeader);
                    adapter.notifyItemChanged(headerPosition);
                }
                cartList.clear();
                cartList.addAll(tempList);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    Log.i("Night", "---data:" + adapter.getData().get(i).isSelectState());
                }
                showTotalMoney();
                break;
            // The matching row's amount drops by one but never below 1: 3 becomes 2, and 1 stays
            // 1.
            case CartManagerEvent.CART_SHOP_ITEM_REDUCE:
                tempList.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    CartTempBean.ShopCartBean item = adapter.getData().get(i);
                    CartBean.ShoppingCartlist info = adapter.getData().get(i).t;

                    if (!item.isHeader()) {
                        if (info.getId() == gItem.getId()) {
                            if (info.getAmount() > 1) {
                                info.setAmount(info.getAmount() - 1);
                                item.t = info;
                            }
                        }
                    }
                    tempList.add(item);
                }
                // do not upload the number to the server
                Log.i("Night", "---do something---");
                cartList.clear();
                cartList.addAll(tempList);
                // Only the event's position is redrawn, while the total is recomputed from all
                // selected rows.
                adapter.notifyItemChanged(event.getPosition());
                showTotalMoney();
                break;
            case CartManagerEvent.CART_SHOP_ITEM_ADD:
                tempList.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    CartTempBean.ShopCartBean item = adapter.getData().get(i);
                    CartBean.ShoppingCartlist info = adapter.getData().get(i).t;

                    if (!item.isHeader()) {
                        if (info.getId() == gItem.getId()) {
                            // The amount rises by one with no upper limit checked here.
                            info.setAmount(info.getAmount() + 1);
                            item.t = info;
                        }
                    }
                    tempList.add(item);
                }
                Log.i("Night", "---do something---");
                cartList.clear();
                cartList.addAll(tempList);
                adapter.notifyItemChanged(event.getPosition());
                showTotalMoney();
                break;
            case CartManagerEvent.CART_SHOP_ITEM_TYPE:
                // Image, amount and cart id are stored for showSpecifications to read when the spec
                // list arrives.
                String imgUrl = gItem.getShopImage();
                UserPreferences.getInstance().putString("goods_image", imgUrl);
                String amount = String.valueOf(gItem.getAmount());
                UserPreferences.getInstance().putString("goods_amount", amount);

                int id = gItem.getId();
                String cartId = String.valueOf(id);
                UserPreferences.getInstance().putString("item_id", cartId);

                // get the goods specification list first
                String goodsId = gItem.getGoodsId();
                // Specifications are requested by goods id, while the cart id saved above is used
                // later to find the row to change.
                if (presenter != null) {
                    presenter.loadSpecifications(goodsId, 10, 0);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData; after this the handler receives no more events.
        EventBus.getDefault().unregister(this);
    }
}
