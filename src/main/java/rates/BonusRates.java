package rates;

/**
 * The savings calculator's total row (savings and bonuses at the end of the account): its text and its spoken form.
 */
public final class BonusRates {
    public final String text;
    public final String contentDescription;

    public BonusRates(String text, String contentDescription) {
        this.text = text;
        this.contentDescription = contentDescription;
    }
}
