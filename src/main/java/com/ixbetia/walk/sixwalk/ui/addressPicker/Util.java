package com.ixbetia.walk.sixwalk.ui.addressPicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.R;

/**
 * Dialogs of the address picker.
 */
public class Util {

    /**
     * A small dialog with a spinner and a message, shown while the address list loads. gravity
     * places it on the screen; 0 means the centre. The caller shows and dismisses it.
     */
    public static Dialog createLoadingDialog(Context context, String message, boolean cancelable, int gravity) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(context.getResources().getColor(R.color.white));
        layout.addView(text);

        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setCancelable(cancelable);
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(gravity == 0 ? Gravity.CENTER : gravity);
        }
        return dialog;
    }
}
