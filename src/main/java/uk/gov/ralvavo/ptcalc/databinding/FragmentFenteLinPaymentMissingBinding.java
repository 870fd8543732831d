/*
 * Holds one public view reference, the root linear layout. The four text views the constructor
 * receives are not stored, so only the layout is reachable through this binding type.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFenteLinPaymentMissingBinding extends ViewDataBinding {
    /**
     * Zero observable fields, matching the 0 the subclass passes.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final android.widget.LinearLayout layout;

    public FragmentFenteLinPaymentMissingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layout
        , android.widget.TextView missingPaymentsDetail
        , android.widget.TextView missingPaymentsNote
        , android.widget.TextView missingPaymentsTitle
        , android.widget.TextView paymentMissingActionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
}
