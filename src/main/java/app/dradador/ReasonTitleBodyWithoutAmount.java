/*
 * Immutable ReasonModel variant with just a title and a body int, compared by value on both.
 */
package app.dradador;

import app.util.CompatHelpers;

import model.ReasonModel;

public final class ReasonTitleBodyWithoutAmount extends ReasonModel {
    public final int body;
    public final int title;

    /**
     * Arguments come in title, body order, though the fields are declared body first.
     */
    public ReasonTitleBodyWithoutAmount(int i, int i2) {
        this.title = i;
        this.body = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasonTitleBodyWithoutAmount)) {
            return false;
        }
        ReasonTitleBodyWithoutAmount reasonTitleBodyWithoutAmount = (ReasonTitleBodyWithoutAmount) obj;
        if (this.title != reasonTitleBodyWithoutAmount.title) {
            return false;
        }
        if (this.body != reasonTitleBodyWithoutAmount.body) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 * title + body: title 2 and body 5 give 67, and pairs such as (0, 31) and
        // (1, 0) collide at 31, which equals still tells apart.
        return Integer.hashCode(this.body) + (Integer.hashCode(this.title) * 31);
    }

    public final String toString() {
        return CompatHelpers.buildStringWithInt(new StringBuilder("ReasonTitleBodyWithoutAmount(title=").append(this.title).append(", body="), this.body, ")");
    }
}
