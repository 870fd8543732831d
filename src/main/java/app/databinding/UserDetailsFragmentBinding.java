/*
 * Fills the personal details views from a Success state: the full name, national insurance number,
 * formatted UTR and postal address go into text views, and the postal address, UTR and address
 * cards are shown or hidden. setUiState sets dirty bit 1 and invalidateAll() sets bit 2, each
 * requesting a rebind. executeBindings() snapshots and clears the flags, then rewrites every bound
 * view when either bit was set. The constructor maps 24 slots from the inflated view and passes
 * fourteen of them to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;
import app.yourdetails.state.Success;

public final class UserDetailsFragmentBinding extends UserDetailsBinding {
    /**
     * Covers slots 8 to 23; slots 0 to 7 are not listed here.
     */
    public static final SparseIntArray viewIdKeys = new SparseIntArray();
    /**
     * Bits 1 and 2 (mask 3) trigger a rebind. Bits 4 to 128 only record branch choices during executeBindings().
     */
    public long dirtyFlags;

    static {
        viewIdKeys.put(R.id.your_details_info_message_fragment, 8);
        viewIdKeys.put(R.id.date_of_birth_card, 9);
        viewIdKeys.put(R.id.date_of_birth_text, 10);
        viewIdKeys.put(R.id.card_main_address, 11);
        viewIdKeys.put(R.id.paperless_settings_icon_button, 12);
        viewIdKeys.put(R.id.utr_text, 13);
        viewIdKeys.put(R.id.copy_utr, 14);
        viewIdKeys.put(R.id.copy_utr_accessibility_view, 15);
        viewIdKeys.put(R.id.barrier, 16);
        viewIdKeys.put(R.id.utr_inset, 17);
        viewIdKeys.put(R.id.nino_card, 18);
        viewIdKeys.put(R.id.copy_nino, 19);
        viewIdKeys.put(R.id.copy_nino_accessibility_view, 20);
        viewIdKeys.put(R.id.nino_barrier, 21);
        viewIdKeys.put(R.id.nino_inset, 22);
        viewIdKeys.put(R.id.your_nino_button, 23);
    }

    public UserDetailsFragmentBinding(Object component, View view) {
        // 24 is the slot count, one past the highest index 23 in the table; the component is cast
        // to DataBindingComponent for mapBindings.
        this(component, view, mapBindings((androidx.databinding.DataBindingComponent) component, view, 24, null, viewIdKeys));
    }

    /**
     * The mapped views: the content column at the root (0), the seven bound views (1 to 7) and the
     * id'd views (8 to 23).
     */
    private UserDetailsFragmentBinding(Object component, View view, Object[] bindings) {
        // Several fields take id'd slots: utrDivider gets 15 (copy_utr_accessibility_view),
        // ninoDivider 20, utrLabel 13 (utr_text), ninoCard 18, dateOfBirthText 10 and
        // paperlessButton 12. The order must match the fourteen-view constructor.
        this(component, view, (TextView) bindings[1], (PrimaryCardView) bindings[2], (IconButtonCardView) bindings[3],
                (View) bindings[15], (View) bindings[20], (TextView) bindings[13], (TextView) bindings[4],
                (IconButtonCardView) bindings[18], (TextView) bindings[5], (TextView) bindings[6], (PrimaryCardView) bindings[7],
                (TextView) bindings[10], (LinearLayout) bindings[0], (SecondaryButton) bindings[12]);
        // Clears the tags of slots 0 to 7 only; each of these slots must hold a view, or the call
        // throws NullPointerException.
        for (int i = 0; i <= 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(view);
        // Sets bit 2, so the first executeBindings() writes every view even while mUiState is
        // still null.
        invalidateAll();
    }

    public UserDetailsFragmentBinding(Object component, View view, TextView postalAddressText, PrimaryCardView postalAddressCard, IconButtonCardView utrCard, View utrDivider, View ninoDivider, TextView utrLabel, TextView utrValue, IconButtonCardView ninoCard, TextView ninoValue, TextView nameText, PrimaryCardView addressCard, TextView dateOfBirthText, LinearLayout barrierLayout, SecondaryButton paperlessButton) {
        super(component, view, postalAddressText, postalAddressCard, utrCard, utrDivider, ninoDivider, utrLabel, utrValue, ninoCard, ninoValue, nameText, addressCard, dateOfBirthText, barrierLayout, paperlessButton);
    }

    // Cards are hidden when their value is missing or the view model says so.
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under one lock means a setUiState during the writes below leaves
            // bit 1 for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Success viewModel = this.mUiState;
        // invalidateAll() sets bit 2, and bit 1 is the other trigger. Either one refreshes every view below.
        long viewModelFlags = dirtyFlags & 3;
        String postalAddress = null;
        String fullName;
        String nationalInsuranceNumber;
        String formattedUtr;
        String nameDescription;
        int utrCardVisibility;
        int addressCardVisibility;
        int postalAddressCardVisibility;
        if (viewModelFlags != 0) {
            String utr;
            boolean shouldShowPostalAddress;
            String address;
            // A null state takes the else branch, with every string null and
            // shouldShowPostalAddress false, so all three cards get 8 (GONE).
            if (viewModel != null) {
                fullName = viewModel.fullName;
                nationalInsuranceNumber = viewModel.nationalInsuranceNumber;
                postalAddress = viewModel.postalAddress;
                // utr only decides the UTR card's visibility; the view shows formattedUtr.
                utr = viewModel.utr;
                formattedUtr = viewModel.formattedUtr;
                shouldShowPostalAddress = viewModel.shouldShowPostalAddress;
                // address only decides addressCard's visibility; postalAddressText shows
                // postalAddress.
                address = viewModel.address;
            } else {
                fullName = null;
                address = null;
                nationalInsuranceNumber = null;
                utr = null;
                formattedUtr = null;
                shouldShowPostalAddress = false;
            }
            if (viewModelFlags != 0) {
                // Example: shouldShowPostalAddress true sets bit 8 here and gives visibility 0
                // (VISIBLE) below; false sets bit 4 and gives 8 (GONE).
                dirtyFlags |= shouldShowPostalAddress ? 8 : 4;
            }
            // Formatted with fullName and used only as nameText's content description, separate
            // from its text.
            nameDescription = nameText.getResources().getString(uk.gov.ralvavo.ptcalc.common.R.string.your_details_name_description, fullName);
            boolean hasUtr = utr != null;
            postalAddressCardVisibility = shouldShowPostalAddress ? 0 : 8;
            boolean hasAddress = address != null;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasUtr ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasAddress ? 128 : 64;
            }
            // Example: with utr set and formattedUtr "1 23", the card is shown (0) with "1 23";
            // with utr null it is hidden (8), yet utrValue still gets formattedUtr.
            utrCardVisibility = hasUtr ? 0 : 8;
            addressCardVisibility = hasAddress ? 0 : 8;
        } else {
            fullName = null;
            nameDescription = null;
            nationalInsuranceNumber = null;
            formattedUtr = null;
            utrCardVisibility = 0;
            addressCardVisibility = 0;
            postalAddressCardVisibility = 0;
        }
        // There are no per-field bits, so any trigger rewrites all seven views plus the content
        // description.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.postalAddressText, postalAddress);
            this.postalAddressCard.setVisibility(postalAddressCardVisibility);
            this.utrCard.setVisibility(utrCardVisibility);
            TextViewBindingAdapter.setText(this.utrValue, formattedUtr);
            TextViewBindingAdapter.setText(this.ninoValue, nationalInsuranceNumber);
            TextViewBindingAdapter.setText(this.nameText, fullName);
            this.addressCard.setVisibility(addressCardVisibility);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.nameText.setContentDescription(nameDescription);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2, which executeBindings() handles exactly as it handles bit 1 from setUiState.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void setUiState(Success uiState) {
        // The field is written before the locked bit update, so a rebind that sees bit 1 also sees
        // the new state.
        this.mUiState = uiState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
