package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageViewModel;

/**
 * Base binding for the blocking message screen, whose title and body text come from mViewModel.
 */
public abstract class FragmentTaldaVexMessageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView messageText;
    public final uk.gov.ralvavo.components.atom.heading.Heading5 heading;

    /**
     * Read once per executeBindings pass. The title and body inside it are watched through
     * LiveData registrations.
     */
    public TaldaVexMessageViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * headerIcon is accepted by the constructor but not kept as a field.
     */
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
}
