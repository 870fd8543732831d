/*
 * Immutable card model for one bonus information entry: its kind, a title, an optional
 * description, detail and footnote, and a highlight flag.
 */
package app.ui.calculator;

import app.text.TextResource;
import calculator.BonusInfoKind;

public final class BonusInfoCard {
    public final BonusInfoKind kind;
    public final TextResource title;
    public final TextResource description;
    public final TextResource detail;
    public final TextResource footnote;
    public final boolean highlighted;

    // Each set bit in defaultsMask replaces the matching optional argument with its default value.
    public BonusInfoCard(BonusInfoKind kind, TextResource title, TextResource description, TextResource detail, TextResource footnote, boolean highlighted, int defaultsMask) {
        // Bits 4, 8, 16 and 32 cover description, detail, footnote and highlighted. The text
        // defaults are null and the flag default is false. Bits 1 and 2 are never read, so kind
        // and title are always kept as passed. For example, a mask of 12 drops description and
        // detail but keeps footnote and highlighted.
        TextResource descriptionValue = (defaultsMask & 4) != 0 ? null : description;
        TextResource detailValue = (defaultsMask & 8) != 0 ? null : detail;
        TextResource footnoteValue = (defaultsMask & 16) != 0 ? null : footnote;
        boolean highlightedValue = (defaultsMask & 32) != 0 ? false : highlighted;
        this.kind = kind;
        this.title = title;
        this.description = descriptionValue;
        this.detail = detailValue;
        this.footnote = footnoteValue;
        this.highlighted = highlightedValue;
    }
}
