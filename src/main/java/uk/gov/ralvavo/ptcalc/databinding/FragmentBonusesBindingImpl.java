/*
 * Fills a scrolling screen (two images, two multi-column rows, two HTML-styled text views, a
 * button and a view named sixth) from the observable fields of a BonusInfoViewModel. A change
 * notification reaches onFieldChange, which routes the local field id to a handler that ORs one
 * bit into mDirtyFlags. The next executeBindings takes a copy of those bits and clears them, then
 * re-reads only the fields whose masks match. It re-registers listeners on those fields and pushes
 * the values to their views. Bit 0x400, set by invalidateAll, and bit 0x100, the view model
 * itself, are part of every mask, so either one refreshes every view. Every read and write of
 * mDirtyFlags in this class happens under synchronized(this).
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bonus.BonusInfoViewModel;

public class FragmentBonusesBindingImpl extends FragmentBonusesBinding  {

    /**
     * Each entry pairs an id with the bindings-array slot that mapBindings fills for it, covering
     * slots 9 to 17; slots 0 to 8 hold the nine views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296557, 9);
        sViewsWithIds.put(2131297707, 10);
        sViewsWithIds.put(2131296958, 11);
        sViewsWithIds.put(2131296523, 12);
        sViewsWithIds.put(2131297697, 13);
        sViewsWithIds.put(2131296574, 14);
        sViewsWithIds.put(2131297698, 15);
        sViewsWithIds.put(2131297599, 16);
        sViewsWithIds.put(2131296542, 17);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;

    /**
     * mapBindings walks root and fills an 18-slot array (indices 0 to 17) from the id table, with
     * no included layouts, before the private constructor casts each slot.
     */
    public FragmentBonusesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentBonusesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 given to super is the number of local observable fields, matching the ids 0 to 9
        // handled in onFieldChange; each slot is cast to the exact class it must hold, so a layout
        // change that alters a slot's view type fails here with a ClassCastException.
        super(bindingComponent, root, 10
            , (Barrier) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (SecondaryButton) bindings[14]
            , (SecondaryButton) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (MultiColumnRowView) bindings[7]
            , (MultiColumnRowView) bindings[3]
            , (Heading5) bindings[16]
            , (View) bindings[13]
            , (View) bindings[15]
            , (View) bindings[6]
            , (View) bindings[10]
            );
        // Clears the tags that mapBindings read to locate each bound view.
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.secondButton.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.sixth.setTag(null);
        // invalidateAll runs only after every field is assigned, so the first pass can reach all
        // views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x400 alone; the all-ones initial value of
        // mDirtyFlags is overwritten here by the constructor's call, and because 0x400 is in every
        // mask the next pass reloads all fields.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is still set, that is between a change notification or invalidateAll
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every variable id, so mViewModel is not assigned through this method.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, so each case casts
     * the object to the type registered under that index; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstRowValueContentDescription((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelValueHtml((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelFirstImageRes((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSecondRowValue((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelFirstRowValue((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelLabelHtml((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelSecondImageRes((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelIsSecondButtonVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModel((BonusInfoViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelSecondRowValueContentDescription((ObservableField) object, fieldId);
        }
        return false;
    }
    // field id 0 is BR._all
    private boolean onChangeViewModelFirstRowValueContentDescription(ObservableField object, int fieldId) {
        // An ObservableField reports a change to itself with field id 0; any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: setting viewModel.valueHtml notifies local id 1 with field id 0, which ORs in 0x2;
     * the next executeBindings then matches mask 0x502 and reapplies only valueText.
     */
    private boolean onChangeViewModelValueHtml(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x504, which reloads firstImageRes and resets the firstImage drawable.
     */
    private boolean onChangeViewModelFirstImageRes(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x508, the second text of secondRow.
     */
    private boolean onChangeViewModelSecondRowValue(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x510, the second text of firstRow.
     */
    private boolean onChangeViewModelFirstRowValue(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x520, the labelText content.
     */
    private boolean onChangeViewModelLabelHtml(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x540, the secondImage drawable.
     */
    private boolean onChangeViewModelSecondImageRes(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x580, which sets the visibility of secondButton and sixth together.
     */
    private boolean onChangeViewModelIsSecondButtonVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles notifications from the view model object itself. Id 0 sets 0x100, which is part of
     * every mask, so all fields are re-read. Each other listed id sets the single bit of one
     * field, so a change reported under that id refreshes only that field's views. Unlisted ids
     * return false.
     */
    private boolean onChangeViewModel(BonusInfoViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0x700, the one mask not of the form 0x500 plus a single bit; view model
     * id 25 sets the same bit.
     */
    private boolean onChangeViewModelSecondRowValueContentDescription(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel may be null; each value then keeps its default (null text, resource 0,
        // visibility as for false) and updateRegistration receives null for that index.
        BonusInfoViewModel viewModel = mViewModel;
        String firstRowValueContentDescription = null;
        Spanned valueHtml = null;
        int firstImageRes = 0;
        String secondRowValue = null;
        String firstRowValue = null;
        Spanned labelHtml = null;
        int secondImageRes = 0;
        int secondButtonVisibility = 0;
        int sixthVisibility = 0;
        String secondRowValueContentDescription = null;

        // 0x7ff covers bits 0 to 10, every bit a handler or invalidateAll can set.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask joins one field's bit with 0x100 and 0x400, e.g. 0x501 = 0x400 | 0x100 |
            // 0x1, so the field is reloaded when it changed, when the view model changed, or after
            // invalidateAll.
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableField viewModelFirstRowValueContentDescription = null;
                if (viewModel != null) {
                    viewModelFirstRowValueContentDescription = viewModel.firstRowValueContentDescription;
                }
                // Re-registering under index 0 points the listener at the current ObservableField,
                // so a field object from a replaced view model is the one whose changes reach
                // onFieldChange.
                updateRegistration(0, viewModelFirstRowValueContentDescription);
                if (viewModelFirstRowValueContentDescription != null) {
                    firstRowValueContentDescription = (String) viewModelFirstRowValueContentDescription.get();
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                ObservableField viewModelValueHtml = null;
                if (viewModel != null) {
                    viewModelValueHtml = viewModel.valueHtml;
                }
                updateRegistration(1, viewModelValueHtml);
                if (viewModelValueHtml != null) {
                    valueHtml = (Spanned) viewModelValueHtml.get();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                ObservableInt viewModelFirstImageRes = null;
                if (viewModel != null) {
                    viewModelFirstImageRes = viewModel.firstImageRes;
                }
                updateRegistration(2, viewModelFirstImageRes);
                if (viewModelFirstImageRes != null) {
                    firstImageRes = viewModelFirstImageRes.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                ObservableField viewModelSecondRowValue = null;
                if (viewModel != null) {
                    viewModelSecondRowValue = viewModel.secondRowValue;
                }
                updateRegistration(3, viewModelSecondRowValue);
                if (viewModelSecondRowValue != null) {
                    secondRowValue = (String) viewModelSecondRowValue.get();
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                ObservableField viewModelFirstRowValue = null;
                if (viewModel != null) {
                    viewModelFirstRowValue = viewModel.firstRowValue;
                }
                updateRegistration(4, viewModelFirstRowValue);
                if (viewModelFirstRowValue != null) {
                    firstRowValue = (String) viewModelFirstRowValue.get();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                ObservableField viewModelLabelHtml = null;
                if (viewModel != null) {
                    viewModelLabelHtml = viewModel.labelHtml;
                }
                updateRegistration(5, viewModelLabelHtml);
                if (viewModelLabelHtml != null) {
                    labelHtml = (Spanned) viewModelLabelHtml.get();
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableInt viewModelSecondImageRes = null;
                if (viewModel != null) {
                    viewModelSecondImageRes = viewModel.secondImageRes;
                }
                updateRegistration(6, viewModelSecondImageRes);
                if (viewModelSecondImageRes != null) {
                    secondImageRes = viewModelSecondImageRes.get();
                }
            }
            // A null view model or field leaves isSecondButtonVisible false, which hides the
            // button and shows sixth.
            if ((dirtyFlags & 0x580L) != 0) {
                ObservableBoolean viewModelIsSecondButtonVisible = null;
                boolean isSecondButtonVisible = false;
                if (viewModel != null) {
                    viewModelIsSecondButtonVisible = viewModel.isSecondButtonVisible;
                }
                updateRegistration(7, viewModelIsSecondButtonVisible);
                if (viewModelIsSecondButtonVisible != null) {
                    isSecondButtonVisible = viewModelIsSecondButtonVisible.get();
                }
                // Records the branch taken in bits 0x800 to 0x4000 of the local copy only; these
                // bits never reach mDirtyFlags.
                if ((dirtyFlags & 0x580L) != 0) {
                    if (isSecondButtonVisible) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // The two visibilities are always opposite: true gives secondButton VISIBLE and
                // sixth GONE, false the reverse, so at most one of the two takes space in the
                // layout.
                secondButtonVisibility = isSecondButtonVisible ? View.VISIBLE : View.GONE;
                sixthVisibility = isSecondButtonVisible ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField viewModelSecondRowValueContentDescription = null;
                if (viewModel != null) {
                    viewModelSecondRowValueContentDescription = viewModel.secondRowValueContentDescription;
                }
                updateRegistration(9, viewModelSecondRowValueContentDescription);
                if (viewModelSecondRowValueContentDescription != null) {
                    secondRowValueContentDescription = (String) viewModelSecondRowValueContentDescription.get();
                }
            }
        }
        // Writes to views come after all reads, each guarded by the same mask as its read, so a
        // view is touched only when its value was reloaded above.
        if ((dirtyFlags & 0x520L) != 0) {
            // applies the Spanned value to the TextView
            MediaDescriptionCompatApi21.Builder.c0(this.labelText, labelHtml);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            MediaDescriptionCompatApi21.Builder.c0(this.valueText, valueHtml);
        }
        // Both views are set in the same step so their opposite visibilities cannot fall out of
        // step.
        if ((dirtyFlags & 0x580L) != 0) {
            this.secondButton.setVisibility(secondButtonVisibility);
            this.sixth.setVisibility(sixthVisibility);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.firstImage.setImageResource(firstImageRes);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            this.secondImage.setImageResource(secondImageRes);
        }
        // Text and content description use separate bits, so a change to the description alone
        // leaves the shown text untouched.
        if ((dirtyFlags & 0x510L) != 0) {
            this.firstRow.setText2(firstRowValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.firstRow.setText2ContentDescription(firstRowValueContentDescription);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            this.secondRow.setText2(secondRowValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.secondRow.setText2ContentDescription(secondRowValueContentDescription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstRowValueContentDescription
        flag 1 (0x2L): viewModel.valueHtml
        flag 2 (0x4L): viewModel.firstImageRes
        flag 3 (0x8L): viewModel.secondRowValue
        flag 4 (0x10L): viewModel.firstRowValue
        flag 5 (0x20L): viewModel.labelHtml
        flag 6 (0x40L): viewModel.secondImageRes
        flag 7 (0x80L): viewModel.isSecondButtonVisible
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): viewModel.secondRowValueContentDescription
        flag 10 (0x400L): null
        flags 11-14 (0x800L-0x4000L): branches of viewModel.isSecondButtonVisible.get()
    flag mapping end*/
}
