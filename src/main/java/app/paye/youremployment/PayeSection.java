/*
 * Base for tab sections; it stores the header string resource id that each subclass passes up.
 */
package app.paye.youremployment;

public abstract class PayeSection {
    public final int headerStringId;

    public PayeSection(int headerStringId) {
        this.headerStringId = headerStringId;
    }
}
