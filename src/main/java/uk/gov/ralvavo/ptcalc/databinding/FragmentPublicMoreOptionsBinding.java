/*
 * Base binding for the public more-options screen. It holds four option buttons and the included
 * toolbar binding, all passed in by a subclass.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.ptcalc.presentation.publics.options.MoreOptionsButton;

public abstract class FragmentPublicMoreOptionsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MoreOptionsButton optionButtonOne;
    @NonNull
    public final MoreOptionsButton optionButtonTwo;
    @NonNull
    public final MoreOptionsButton optionButtonThree;
    @NonNull
    public final MoreOptionsButton optionButtonFour;
    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * The four MoreOptionsButton parameters share one type. Passing them in swapped order still
     * compiles and silently attaches each field to a different button.
     */
    public FragmentPublicMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MoreOptionsButton optionButtonOne
        , SeparatedViewContainer separatedViewContainer
        , MoreOptionsButton optionButtonTwo
        , ScrollView scrollView
        , MoreOptionsButton optionButtonThree
        , MoreOptionsButton optionButtonFour
        , LayoutToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionButtonOne = optionButtonOne;
        this.optionButtonTwo = optionButtonTwo;
        this.optionButtonThree = optionButtonThree;
        this.optionButtonFour = optionButtonFour;
        this.toolbar = toolbar;
    }
    public static final int PLACEHOLDER_ID;
    static {
        PLACEHOLDER_ID = 0;
    }
}
