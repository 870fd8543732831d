/*
 * Holds public references to three views of a layout: the hmrc row, the main button and the scroll
 * view. The constructor takes ten views from the Impl subclass but stores only those three as
 * fields.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFenteLinPaymentMethodsBinding extends ViewDataBinding {
    /**
     * No observable fields are tracked, so the subclass passes 0 for the local field count and its
     * onFieldChange returns false.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final uk.gov.ralvavo.components.molecule.item.MultiColumnRowView hmrc;
    @NonNull
    public final uk.gov.ralvavo.components.atom.button.PrimaryButton main;
    @NonNull
    public final android.widget.ScrollView scrollView;

    public FragmentFenteLinPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.gov.ralvavo.components.molecule.item.MultiColumnRowView noAccount
        , android.widget.TextView callNumber
        , android.widget.TextView textCallNumber
        , android.widget.TextView textCallNumberFacility
        , android.widget.TextView textCallTimes
        , android.widget.LinearLayout facilityLayout
        , uk.gov.ralvavo.components.molecule.item.MultiColumnRowView hmrc
        , uk.gov.ralvavo.components.molecule.item.MultiColumnRowView otherRow
        , uk.gov.ralvavo.components.atom.button.PrimaryButton main
        , android.widget.ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hmrc = hmrc;
        this.main = main;
        this.scrollView = scrollView;
    }
}
