/*
 * Gives a SectionBase subtype with one shared ACTIVATED instance built from the value "activated".
 */
package app.account.model;

import events.SectionBase;

public final class ActivatedUtrStatus extends SectionBase {
    public static final ActivatedUtrStatus ACTIVATED = new ActivatedUtrStatus("activated");

    public ActivatedUtrStatus(String value) {
        super(value);
    }
}
