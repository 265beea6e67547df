/*
 * Applies a choice from the express picker. The custom entry opens the add-express screen; any
 * other index selects the matching express and shows its name.
 */
package com.dalvitix.ddz.activity;

import com.bigkoo.pickerview.OptionsPickerView;

class ExpressSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    final OrderConfirmActivity activity;

    ExpressSelectListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        //返回的分别是三个级别的选中位置
        if (activity.expressNames.get(options1).equals("自定义")) {
            // Matching by text relies on the custom entry being last. Every index below it is
            // valid for expressList because both lists share order.
            activity.openUri("tileRetail://addexpression?source=orderconfirm");
        } else {
            activity.selectedExpress = activity.expressList.get(options1);
            activity.expressSelector.setText(activity.selectedExpress.getName());
        }
    }
}
