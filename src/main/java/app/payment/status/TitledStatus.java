/*
 * Base status with a fixed screen title and a subclass-defined status title.
 */
package app.payment.status;

public abstract class TitledStatus  {

    public final int screenTitle;

    public TitledStatus(int i) {
        this.screenTitle = i;
    }

    public abstract int getStatusTitle();
}
