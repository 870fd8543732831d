package app.dialogs;


import uk.gov.ralvavo.ptcalc.common.R;

/**
 * unlocalised UI error state contents.
 *
 * @property titleRes localisation resource id for error title
 * @property messageRes localisation resource id for error body text
 * @property secondaryButtonRes optional resource id, null when bit 4 of the mask is set
 * @property retryButtonRes always the "try again" resource id
 */
public abstract class ErrorDisplay {

   public final int titleRes;
   public final int messageRes;
   public final Integer secondaryButtonRes;
   public final int retryButtonRes;

    public ErrorDisplay(int titleRes, int messageRes, Integer secondaryButtonRes, int mask) {
        super();
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        // The 4 bit of mask drops the given secondary button: 12 has it and yields null, while 8
        // lacks it and keeps the value.
        this.secondaryButtonRes = (mask & 4) != 0 ? null : secondaryButtonRes;
        // The same for every subclass; no constructor argument changes it.
        this.retryButtonRes = R.string.general_tryagain;
    }
}
