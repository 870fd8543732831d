/*
 * Click handler shared by the two paperless settings buttons; the kind given at construction
 * decides which view model action a click runs.
 */
package paperless.settings;

import android.view.View;

import reflect.KProperty;
import runtime.Intrinsics;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsFragment;

public final class PaperlessSettingsClickListener implements View.OnClickListener {

    // Selects which view-model action this listener triggers.
    public final int kind;
    public final PaperlessSettingsFragment fragment;

    public PaperlessSettingsClickListener(PaperlessSettingsFragment paperlessSettingsFragment, int kind) {
        this.kind = kind;
        this.fragment = paperlessSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PaperlessSettingsFragment paperlessSettingsFragment = this.fragment;
        // kind 0 calls onPrimaryButtonClick; any other value, for example 1 or -1, falls to
        // default and calls onSecondaryButtonClick.
        switch (kind) {
            case 0:
                KProperty[] kPropertyArr = PaperlessSettingsFragment.bindingProperties;
                // Throws NullPointerException if the fragment reference is null, before the view
                // model is looked up.
                Intrinsics.checkNotNullParameter(paperlessSettingsFragment, "this$0");
                paperlessSettingsFragment.getViewModel().onPrimaryButtonClick();
                break;
            default:
                KProperty[] kPropertyArr2 = PaperlessSettingsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(paperlessSettingsFragment, "this$0");
                paperlessSettingsFragment.getViewModel().onSecondaryButtonClick();
                break;
        }
    }
}
