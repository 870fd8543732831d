/*
 * Handles a tap on one entry of the NINO picker dialog. It takes the NINO at the tapped position
 * from the array it was built with. It then builds a javascript: snippet that writes that NINO,
 * along with fixed values, into the stub login page's fields. The snippet goes to
 * CompatHelpers.emit together with the view model's mutableDialog. The owning fragment supplies
 * the callbacks, which must be a LoginFlowViewModel, at the moment of the click.
 */
package dialog;

import android.content.DialogInterface;

import app.util.CompatHelpers;

import login.web.LoginFlowViewModel;

import placeholder.LoginFlowCallbacks;

import uk.gov.ralvavo.ptcalc.presentation.login.web.NinoPickerDialogFragment;

/**
 * The NINO picker's choice (kind 3 of the merged DialogButtonClickListener): fills the login stub
 * form with the picked NINO.
 */
public final class NinoPickerClickListener implements DialogInterface.OnClickListener {
    /**
     * The fragment whose listener field is read at click time, not at construction, so a listener
     * set after the dialog was built is still used.
     */
    public final NinoPickerDialogFragment owner;
    /**
     * The NINOs in the order the dialog lists them; the tapped position is used as an index into
     * this array.
     */
    public final String[] payload;

    public NinoPickerClickListener(NinoPickerDialogFragment owner, String[] payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NinoPickerDialogFragment fragment = this.owner;
        String[] ninos = this.payload;
        int defaultSelectionIndex = NinoPickerDialogFragment.DEFAULT_SELECTION_INDEX;
        // Kotlin's parameter checks on the captured fragment and array: a null for either throws
        // at once, before the listener is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ninos, "$ninos");
        // A fragment whose listener was never assigned holds null here.
        LoginFlowCallbacks callbacks = fragment.listener;
        // The picker must have its listener set before a choice can be made; otherwise
        // this throws.
        if (callbacks == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        // which indexes the ninos array directly, so the list shown must be in the same
        // order as that array.
        String nino = ninos[which];
        // Rejects a null element; an empty string would pass and be written into both NINO fields
        // unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nino, "get(...)");
        // Throws ClassCastException if the listener is any other LoginFlowCallbacks
        // implementation, because the snippet must reach this view model's mutableDialog.
        LoginFlowViewModel viewModel = (LoginFlowViewModel) callbacks;
        // Fills the stub login form with the picked NINO
        CompatHelpers.emit(kotlin.text.StringsKt.trimIndent("javascript:(function() {\n            document.getElementsByName('credentialStrength')[0].value = 'strong';\n            document.getElementsByName('confidenceLevel')[0].value = '250';\n            document.getElementsByName('nino')[0].value = '" + nino + "';\n            document.getElementsByName('enrolment[0].name')[0].value = 'IR-SA';\n            document.getElementsByName('enrolment[0].taxIdentifier[0].name')[0].value = 'UTR';\n            document.getElementsByName('enrolment[0].taxIdentifier[0].value')[0].value = '1555369056';\n            document.getElementsByName('enrolment[1].name')[0].value = 'HMRC-PT';\n            document.getElementsByName('enrolment[1].taxIdentifier[0].name')[0].value = 'NINO';\n            document.getElementsByName('enrolment[1].taxIdentifier[0].value')[0].value = '" + nino + "';\n            document.getElementsByName('itmp.givenName')[0].value = 'Givenname';\n            document.getElementsByName('itmp.middleName')[0].value = 'Middlename';\n            document.getElementsByName('itmp.familyName')[0].value = 'Familyname';\n            document.getElementsByName('itmp.dateOfBirth')[0].value = '1990-12-12';\n            document.getElementsByName('itmp.address.line1')[0].value = 'Line 1';\n            document.getElementsByName('itmp.address.line2')[0].value = 'Line 2';\n            document.getElementsByName('itmp.address.line3')[0].value = 'Line 3';\n            document.getElementsByName('itmp.address.line4')[0].value = 'Line 4';\n            document.getElementsByName('itmp.address.line5')[0].value = 'Line 5';\n            document.getElementsByName('itmp.address.postCode')[0].value = 'BN12 4XL';\n            document.getElementsByName('itmp.address.countryName')[0].value = 'Great Britain';\n            document.getElementsByName('itmp.address.countryCode')[0].value = 'GB';\n            window.scrollTo(0, document.getElementsByName('unreadMessageCount')[0].offsetTop);\n        })()\n        "), viewModel.mutableDialog);
        viewModel.ggAutomator.getClass();
        return;
    }
}
