/*
 * Builds a centered Dialog with the app's dialog style and layout and a light dim of 0.1 behind
 * it; the caller shows it.
 */
package com.ixbetia.walk.sixwalk.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ixbetia.walk.sixwalk.R;

public class DialogFactory {
    public static Dialog createCenteredDialog(Context context){
        Dialog mDialog = new Dialog(context,R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog, null);
        mDialog.setContentView(view);
        Window mWindow = mDialog.getWindow();
        mWindow.setGravity(Gravity.CENTER);
        // Dim amount runs from 0 (no dimming) to 1 (fully dark).
        float dimAmount = 0.1f;
        mWindow.setDimAmount(dimAmount);
        return mDialog;
    }
}
