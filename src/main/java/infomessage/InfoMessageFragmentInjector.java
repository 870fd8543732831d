package infomessage;

import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageFragment;

/**
 * What the fragment component does for InfoMessageFragment: sets its injected fields (Hilt's generated injector for
 * the fragment).
 */
public interface InfoMessageFragmentInjector {
    void injectInfoMessageFragment(InfoMessageFragment fragment);
}
