/*
 * Declares the binding for the message screen backed by TaldaVexViewModel. It keeps the scroll
 * view, content layout, message text and heading, and holds the view model that the implementing
 * class reads. inflate creates a binding from the fragment_blocking_info_message layout.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.taldavex.TaldaVexViewModel;
import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentTaldaVexMessageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView messageText;
    public final uk.gov.ralvavo.components.atom.heading.Heading5 heading;

    public TaldaVexViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentTaldaVexMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentLayout
        , android.widget.ScrollView scrollView
        , android.widget.TextView messageText
        , uk.gov.ralvavo.components.atom.heading.Heading5 heading
        , android.widget.ImageView headerIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.heading = heading;
    }

    /**
     * Implementations store the model and schedule a rebind, so the heading and message text are
     * read again from it.
     */
    public abstract void setViewModel(TaldaVexViewModel viewModel);

    /**
     * Returns whatever was last stored by setViewModel, or null before the first call.
     */
    public TaldaVexViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentTaldaVexMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Whether the new views join root is left to attachToRoot, as with LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blocking_info_message, root, attachToRoot, null);
    }
}
