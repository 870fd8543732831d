/*
 * Marker type: every view model implementing it is Serializable.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.mvp;

import java.io.Serializable;

public interface ViewModel extends Serializable {
}
