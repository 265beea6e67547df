/*
 * Parcelable creator: createFromParcel hands the parcel to the state's constructor, which must
 * read fields in the order they were written, and newArray returns an array of nulls.
 */
package com.dalvitix.ddz.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Restores an AutoScrollTextViewSavedState from its parcel.
 */
class AutoScrollTextViewSavedStateCreator implements Parcelable.Creator<AutoScrollTextViewSavedState> {
    @Override
    public AutoScrollTextViewSavedState createFromParcel(Parcel in) {
        return new AutoScrollTextViewSavedState(in);
    }

    @Override
    public AutoScrollTextViewSavedState[] newArray(int size) {
        return new AutoScrollTextViewSavedState[size];
    }
}
