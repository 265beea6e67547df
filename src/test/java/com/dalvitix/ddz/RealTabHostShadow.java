package com.dalvitix.ddz;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the real TabHost run (robolectric.properties names it): Robolectric's own shadow keeps each
 * tab's indicator out of the TabWidget, where MainActivity looks for it.
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {

    /** The real TabSpec, which the real TabHost needs. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpecShadow {
    }
}
