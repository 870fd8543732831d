package paperless;

/**
 * What the paperless email screen shows (its view model's first state): the title and the submit button's text (string
 * resources: changing a verified email, or an address for paperless that is off), and the stored email, if any.
 */
public final class PaperlessEmailState {
    public final int title;
    public final int validatedCTA;
    public final String email;

    public PaperlessEmailState(int title, int validatedCTA, String email) {
        this.title = title;
        this.validatedCTA = validatedCTA;
        this.email = email;
    }
}
