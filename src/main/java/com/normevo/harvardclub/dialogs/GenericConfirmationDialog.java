/*
 * Inflates the confirmation layout in onCreateView, fills it from the fragment's arguments and
 * wires up the three buttons. The listener arrives separately through setCallBack. Each click
 * reads it only when it happens, so it may be set before or after the view is built.
 */
package com.normevo.harvardclub.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.normevo.harvardclub.R;
import com.normevo.harvardclub.callbacks.OnClickListener;

/**
 * A message with okay, cancel and cross buttons. The texts come from the arguments "title",
 * "info", "okay_info" and "cancel_info"; an empty title or a missing button text hides that view.
 * Every button tells the callback, if one is set, and closes the dialog.
 */
public class GenericConfirmationDialog extends DialogFragment {

    /**
     * The listener is not stored in the arguments. A dialog the system recreates therefore has no
     * listener until setCallBack runs again, and until then its buttons only close it.
     */
    private OnClickListener callBack;

    public GenericConfirmationDialog() {
    }

    public void setCallBack(OnClickListener callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_generic_confirmation, container, false);
        // Falls back to an empty Bundle, so a dialog shown without arguments gets empty texts and
        // hides both text buttons instead of failing on null.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        TextView txtTitle = view.findViewById(R.id.txtDialogTitle);
        TextView txtInfo = view.findViewById(R.id.txtDialogInfo);
        Button btnOkay = view.findViewById(R.id.btnDialogOkay);
        Button btnCancel = view.findViewById(R.id.btnDialogCancel);
        View btnCross = view.findViewById(R.id.btnDialogCross);

        String title = arguments.getString("title");
        txtTitle.setText(title);
        // INVISIBLE, unlike the GONE used for the buttons, keeps the title's space in the layout.
        // Both null and "" count as empty here.
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.INVISIBLE : View.VISIBLE);
        txtInfo.setText(arguments.getString("info"));
        showButton(btnOkay, arguments.getString("okay_info"));
        showButton(btnCancel, arguments.getString("cancel_info"));

        btnOkay.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onOkayPressed();
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onCancelledPressed();
            }
        });
        btnCross.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onCrossClicked();
            }
        });
        return view;
    }

    /**
     * Only null hides the button, and an empty string still shows it with no label. For example,
     * okay_info set to "" gives a blank visible button, while a missing key gives no button at
     * all.
     */
    private static void showButton(Button button, String text) {
        if (text == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(text);
            button.setVisibility(View.VISIBLE);
        }
    }
}
