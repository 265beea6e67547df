/*
 * Builds a CustomDialog from a title, message and up to two buttons. Setters only record values;
 * create() reads them once to fill a layout and hide what is unset. Button clicks go to small
 * listener classes that hold this builder and read its listener fields when clicked.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalvitix.ddz.R;

public class DialogBuilder {
    private Context context;
    private String title;
    private String message;
    private String positiveText;
    /**
     * Package-private because PositiveClickListener reads it when a click happens.
     */
    DialogInterface.OnClickListener positiveListener;
    private String negativeText;
    /**
     * Package-private because NegativeClickListener reads it when a click happens.
     */
    DialogInterface.OnClickListener negativeListener;
    private View customView;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public CustomDialog create() {
        LayoutInflater inflater = LayoutInflater.from(context);
        CustomDialog dialog = new CustomDialog(context, R.style.Dialog_Common);
        View view;
        // A custom view is used as given, so it must contain the same view ids as the default
        // layout, or the findViewById calls below return null.
        if (customView != null) {
            view = customView;
        } else {
            view = inflater.inflate(R.layout.item_common_alert_dialog, null);
        }
        TextView titleView = (TextView) view.findViewById(R.id.tv_item_common_alert_dialog_title);
        // A null title or message hides its view rather than showing empty text.
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        TextView messageView = (TextView) view.findViewById(R.id.tv_item_common_alert_dialog_message);
        if (message == null) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
        Button positiveButton = (Button) view.findViewById(R.id.btn_item_common_alert_dialog_positive);
        // A button appears only when both its text and its listener are set; this branch may be
        // overridden below.
        if (positiveText == null || positiveListener == null) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setText(positiveText);
            positiveButton.setOnClickListener(new PositiveClickListener(this, dialog));
        }

        Button negativeButton = (Button) view.findViewById(R.id.btn_item_common_alert_dialog_negative);
        if (negativeText == null || negativeListener == null) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(new NegativeClickListener(this, dialog));
        }
        // Positive text with no negative text is a one-button dialog and gets its own background.
        // If there is also no listener, the button hidden above is shown again and only dismisses.
        // For example, setPositiveButton("OK", null) alone gives one OK button that closes the
        // dialog.
        if (positiveText != null && negativeText == null) {
            positiveButton.setBackgroundResource(R.drawable.shape_dxk_24_corner_deem);
            if (positiveListener == null) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                positiveButton.setOnClickListener(new DismissClickListener(this, dialog));
            }
        }
        // Wrapping content sizes the dialog to the inflated or custom view.
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }


    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }
}
