/*
 * Adds nothing to Material's TabLayout but the two view constructors, so it is configured and
 * behaves exactly as a TabLayout.
 */
package uk.gov.ralvavo.components.molecule.tabbar;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * Design-system tab bar.
 */
public class TabBarView extends TabLayout {
    public TabBarView(Context context) {
        this(context, null);
    }

    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
