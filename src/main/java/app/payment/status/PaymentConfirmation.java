package app.payment.status;

/**
 * Display data shared by the confirmed outcomes (completed, verified, scheduled): the payment's
 * details, the inset text under them, the save-a-copy button text, whether the survey is offered,
 * the tax type's name and the back-to-origin text.
 */
public abstract class PaymentConfirmation extends TitledStatus {
    public final PaymentDetails details;
    public final int paymentInsetText;
    public final int secondaryButtonText;
    public final boolean showSurvey;
    public final int taxType;
    public final int backToOrigin;

    public PaymentConfirmation(int statusTitle, int screenTitle, PaymentDetails details, int paymentInsetText, int secondaryButtonText, boolean showSurvey, int taxType, int backToOrigin) {
        super(screenTitle);
        this.details = details;
        this.paymentInsetText = paymentInsetText;
        this.secondaryButtonText = secondaryButtonText;
        this.showSurvey = showSurvey;
        this.taxType = taxType;
        this.backToOrigin = backToOrigin;
    }
}
