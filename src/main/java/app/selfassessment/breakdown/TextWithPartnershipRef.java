/*
 * Liability description made of a string resource id plus a partnership reference that is
 * formatted into it. Equality compares both the id and the reference, and the reference may be
 * null.
 */
package app.selfassessment.breakdown;

import kotlin.jvm.internal.Intrinsics;

public final class TextWithPartnershipRef extends LiabilityDescription {

    public final String partnershipRef;
    public final int text;

    /**
     * partnershipRef is not null-checked, unlike the year fields in TextWithYears.
     */
    public TextWithPartnershipRef(int text, String partnershipRef) {
        this.text = text;
        this.partnershipRef = partnershipRef;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextWithPartnershipRef)) {
            return false;
        }
        TextWithPartnershipRef other = (TextWithPartnershipRef) o;
        int otherText = other.text;
        if (this.text != otherText) {
            return false;
        }
        if (!Intrinsics.areEqual(partnershipRef, other.partnershipRef)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null reference contributes 0 to the hash, consistent with equals.
        int result = Integer.hashCode(text) * 31;
        // For example, a text id of 5 gives 5 times 31, which is 155, and the reference's hash, or
        // 0 for null, is added to that.
        return (partnershipRef == null ? 0 : partnershipRef.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return "TextWithPartnershipRef(text=" + text + ", partnershipRef=" + partnershipRef + ")";
    }
}
