/*
 * Describes one button of a blocking message: style picks the primary or secondary view, type
 * picks dismiss, plain link or in-app link handling, and url is the target.
 */
package app.taldavex;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageViewModel;

public final class BlockingButton {
    public final TaldaVexMessageViewModel.Button.Style style;
    public final TaldaVexMessageViewModel.Button.Type type;
    public final String title;
    public final String url;
    public BlockingButton(TaldaVexMessageViewModel.Button.Style style, TaldaVexMessageViewModel.Button.Type type, String title, String url) {
        // Only title is checked; style, type and url may be null, and a null url produces no link
        // event when the button is clicked.
        Intrinsics.checkNotNullParameter(title, "title");
        this.style = style;
        this.type = type;
        this.title = title;
        this.url = url;
    }
}
