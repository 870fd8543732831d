package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Base binding of the choose-your-bank screen (fragment_choose_your_bank) as the screen reads it: the bank list, "my
 * bank is not listed", the included payment error, the banks-not-fetched panel and its status.
 */
public abstract class ChooseYourBankListScreenBaseBinding extends ViewDataBinding {
    public final SecondaryButton secondaryButton;
    public final RecyclerView recyclerView;
    public final ErrorContentBindingBase content;
    public final StatusView statusView;
    public final ScrollView getBankFullScreenError;
    public final NestedScrollView scrollView;

    public ChooseYourBankListScreenBaseBinding(Object component, View view, SecondaryButton secondaryButton, RecyclerView recyclerView,
            ErrorContentBindingBase content, StatusView statusView, ScrollView getBankFullScreenError, NestedScrollView scrollView) {
        // One observed field: the included error binding.
        super(component, view, 1);
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
        this.content = content;
        this.statusView = statusView;
        this.getBankFullScreenError = getBankFullScreenError;
        this.scrollView = scrollView;
    }

    /** Inflates fragment_choose_your_bank through the app's data-binder mapper. */
    public static ChooseYourBankListScreenBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_your_bank, root, attachToRoot, null);
    }
}
