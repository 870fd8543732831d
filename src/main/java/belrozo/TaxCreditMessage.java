/*
 * Value object pairing a tax credit type with an optional Integer explanatory text, compared and
 * hashed by both fields.
 */
package belrozo;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.TaxCreditMessage$TaxCreditType;

public final class TaxCreditMessage {

    public final TaxCreditMessage$TaxCreditType type;
    public final Integer explanatoryText;

    public TaxCreditMessage(TaxCreditMessage$TaxCreditType type, Integer explanatoryText) {
        this.type = type;
        this.explanatoryText = explanatoryText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxCreditMessage)) {
            return false;
        }
        TaxCreditMessage taxCreditMessage = (TaxCreditMessage) obj;
        // Types are compared by reference; explanatory texts compare null-safely, so two null
        // texts match.
        if (this.type != taxCreditMessage.type) {
            return false;
        }
        Integer num = this.explanatoryText;
        Integer otherNum = taxCreditMessage.explanatoryText;
        if (num != null ? !num.equals(otherNum) : otherNum != null) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // type must be non-null here; a null text adds 0, so the hash is then type.hashCode() *
        // 31.
        int hash = this.type.hashCode() * 31;
        Integer num = this.explanatoryText;
        return hash + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "TaxCreditMessage(type=" + this.type + ", explanatoryText=" + this.explanatoryText + ")";
    }
}
