/*
 * Supplies tab labels to a TabLayoutMediator by looking up each position in the shared tab list.
 * PageLayoutListener builds it with type 0 for the summary pager.
 */
package app.selfassessment.summary;

import java.util.List;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public final class TabPageConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int type;
    public final LocalisedFragment fragment;
    public final List<String> tabs;

    public TabPageConfigurator(LocalisedFragment fragment, List list, int type) {
        this.type = type;
        this.fragment = fragment;
        this.tabs = list;
    }

    /** Type 0 (the Self Assessment summary) names each tab by its content's name; the employment screen's tabs are names. */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The list is indexed by tab position, so it needs at least as many items as the pager has
        // pages, or get throws IndexOutOfBoundsException.
        Object item = this.tabs.get(position);
        if (this.type == 0) {
            tab.setText(this.fragment.getString(((TabContent) item).name));
        } else {
            tab.setText(String.valueOf(item));
        }
    }
}
