package com.zensara.stalls;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run its real code under Robolectric, whose default shadow keeps the tab indicators
 * out of the TabWidget (MainActivity sets listeners on them). Named in robolectric.properties.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /**
     * An empty shadow for TabSpec as well, so its real code runs too.
     */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
