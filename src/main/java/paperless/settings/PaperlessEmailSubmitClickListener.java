/*
 * Click handler for the paperless email entry screen that passes the currently typed email text to
 * the fragment's view model.
 */
package paperless.settings;

import android.view.View;

import app.databinding.EmailEntryBinding;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsEmailFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsEmailViewModel;

public final class PaperlessEmailSubmitClickListener implements View.OnClickListener {

    public final PaperlessSettingsEmailFragment fragment;
    public final EmailEntryBinding binding;

    public PaperlessEmailSubmitClickListener(PaperlessSettingsEmailFragment paperlessSettingsEmailFragment, EmailEntryBinding binding) {
        this.fragment = paperlessSettingsEmailFragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        PaperlessSettingsEmailFragment paperlessSettingsEmailFragment = this.fragment;
        // These Kotlin checks throw NullPointerException if the fragment or binding was null when
        // the listener was built, before any view model call.
        Intrinsics.checkNotNullParameter(paperlessSettingsEmailFragment, "this$0");
        EmailEntryBinding emailEntryBinding = this.binding;
        Intrinsics.checkNotNullParameter(emailEntryBinding, "$this_apply");

        PaperlessSettingsEmailViewModel viewModel = paperlessSettingsEmailFragment.getViewModel();
        String text = emailEntryBinding.emailInput.getText();
        // A null text is replaced by the empty string, so updateEmail is always called with a
        // non-null value, even when nothing is entered.
        viewModel.updateEmail(text != null ? text : "");
    }
}
