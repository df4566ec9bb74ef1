/*
 * Shows a popup with a text field and two buttons for editing the text of a TextView passed in by
 * the caller. Save copies the typed text into that view and closes the popup; the dismiss button
 * only closes it.
 */
package com.ixbetia.walk.sixwalk.ui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.R;

public class InputPopWindow extends razerdp.basepopup.BasePopupWindow implements View.OnClickListener {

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
        inputEdit = (EditText)findViewById(R.id.edit_nick);
        dismissButton = (Button)findViewById(R.id.dismiss);
        dismissButton.setOnClickListener(this);
        saveButton = (Button)findViewById(R.id.save);
        saveButton.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_input);
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.save:
                // An empty field keeps the popup open and leaves the target's text unchanged.
                if (TextUtils.isEmpty(inputEdit.getText())) {
                    break;
                }
                // The copied text is a String snapshot, so later edits in the field do not reach
                // the target.
                targetView.setText(inputEdit.getText().toString());
                // falls through: dismiss after saving
            case R.id.dismiss:
                dismiss();
                break;
            default:
                break;
        }
    }
}
