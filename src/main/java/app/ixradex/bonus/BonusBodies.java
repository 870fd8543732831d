/*
 * Holds two final formatted-date texts, which the bonuses help view model builds from the
 * account's first two bonus terms.
 */
package app.ixradex.bonus;

import app.text.FormattedDate;

public final class BonusBodies {
    public final FormattedDate firstBody;
    public final FormattedDate secondBody;

    public BonusBodies(FormattedDate firstBody, FormattedDate secondBody) {
        this.firstBody = firstBody;
        this.secondBody = secondBody;
    }
}
