package app.selfassessment.summary;

import java.util.List;

import com.google.android.material.tabs.TabLayoutMediator;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Names tabs for TabLayoutMediator. type selects which fragment's tab labels are used, matching
 * the type in PageLayoutListener.
 */
public final class TabPageConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int type;
    public final LocalisedFragment fragment;
    public final List<String> tabs;

    public TabPageConfigurator(LocalisedFragment fragment, List list, int type) {
        this.type = type;
        this.fragment = fragment;
        this.tabs = list;
    }
}
