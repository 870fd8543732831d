/*
 * Binds the closed bonus card include to an IxraDexAccountStateViewModel. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads the model's closed-card fields, turns them into
 * texts and visibilities, and writes them to the tagged views. Null strings become empty text. A
 * null model leaves the container, details layout, summary, secondary layout and secondary text
 * gone. The container is shown only when showClosedBonusCard is true and closedBonusCardHidden is
 * false.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.expandable.ExpandingRowView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateViewModel;

/**
 * Binds the closed bonus card layout to a IxraDexAccountStateViewModel. Every view field is
 * read once per rebind, and views are only written when bit 0 (view model set) or bit 1
 * (invalidate all) is dirty.
 */
public class IncludeIxraDexBonusCardClosedBindingImpl extends IncludeIxraDexBonusCardClosedBinding {

    /**
     * Maps two layout ids to slots 7 and 8 of the nine-slot array built by mapBindings. Those are
     * the ExpandingRowView and InsetTextView handed to the superclass, and they are found by id
     * rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 2 before
     * any binding runs. Bit 0 means a new view model and bit 1 means a full refresh.
     * executeBindings resets the field to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296639, 7);
        sparseIntArray.put(2131296640, 8);
    }

    /**
     * Builds the slot array from the root view and passes it to the private constructor. Slots 0
     * to 6 hold the tagged views and slots 7 and 8 hold the id-mapped ones.
     */
    public IncludeIxraDexBonusCardClosedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private IncludeIxraDexBonusCardClosedBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ExpandingRowView) bindings[7],
                (InsetTextView) bindings[8], (SeparatedViewContainer) bindings[0],
                (LinearLayout) bindings[1], (TextView) bindings[3],
                (MultiColumnRowView) bindings[2],
                (LinearLayout) bindings[4], (TextView) bindings[6],
                (MultiColumnRowView) bindings[5]);
        // Clears the tags that mapBindings used to locate these views now that the slot array
        // holds them.
        viewContainer.setTag(null);
        detailsLayout.setTag(null);
        summaryView.setTag(null);
        firstRow.setTag(null);
        secondaryLayout.setTag(null);
        secondaryText.setTag(null);
        secondRow.setTag(null);
        // Stores this binding on the root view under the data binding id, so it can be looked up
        // from the root later.
        root.setTag(R$id.dataBinding, this);
        // Marks bit 1 so the first executeBindings writes every view, even if setViewModel is
        // never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped. No refresh is lost, because
            // executeBindings treats bit 0 and bit 1 alike through the mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int i) {
        // Always returns false, so no observed field can trigger a rebind by itself; rebinds come
        // only from setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void setViewModel(IxraDexAccountStateViewModel viewModel) {
        // Stores the model before setting the dirty bit, so the rebind requested below reads the
        // new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 63 is handled, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false and leaves the binding untouched.
        if (63 == variableId) {
            setViewModel((IxraDexAccountStateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the bits and zeroes the field under one lock. A setViewModel call that lands
            // during this pass sets bit 0 again and requests another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IxraDexAccountStateViewModel viewModel = this.mViewModel;
        long bindingFlags = dirtyFlags & 3L;
        String firstRowValue;
        String secondRowValue;
        boolean showClosedCard;
        String firstRowDescription;
        String secondRowDescription;
        String summaryText;
        String secondaryTextValue;
        int firstRowValueNull;
        int secondaryLayoutVisibility;
        int secondRowValueNull;
        int detailsLayoutVisibility;
        int firstRowDescriptionNull;
        int secondRowDescriptionNull;
        int summaryTextNull;
        int secondaryTextNull;
        int summaryTextVisibility;
        int secondaryTextVisibility;

        if (bindingFlags != 0L) {
            boolean secondaryLayoutShown;
            boolean detailsShown;
            // With a null model every string is null and every boolean false, so further down all
            // texts become "" and the container, details, secondary layout, summary and secondary
            // text all get visibility 8 (GONE).
            if (viewModel != null) {
                firstRowValue = viewModel.closedFirstRowValue;
                secondaryLayoutShown = viewModel.closedSecondaryVisible;
                secondRowValue = viewModel.closedSecondRowValue;
                detailsShown = viewModel.closedDetailsVisible;
                showClosedCard = viewModel.showClosedBonusCard;
                firstRowDescription = viewModel.closedFirstRowDescription;
                secondRowDescription = viewModel.closedSecondRowDescription;
                summaryText = viewModel.closedSummaryText;
                secondaryTextValue = viewModel.closedSecondaryText;
            } else {
                secondaryTextValue = null;
                firstRowValue = null;
                secondaryLayoutShown = false;
                secondRowDescription = null;
                summaryText = null;
                secondRowValue = null;
                firstRowDescription = null;
                detailsShown = false;
                showClosedCard = false;
            }
            // Each condition below ORs one of a pair of branch bits into the local copy only. Of
            // these, 0x20000 is the one tested again, to decide whether closedBonusCardHidden is
            // read.
            if (bindingFlags != 0L)
                dirtyFlags |= secondaryLayoutShown ? 512L : 256L;

            if ((dirtyFlags & 3L) != 0L)
                dirtyFlags |= detailsShown ? 32L : 16L;

            if ((dirtyFlags & 3L) != 0L) {
                if (showClosedCard) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // Null checks are kept as 0/1 ints so that the later step, which runs only under the
            // same mask, can swap null strings for "".
            firstRowValueNull = firstRowValue == null ? 1 : 0;
            secondaryLayoutVisibility = secondaryLayoutShown ? 0 : 8;
            secondRowValueNull = secondRowValue == null ? 1 : 0;
            detailsLayoutVisibility = detailsShown ? 0 : 8;
            firstRowDescriptionNull = firstRowDescription == null ? 1 : 0;
            secondRowDescriptionNull = secondRowDescription == null ? 1 : 0;
            // summaryText and secondaryTextValue each get two flags: the not-null one picks the
            // view's visibility, and the null one picks the "" substitution.
            int summaryTextNotNull = summaryText != null ? 1 : 0;
            summaryTextNull = summaryText == null ? 1 : 0;
            int secondaryTextNotNull = secondaryTextValue != null ? 1 : 0;
            secondaryTextNull = secondaryTextValue == null ? 1 : 0;
            if ((dirtyFlags & 3L) != 0L) {
                if (firstRowValueNull != 0) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (secondRowValueNull != 0) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (firstRowDescriptionNull != 0) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (secondRowDescriptionNull != 0) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (summaryTextNotNull != 0) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (summaryTextNull != 0) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (secondaryTextNotNull != 0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (secondaryTextNull != 0) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            // View.VISIBLE is 0 and View.GONE is 8. For example, a summaryText of "abc" gives 0,
            // while null gives 8 and the summary view is hidden.
            summaryTextVisibility = summaryTextNotNull != 0 ? 0 : 8;
            secondaryTextVisibility = secondaryTextNotNull != 0 ? 0 : 8;
        } else {
            // These defaults are never written to views, because every view write below sits under
            // the same mask 3 test that chose this branch.
            secondaryTextValue = null;
            firstRowValueNull = 0;
            firstRowValue = null;
            secondaryLayoutVisibility = 0;
            secondRowDescription = null;
            summaryText = null;
            secondRowValue = null;
            firstRowDescription = null;
            detailsLayoutVisibility = 0;
            showClosedCard = false;
            secondRowValueNull = 0;
            firstRowDescriptionNull = 0;
            secondRowDescriptionNull = 0;
            summaryTextNull = 0;
            secondaryTextNull = 0;
            summaryTextVisibility = 0;
            secondaryTextVisibility = 0;
        }

        // The closed card is only shown while the view model has not hidden it
        boolean closedCardVisible;
        // Bit 0x20000 is set only when showClosedCard was true, so closedBonusCardHidden is read
        // just in that case. A null model counts as not hidden.
        if ((dirtyFlags & 0x20000L) != 0L) {
            closedCardVisible = !(viewModel != null ? viewModel.closedBonusCardHidden : false);
        } else {
            closedCardVisible = false;
        }
        long updateFlags = dirtyFlags & 3L;
        String firstRowText;
        String firstRowContentDescription;
        if (updateFlags != 0L) {
            // Replaces null with "" so that text setters and content descriptions receive empty
            // text rather than null.
            if (secondaryTextNull != 0) {
                secondaryTextValue = "";
            }
            if (secondRowValueNull != 0) {
                secondRowValue = "";
            }
            // Example: firstRowValue null gives firstRowValueNull 1, and firstRow receives "".
            firstRowText = firstRowValueNull != 0 ? "" : firstRowValue;
            firstRowContentDescription = firstRowDescriptionNull != 0 ? "" : firstRowDescription;
            if (summaryTextNull != 0) {
                summaryText = "";
            }
            if (secondRowDescriptionNull != 0) {
                secondRowDescription = "";
            }
        } else {
            secondaryTextValue = null;
            firstRowText = null;
            firstRowContentDescription = null;
            secondRowDescription = null;
            summaryText = null;
            secondRowValue = null;
        }
        int containerVisibility;
        if (updateFlags != 0L) {
            // Combines both model flags. For example, showClosedCard true with hidden false gives
            // containerVisibility 0. Hidden true, or showClosedCard false whatever hidden is,
            // gives 8.
            if (!showClosedCard) {
                closedCardVisible = false;
            }
            if (updateFlags != 0L) {
                dirtyFlags |= closedCardVisible ? 33554432L : 16777216L;
            }
            containerVisibility = closedCardVisible ? 0 : 8;
        } else {
            containerVisibility = 0;
        }

        if (((dirtyFlags & 3L) != 0)) {

            // Every bound view is rewritten on each pass that has bit 0 or bit 1 set, whether or
            // not its own value changed.
            this.viewContainer.setVisibility(containerVisibility);
            this.detailsLayout.setVisibility(detailsLayoutVisibility);
            // summaryView receives summaryText, already "" when the model had null, and is then
            // made gone in that same null case.
            MediaDescriptionCompatApi21$Builder.c0(this.summaryView, summaryText);
            this.summaryView.setVisibility(summaryTextVisibility);
            this.firstRow.setText2(firstRowText);
            this.firstRow.setText2ContentDescription(firstRowContentDescription);
            this.secondaryLayout.setVisibility(secondaryLayoutVisibility);
            MediaDescriptionCompatApi21$Builder.c0(this.secondaryText, secondaryTextValue);
            this.secondaryText.setVisibility(secondaryTextVisibility);
            // The second row gets its value and content description, both "" when the model held
            // null.
            this.secondRow.setText2(secondRowValue);
            this.secondRow.setText2ContentDescription(secondRowDescription);
        }
    }
}
