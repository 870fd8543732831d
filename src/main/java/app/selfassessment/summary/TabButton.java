/*
 * Describes one button on a summary tab: a text id, a primary-style flag, an alignment, whether it
 * opens in a browser and an optional action. Equality and hashing cover all five fields.
 * TabContent holds up to two of these.
 */
package app.selfassessment.summary;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class TabButton {
    /**
     * Compared with != in equals, so equality needs the same instance. hashCode dereferences it,
     * so it must not be null.
     */
    public final SelfAssessmentSummaryViewModel.TabButtonAlignment alignment;
    /**
     * May be null; hashCode counts null as 0.
     */
    public final kotlin.jvm.functions.Function0 action;
    public final boolean isPrimaryStyle;
    public final boolean opensInBrowser;
    public final int text;

    public TabButton(int text, boolean isPrimaryStyle, SelfAssessmentSummaryViewModel.TabButtonAlignment alignment, boolean opensInBrowser, kotlin.jvm.functions.Function0 action) {
        this.text = text;
        this.isPrimaryStyle = isPrimaryStyle;
        this.alignment = alignment;
        this.opensInBrowser = opensInBrowser;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabButton)) {
            return false;
        }
        TabButton tabButton = (TabButton) obj;
        if (this.text != tabButton.text) {
            return false;
        }
        if (this.isPrimaryStyle != tabButton.isPrimaryStyle) {
            return false;
        }
        if (this.alignment != tabButton.alignment) {
            return false;
        }
        if (this.opensInBrowser != tabButton.opensInBrowser) {
            return false;
        }
        // Functions compare through their own equals. A lambda without one compares by identity,
        // so two buttons built with separate but identical lambdas are unequal.
        return Intrinsics.areEqual(this.action, tabButton.action);
    }

    public final int hashCode() {
        // Each step multiplies the running hash by 31 before folding in the next field, so
        // reordering the steps changes the resulting hashes.
        int hash = BundleUtils.hashBoolean(this.isPrimaryStyle, Integer.hashCode(this.text) * 31, 31);
        int withOpensInBrowser = BundleUtils.hashBoolean(this.opensInBrowser, (this.alignment.hashCode() + hash) * 31, 31);
        kotlin.jvm.functions.Function0 action = this.action;
        return withOpensInBrowser + (action == null ? 0 : action.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TabButton(text=");
        sb.append(this.text);
        sb.append(", isPrimaryStyle=");
        sb.append(this.isPrimaryStyle);
        sb.append(", alignment=");
        sb.append(this.alignment);
        sb.append(", opensInBrowser=");
        sb.append(this.opensInBrowser);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(")");
        return sb.toString();
    }
}
