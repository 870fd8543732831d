/*
 * Dialog view state for a code error, kept as one shared instance.
 */
package accesscodes;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class CodeErrorState extends DialogViewState {
    /**
     * Built once with the code-error message resource; the other DialogState arguments are passed
     * as they stand.
     */
    public static final CodeErrorState codeErrorState = new CodeErrorState(new DialogState(0, Integer.valueOf(R.string.access_codes_overlay_code_error_dialog), null, 0, null, null, 0, false, 509));

    public CodeErrorState(DialogState dialogState) {
        super(dialogState);
    }
}
