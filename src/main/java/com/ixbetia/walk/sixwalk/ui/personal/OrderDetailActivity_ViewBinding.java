/*
 * Wires an OrderDetailActivity to its layout. After the base binding, the constructor looks up ten
 * required views by id into the activity's fields and sends clicks on the back icon to
 * onViewClicked through a debouncing listener. unbind clears those fields, detaches that listener
 * and then calls the base unbind, in that order, and may run only once.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_ViewBinding;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderDetailActivity target;

  /**
   * The back icon is not stored in any activity field, so this reference alone lets unbind reach
   * it.
   */
  private View backView;

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Any missing id or wrong view type throws at construction, naming the field in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mExpressPrice = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'mExpressPrice'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTotalMoney'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mOrderNumber'", TextView.class);
    target.mPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mPayTime'", TextView.class);
    target.mExpressTime = Utils.findRequiredViewAsType(source, R.id.tv_express_time, "field 'mExpressTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    backView = Utils.findRequiredView(source, R.id.image_back_user, "method 'onViewClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // Clicks in quick succession are dropped by the debouncing listener before reaching the
        // activity.
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mName = null;
    target.mAddress = null;
    target.mPhone = null;
    target.mExpressPrice = null;
    target.mTotalMoney = null;
    target.mOrderNumber = null;
    target.mPayTime = null;
    target.mExpressTime = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
