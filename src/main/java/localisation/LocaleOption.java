/*
 * The base of the language options: an icon drawable and a content-description string resource.
 */
package localisation;

public abstract class LocaleOption {
    public final int descriptionResId;
    public final int iconResId;

    /**
     * The first argument is the icon and the second is the description.
     */
    public LocaleOption(int i, int i2) {
        this.iconResId = i;
        this.descriptionResId = i2;
    }
}
