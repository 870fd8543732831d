/*
 * Shared field-free ReasonModel variant exposed through INSTANCE.
 */
package app.dradador;

import model.ReasonModel;

public final class ReasonTitleOnly extends ReasonModel {
    public static final ReasonTitleOnly INSTANCE = new ReasonTitleOnly();
}
