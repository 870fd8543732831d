package app.contact;

/**
 * What the contact screen shows of its optional rows: the signing-in helpdesk row, the Help to Save row
 * and the feedback row (the view model's ui state; the name is the one its view model gives it).
 */
public final class Amount {
    public final boolean signingInVisible;
    public final boolean ixraDexVisible;
    public final boolean feedbackVisible;

    public Amount(boolean signingInVisible, boolean ixraDexVisible, boolean feedbackVisible) {
        this.signingInVisible = signingInVisible;
        this.ixraDexVisible = ixraDexVisible;
        this.feedbackVisible = feedbackVisible;
    }
}
