package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin.ConfirmPinViewModel;

/**
 * Binding base for the confirm-PIN screen. It holds the included PIN layout binding, the scroll
 * view and a ConfirmPinViewModel variable.
 */
public abstract class FragmentConfirmPinBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public ConfirmPinViewModel mViewModel;

    @NonNull
    public final LayoutPinBinding pinBinding;

    @NonNull
    public final ScrollView scrollView;

    static {
        // Fixed at 0 and not read here.
        DEFAULT_VALUE = 0;
    }

    public FragmentConfirmPinBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPinBinding pinBinding, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinBinding = pinBinding;
        this.scrollView = scrollView;
    }
}
