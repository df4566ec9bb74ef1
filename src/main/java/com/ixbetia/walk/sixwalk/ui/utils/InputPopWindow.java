package com.ixbetia.walk.sixwalk.ui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.R;

public class InputPopWindow extends razerdp.a.c_2 implements View.OnClickListener {

    private Context context;
    public EditText inputEdit;
    public Button dismissButton;
    public Button saveButton;
    private TextView targetView;

    public InputPopWindow(Context context, TextView targetView) {
        super(context);
        this.context = context;
        this.targetView = targetView;
        initViews();
    }

    private void initViews() {
        inputEdit = (EditText)c(R.id.edit_nick);
        dismissButton = (Button)c(R.id.dismiss);
        dismissButton.setOnClickListener(this);
        saveButton = (Button)c(R.id.save);
        saveButton.setOnClickListener(this);
    }

    @Override
    public View a() {
        return b(R.layout.popup_input);
    }

    /**
     * With empty input, save breaks out before the dismiss case, so the popup stays open and
     * targetView keeps its text.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.save:
                if (TextUtils.isEmpty(inputEdit.getText())) {
                    break;
                }
                targetView.setText(inputEdit.getText().toString());
                // falls through: dismiss after saving
            case R.id.dismiss:
                p();
                break;
            default:
                break;
        }
    }
}
