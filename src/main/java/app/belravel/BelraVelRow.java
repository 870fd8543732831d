package app.belravel;

import java.util.Calendar;

/**
 * One form-tracker card: the form's reference ("-" when sent by post), its English name (formId) and Welsh name
 * (title), the labels of its form type and status (string resources), and the date it was started (null when unknown).
 */
public final class BelraVelRow {
    public final String reference;
    public final String formId;
    public final String title;
    public final int formTypeRes;
    public final Calendar startDate;
    public final int statusRes;

    public BelraVelRow(String reference, String formId, String title, int formTypeRes, Calendar startDate, int statusRes) {
        this.reference = reference;
        this.formId = formId;
        this.title = title;
        this.formTypeRes = formTypeRes;
        this.startDate = startDate;
        this.statusRes = statusRes;
    }
}
