/*
 * Parcelable state that stores AutoScrollTextView's scroll flag and offset on top of the view's
 * base state. The parcel constructor reads in exactly the order writeToParcel writes: base state,
 * a one-element boolean array, then the float.
 */
package com.dalvitix.ddz.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class AutoScrollTextViewSavedState extends View.BaseSavedState {
    public boolean scrolling = false;
    public float scrollX = 0;

    AutoScrollTextViewSavedState(Parcel in) {
        super(in);
        boolean[] values = new boolean[1];
        in.readBooleanArray(values);
        if (values != null && values.length > 0) {
            scrolling = values[0];
        }
        scrollX = in.readFloat();
    }

    AutoScrollTextViewSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeBooleanArray(new boolean[]{scrolling});
        out.writeFloat(scrollX);
    }

    /**
     * Android looks up the creator by this field name when unparcelling.
     */
    public static final Parcelable.Creator<AutoScrollTextViewSavedState> CREATOR = new AutoScrollTextViewSavedStateCreator();
}
