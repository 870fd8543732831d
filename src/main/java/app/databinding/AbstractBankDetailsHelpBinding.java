/*
 * Declares the views of the bank details help screen as public final fields, so callers reach each
 * view without a lookup. A concrete subclass such as BankDetailsHelpBinding finds the views in the
 * inflated tree and passes them into the constructor. The constructor stores each view once, and
 * nothing here changes it afterwards. The layout holds two content blocks, named for complete and
 * for missing bank details, and each has its own manage button.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import binding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

public abstract class AbstractBankDetailsHelpBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final TextView body1;
    public final BulletedTextView body1Bullet1;
    public final TextView cancelPaymentsBody1;
    public final MultiColumnRowView checkBankDetailsAccountName;
    public final MultiColumnRowView checkBankDetailsAccountNumber;
    public final TextView checkBankDetailsBody1;
    public final MultiColumnRowView checkBankDetailsRollNumber;
    public final MultiColumnRowView checkBankDetailsSortCode;
    public final Heading5 checkBankDetailsTitle;
    public final LinearLayout completeBankDetailsContent;
    public final PrimaryButton manageBankDetailsButtonPrimary;
    public final IconButton manageBankDetailsButtonSecondary;
    public final LinearLayout missingBankDetailsContent;
    public final IconButton moreThingsButton;
    public final ScrollView scrollView;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The view parameters have generic names, so only their position ties each one to a field.
     * Swapping two arguments of the same type, such as two of the four MultiColumnRowView rows,
     * still compiles but shows data in the wrong row. Each argument is stored as given, with no
     * null check.
     */
    public AbstractBankDetailsHelpBinding(Object obj, View view, TextView textView, BulletedTextView bulletedTextView, TextView textView2, MultiColumnRowView multiColumnRowView, MultiColumnRowView multiColumnRowView2, TextView textView3, MultiColumnRowView multiColumnRowView3, MultiColumnRowView multiColumnRowView4, Heading5 heading5, LinearLayout linearLayout, PrimaryButton primaryButton, IconButton iconButton, LinearLayout linearLayout2, IconButton iconButton2, ScrollView scrollView2) {
        super(0, view, obj);
        this.body1 = textView;
        this.body1Bullet1 = bulletedTextView;
        this.cancelPaymentsBody1 = textView2;
        this.checkBankDetailsAccountName = multiColumnRowView;
        this.checkBankDetailsAccountNumber = multiColumnRowView2;
        this.checkBankDetailsBody1 = textView3;
        this.checkBankDetailsRollNumber = multiColumnRowView3;
        this.checkBankDetailsSortCode = multiColumnRowView4;
        this.checkBankDetailsTitle = heading5;
        this.completeBankDetailsContent = linearLayout;
        this.manageBankDetailsButtonPrimary = primaryButton;
        this.manageBankDetailsButtonSecondary = iconButton;
        this.missingBankDetailsContent = linearLayout2;
        this.moreThingsButton = iconButton2;
        this.scrollView = scrollView2;
    }
}
