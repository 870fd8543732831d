package expandedinfo;

import uk.gov.ralvavo.ptcalc.presentation.info.expanded.ExpandedInfoMessageFragment;

/**
 * What the fragment component does for ExpandedInfoMessageFragment: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface ExpandedInfoComponent {
    void injectExpandedInfoMessageFragment(ExpandedInfoMessageFragment fragment);
}
