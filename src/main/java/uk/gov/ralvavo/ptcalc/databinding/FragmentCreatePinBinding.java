/*
 * Abstract base for the create-PIN screen binding. It holds the pin variable, the included PIN
 * layout binding and the scroll view; the Impl subclass fills these from the inflated tree and
 * implements setPin.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreatePinBinding extends ViewDataBinding {

    public String mPin;

    public final LayoutPinBinding layoutPin;

    public final ScrollView scrollView;

    public FragmentCreatePinBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPinBinding layoutPin, ScrollView scrollView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPin = layoutPin;
        this.scrollView = scrollView;
    }

    public static final int sCount = 0;

    public abstract void setPin(String pin);
}
