/*
 * Binds a TabViewModel into the result tab views. The constructor maps the tree into a 19-slot
 * array with the id table, casts the slots into the parent's fields, clears their tags and calls
 * j(), which sets bit 0x2 and calls s(). Each e() pass takes and clears the mask under the lock.
 * If bit 0x1 (a model field change) or 0x2 (from j()) is present, it copies the model's strings
 * and its incomeTaxExpanded flag into locals, derives three visibilities, and updates every row,
 * headline card, label and container together. There are no included layouts, so h() looks only at
 * this mask.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TabViewModel;

public class FragmentTaxCalculatorResultTabBindingImpl extends FragmentTaxCalculatorResultTabBinding {
  /**
   * Maps view ids to slots 13 to 18; the lower slots are found from layout tags and have those
   * tags cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ScrollView rootScroll;
  @NonNull
  public final MultiColumnRowView rowRoot;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297554, 13);
    sViewsWithIds.put(2131296873, 14);
    sViewsWithIds.put(2131296729, 15);
    sViewsWithIds.put(2131296731, 16);
    sViewsWithIds.put(2131296730, 17);
    sViewsWithIds.put(2131296908, 18);
  }

  public FragmentTaxCalculatorResultTabBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Passes null for included layouts, since this layout includes none, and 19 as the array size,
    // one more than the highest slot used (18).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private FragmentTaxCalculatorResultTabBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observed local field: id 0 is the model, routed to onChangeModel.
    super(bindingComponent, root, 1
        , (uk.gov.ralvavo.components.container.SeparatedViewContainer) bindings[9]
        , (uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorDonutChartView) bindings[15]
        , (uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorDonutChartView) bindings[17]
        , (com.google.android.material.card.MaterialCardView) bindings[16]
        , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[2]
        , (uk.gov.ralvavo.components.organism.headline.HeadlineCardView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (uk.gov.ralvavo.components.organism.primary.PrimaryCardView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[6]
        , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[7]
        , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[12]
        , (uk.gov.ralvavo.components.organism.headline.HeadlineCardView) bindings[5]
        , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[4]
        , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[10]
    );
    this.container.setTag(null);
    this.summaryRow.setTag(null);
    this.headlineCard.setTag(null);
    this.label.setTag(null);
    this.row2.setTag(null);
    // rootScroll and rowRoot are kept only on this class; the parent constructor has no parameters
    // for slots 0 and 11.
    this.rootScroll = (ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    this.rowRoot = (MultiColumnRowView) bindings[11];
    this.rowRoot.setTag(null);
    this.row3.setTag(null);
    this.row4.setTag(null);
    this.row5.setTag(null);
    this.headlineCardSecond.setTag(null);
    this.row6.setTag(null);
    this.row7.setTag(null);
    root.setTag(R.id.dataBinding, this);

    j();
  }

  @Override
  public void e() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so a model change flagged during this pass is
    // kept for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TabViewModel mModel = this.mModel;
    // These defaults apply when the model is null: every text stays null and incomeTaxExpanded
    // stays false.
    java.lang.String mModelIncomeTaxA11y = null;
    java.lang.String mModelTaxEstimateA11y = null;
    boolean mModelIncomeTaxExpanded = false;
    java.lang.String mModelIncomeTaxHeadline = null;
    java.lang.String mModelMainValue = null;
    java.lang.String mModelAdditionalRowsInnerA11y = null;
    java.lang.String mModelMainValueContentDescription = null;
    java.lang.String mModelIncomeTaxExpandedA11y = null;
    java.lang.String mModelTaxEstimateExpanded = null;
    java.lang.String mModelIncomeTaxHeadlineA11y = null;
    java.lang.String mModelNationalInsuranceA11y = null;
    java.lang.String mModelAdditionalRowsOuter = null;
    java.lang.String mModelIncomeTax = null;
    java.lang.String mModelIncomeTaxHeadlineContentDescription = null;
    java.lang.String mModelAdditionalRowsInner = null;
    java.lang.String mModelNationalInsurance = null;
    java.lang.String mModelAdditionalRowsOuterA11y = null;
    int containerVisibility = 0;
    int labelVisibility = 0;
    int rowRootVisibility = 0;

    // Bit 0x1 comes from onChangeModel and bit 0x2 from j(); either one triggers a full read of
    // the model.
    if ((dirtyFlags & 0x3L) != 0L) {
      if (mModel != null) {
        // read model.incomeTaxA11y
        mModelIncomeTaxA11y = mModel.incomeTaxA11y;
        // read model.additionalRowsInner
        mModelAdditionalRowsInner = mModel.additionalRowsInner;
        // read model.incomeTaxHeadline
        mModelIncomeTaxHeadline = mModel.incomeTaxHeadline;
        // read model.additionalRowsOuterA11y
        mModelAdditionalRowsOuterA11y = mModel.additionalRowsOuterA11y;
        // read model.taxEstimateExpanded
        mModelTaxEstimateExpanded = mModel.taxEstimateExpanded;
        // read model.incomeTaxExpanded
        mModelIncomeTaxExpanded = mModel.incomeTaxExpanded;
        // read model.nationalInsuranceA11y
        mModelNationalInsuranceA11y = mModel.nationalInsuranceA11y;
        // read model.taxEstimateA11y
        mModelTaxEstimateA11y = mModel.taxEstimateA11y;
        // read model.incomeTaxHeadlineA11y
        mModelIncomeTaxHeadlineA11y = mModel.incomeTaxHeadlineA11y;
        // read model.incomeTax
        mModelIncomeTax = mModel.incomeTax;
        // read model.incomeTaxHeadlineContentDescription
        mModelIncomeTaxHeadlineContentDescription = mModel.incomeTaxHeadlineContentDescription;
        // read model.additionalRowsInnerA11y
        mModelAdditionalRowsInnerA11y = mModel.additionalRowsInnerA11y;
        // read model.incomeTaxExpandedA11y
        mModelIncomeTaxExpandedA11y = mModel.incomeTaxExpandedA11y;
        // read model.mainValueContentDescription
        mModelMainValueContentDescription = mModel.mainValueContentDescription;
        // read model.additionalRowsOuter
        mModelAdditionalRowsOuter = mModel.additionalRowsOuter;
        // read model.nationalInsurance
        mModelNationalInsurance = mModel.nationalInsurance;
        // read model.mainValue
        mModelMainValue = mModel.mainValue;
      }

      // The visibilities below use 0 for View.VISIBLE and 8 for View.GONE. When incomeTaxExpanded
      // is true the label is shown and the container hidden, and when it is false the reverse, so
      // exactly one of the two is visible.
      if(mModelIncomeTaxExpanded) {
          dirtyFlags |= 0x8L | 0x80L;
      }
      else {
          dirtyFlags |= 0x4L | 0x40L;
      }

      // read model.incomeTaxExpanded ? 0 : 8
      labelVisibility = mModelIncomeTaxExpanded ? 0 : 8;
      // read model.incomeTaxExpanded ? 8 : 0
      containerVisibility = mModelIncomeTaxExpanded ? 8 : 0;

      // read model.additionalRowsOuter != null
      if(mModelAdditionalRowsOuter != null) {
          dirtyFlags |= 0x20L;
      }
      else {
          dirtyFlags |= 0x10L;
      }
      // rowRoot is shown only when additionalRowsOuter is non-null; for example, a model with
      // additionalRowsOuter null yields 8, so the row is gone while its texts are set to null.
      rowRootVisibility = (mModelAdditionalRowsOuter != null) ? 0 : 8;
    }

    // This is the same 0x3 test as above, so views are written only on a pass that filled the
    // locals.
    if ((dirtyFlags & 0x3L) != 0) {
      this.container.setVisibility(containerVisibility);
      // Some model values feed two views: national insurance goes to summaryRow and row7, income
      // tax to headlineCard and row4, and the tax estimate pair to headlineCardSecond and row6.
      // Changing one of those model fields therefore changes both views.
      this.summaryRow.setText2(mModelNationalInsurance);
      this.summaryRow.setText2ContentDescription(mModelNationalInsuranceA11y);
      this.headlineCard.setHeadline(mModelIncomeTax);
      this.headlineCard.setHeadlineContentDescription(mModelIncomeTaxHeadlineContentDescription);
      this.label.setVisibility(labelVisibility);
      this.row2.setText1(mModelAdditionalRowsInner);
      this.row2.setText2(mModelMainValue);
      this.row2.setText2ContentDescription(mModelAdditionalRowsInnerA11y);
      this.rowRoot.setText1(mModelAdditionalRowsOuter);
      this.rowRoot.setText2(mModelAdditionalRowsOuterA11y);
      this.rowRoot.setText2ContentDescription(mModelMainValueContentDescription);
      this.rowRoot.setVisibility(rowRootVisibility);
      this.row3.setText2(mModelIncomeTaxHeadline);
      this.row3.setText2ContentDescription(mModelIncomeTaxExpandedA11y);
      this.row4.setText2(mModelIncomeTax);
      this.row4.setText2ContentDescription(mModelIncomeTaxHeadlineContentDescription);
      this.row5.setText2(mModelIncomeTaxA11y);
      this.row5.setText2ContentDescription(mModelIncomeTaxHeadlineA11y);
      this.headlineCardSecond.setHeadline(mModelTaxEstimateExpanded);
      this.headlineCardSecond.setHeadlineContentDescription(mModelTaxEstimateA11y);
      this.row6.setText2(mModelTaxEstimateExpanded);
      this.row6.setText2ContentDescription(mModelTaxEstimateA11y);
      this.row7.setText2(mModelNationalInsurance);
      this.row7.setText2ContentDescription(mModelNationalInsuranceA11y);
    }
  }

  @Override
  public boolean h() {
    synchronized (this) {
      // With no included layouts, pending work means exactly a non-zero mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void j() {
    synchronized (this) {
      // Replacing the mask with 0x2 makes the next e() reread the whole model.
      mDirtyFlags = 0x2L;
    }
    s();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the model, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((TabViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(TabViewModel Model, int fieldId) {
    // A fieldId other than 0 is ignored and returns false; id 0 sets bit 0x1, which makes the next
    // e() rebind from the model.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
