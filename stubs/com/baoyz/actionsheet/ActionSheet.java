// Stand-in for baoyz ActionSheet (no registry serves it): a dialog of one button per title plus a cancel button, reporting to the listener.
package com.baoyz.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class ActionSheet extends Dialog {
    private ActionSheetListener listener;
    private boolean isCancel = true;

    ActionSheet(Context context) {
        super(context);
    }

    /**
     * The fragmentManager argument is ignored: this stub shows a plain Dialog, unlike the library,
     * whose sheet is a Fragment added through that manager.
     */
    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context);
    }

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    public static class Builder {
        private final Context context;
        private String cancelButtonTitle;
        private String[] otherButtonTitles = new String[0];
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelButtonTitle(String title) {
            cancelButtonTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            otherButtonTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            final ActionSheet sheet = new ActionSheet(context);
            sheet.listener = listener;
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < otherButtonTitles.length; i++) {
                final int index = i;
                panel.addView(button(otherButtonTitles[i], new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sheet.isCancel = false;
                        sheet.dismiss();
                        if (sheet.listener != null) sheet.listener.onOtherButtonClick(sheet, index);
                    }
                }));
            }
            panel.addView(button(cancelButtonTitle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheet.dismiss();
                }
            }));
            sheet.setContentView(panel);
            sheet.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            sheet.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (sheet.listener != null) sheet.listener.onDismiss(sheet, sheet.isCancel);
                }
            });
            sheet.show();
            return sheet;
        }

        private Button button(String title, View.OnClickListener onClick) {
            Button button = new Button(context);
            button.setText(title);
            button.setOnClickListener(onClick);
            return button;
        }
    }
}
