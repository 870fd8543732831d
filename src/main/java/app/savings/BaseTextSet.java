package app.savings;

/**
 * Groups three text values for subclasses.
 */
public abstract class BaseTextSet {
    public final i8.a_2 primaryText;
    public final i8.a_2 secondaryText;
    public final i8.a_2 tertiaryText;

    public BaseTextSet(i8.a_2 primaryText, i8.a_2 secondaryText, i8.a_2 tertiaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
