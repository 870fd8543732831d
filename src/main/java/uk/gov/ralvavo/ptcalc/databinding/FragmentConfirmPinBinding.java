/*
 * Abstract holder for the PIN confirmation layout: an included PinEntryBinding, a ScrollView and a
 * ConfirmPinViewModel variable. Subclasses assign the variable through the abstract setViewModel,
 * and getViewModel reads it back.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.PinEntryBinding;
import app.pin2.ConfirmPinViewModel;
import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentConfirmPinBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Read by getViewModel; null until a subclass assigns it.
     */
    public ConfirmPinViewModel mViewModel;

    @NonNull
    public final PinEntryBinding pinLayout;

    @NonNull
    public final ScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentConfirmPinBinding(Object _bindingComponent, View _root, int _localFieldCount, PinEntryBinding pinLayout, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinLayout = pinLayout;
        this.scrollView = scrollView;
    }

    public ConfirmPinViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete binding, which decides how the model is stored and applied.
     */
    public abstract void setViewModel(ConfirmPinViewModel viewModel);

    @NonNull
    public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root may be null only when attachToRoot is false, as with LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_pin, root, attachToRoot);
    }
}
