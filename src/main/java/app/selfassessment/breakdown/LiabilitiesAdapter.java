/*
 * Renders each group of future self assessment liabilities as a card in a RecyclerView list.
 * onCreateViewHolder inflates a card layout into a BreakdownViewHolder. onBindViewHolder then
 * fills that card from the group at its position with a due-date heading, one MultiColumnRowView
 * per liability and a total row. Each liability's description code picks a PlainText,
 * TextWithYears or TextWithPartnershipRef description, which is turned into a TextResource and
 * resolved to text with the card's context. The list is read on every bind, so it must hold
 * FutureLiabilities in display order.
 */
package app.selfassessment.breakdown;



import app.selfassessment.summary.FutureLiabilities;
import app.selfassessment.summary.FutureLiability;
import app.selfassessment.summary.TaxYears;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.databinding.PaymentHeadingBindingBase;

import uk.gov.ralvavo.components.extensions.ViewExtKt;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.common.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.text.TextResource;
import formatting.DateUtils;

public final class LiabilitiesAdapter extends RecyclerView.Adapter {

    /**
     * Groups of FutureLiabilities, one card per element, stored as given. Changes to the list show
     * only after the adapter is notified.
     */
    public final List liabilities;

    public LiabilitiesAdapter(List liabilities) {
        Intrinsics.checkNotNullParameter(liabilities, "liabilities");
        this.liabilities = liabilities;
    }

    @Override
    public final int getItemCount() {
        // Only one view type is used, so each position maps straight to one group.
        return this.liabilities.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders come from onCreateViewHolder, so the cast to BreakdownViewHolder holds for this
        // adapter.
        BreakdownViewHolder breakdownViewHolder = (BreakdownViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(breakdownViewHolder, "holder");
        // An element that is not a FutureLiabilities throws ClassCastException here.
        FutureLiabilities futureLiabilities = (FutureLiabilities) this.liabilities.get(position);
        Intrinsics.checkNotNullParameter(futureLiabilities, "liabilities");
        PaymentHeadingBindingBase paymentHeadingBindingBase = breakdownViewHolder.binding;
        TextView textView = paymentHeadingBindingBase.heading;
        // The heading resource is formatted with the group's due date as its argument.
        TextResource textResource = new TextResource(R.string.sa_breakdown_firstdue_heading, futureLiabilities.dueDate, null);
        View view = paymentHeadingBindingBase.getRoot();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(textResource.toText(context));
        ViewGroup viewGroup = paymentHeadingBindingBase.paymentsContainer;
        // Holders are recycled, so the rows left from a previous group must be cleared first.
        // Without this step, a card would show the rows of both groups.
        viewGroup.removeAllViews();
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // Rows are built first and attached after the loop, in the same order as the liabilities.
        ArrayList<MultiColumnRowView> arrayList = new ArrayList();
        Iterator it = futureLiabilities.liabilities.iterator();
        while (it.hasNext()) {
            // A new row view is created for every liability on every bind; no row is reused
            // between binds.
            MultiColumnRowView multiColumnRowView = new MultiColumnRowView(context2);
            FutureLiability futureLiability = (FutureLiability) it.next();
            Intrinsics.checkNotNullParameter(futureLiability, "liability");
            TaxYears taxYears = futureLiability.taxYear;
            // Both tax years and the partnership reference are turned into strings up front,
            // although each description shape uses only some of them.
            String currentYear = String.valueOf(taxYears.currentYear);
            String finishYear = String.valueOf(taxYears.finishYear);
            String partnershipRef = String.valueOf(futureLiability.partnershipReference);
            String descriptionCode = futureLiability.descriptionCode;
            LiabilityDescription textWithYears;
            // The code picks the description shape. Codes that name a tax year take the years,
            // partnership codes take the reference, and the rest are plain text. Matching is exact
            // and case-sensitive, and a null code throws NullPointerException from the string
            // switch.
            switch (descriptionCode) {
                case "ACI":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_aci);
                    break;
                case "BCD":
                    textWithYears = new TextWithYears(currentYear, R.string.sa_breakdown_description_bcd, finishYear);
                    break;
                case "DET":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_det);
                    break;
                case "DP1":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_dp1);
                    break;
                case "DPP":
                    textWithYears = new TextWithPartnershipRef(R.string.sa_breakdown_description_dpp, partnershipRef);
                    break;
                case "ETA":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_eta);
                    break;
                case "IN1":
                    textWithYears = new TextWithYears(currentYear, R.string.sa_breakdown_description_in1, finishYear);
                    break;
                case "IN2":
                    textWithYears = new TextWithYears(currentYear, R.string.sa_breakdown_description_in2, finishYear);
                    break;
                case "JEP":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_jep);
                    break;
                case "NUP":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_nup);
                    break;
                case "PF1":
                    textWithYears = new TextWithYears(currentYear, R.string.sa_breakdown_description_pf1, finishYear);
                    break;
                case "PF2":
                    textWithYears = new TextWithYears(currentYear, R.string.sa_breakdown_description_pf2, finishYear);
                    break;
                case "PP1":
                    textWithYears = new TextWithPartnershipRef(R.string.sa_breakdown_description_pp1, partnershipRef);
                    break;
                case "PP2":
                    textWithYears = new TextWithPartnershipRef(R.string.sa_breakdown_description_pp2, partnershipRef);
                    break;
                case "RAM":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_ram);
                    break;
                case "REV":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_rev);
                    break;
                case "SUP":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_sup);
                    break;
                case "ASST":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_asst);
                    break;
                case "LFI1":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_lfi1);
                    break;
                case "LFI2":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_lfi2);
                    break;
                case "LFP1":
                    textWithYears = new TextWithPartnershipRef(R.string.sa_breakdown_description_lfp1, partnershipRef);
                    break;
                case "LFP2":
                    textWithYears = new TextWithPartnershipRef(R.string.sa_breakdown_description_lfp2, partnershipRef);
                    break;
                case "LPP1":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_lpp1);
                    break;
                case "LPP2":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_lpp2);
                    break;
                case "LPP3":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_lpp3);
                    break;
                case "MRMP":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_mrmp);
                    break;
                case "OREP":
                    textWithYears = new PlainText(R.string.sa_breakdown_description_orep);
                    break;
                case "SUR1":
                    textWithYears = new TextWithYears(currentYear, R.string.sa_breakdown_description_sur1, finishYear);
                    break;
                case "SUR2":
                    textWithYears = new TextWithYears(currentYear, R.string.sa_breakdown_description_sur2, finishYear);
                    break;
                // An unrecognised code still shows the generic unknown-code text with the tax
                // years, so a new code does not break the list.
                default:
                    textWithYears = new TextWithYears(currentYear, R.string.sa_breakdown_description_unknown_code, finishYear);
                    break;
            }
            String descriptionText;
            // Each shape becomes a TextResource resolved with the card's context. For example, a
            // currentYear of 2023 and a finishYear of 2024 give the format arguments 2023 and
            // 2024, in that order.
            if (textWithYears instanceof TextWithYears) {
                List asList = CollectionsKt.listOf(new String[]{((TextWithYears) textWithYears).currentYear, ((TextWithYears) textWithYears).finishYear});
                TextResource textWithYears2 = new TextResource(((TextWithYears) textWithYears).text, asList, 4);
                descriptionText = textWithYears2.toText(context2);
            } else if (textWithYears instanceof TextWithPartnershipRef) {
                TextResource textResource2 = new TextResource(((TextWithPartnershipRef) textWithYears).text, ((TextWithPartnershipRef) textWithYears).partnershipRef, null);
                descriptionText = textResource2.toText(context2);
            } else {
                // Reached only if a new LiabilityDescription subtype is built above without a
                // matching branch here.
                if (!(textWithYears instanceof PlainText)) {
                    throw new NoWhenBranchMatchedException();
                }
                TextResource textResource3 = new TextResource(((PlainText) textWithYears).text, null, 6);
                descriptionText = textResource3.toText(context2);
            }
            multiColumnRowView.setText1(descriptionText);
            BigDecimal bigDecimal = futureLiability.amount;
            // The same amount feeds both the visible formatted text and a separate content
            // description, which is the text that accessibility services read.
            multiColumnRowView.setText2(DateUtils.formatAmount(bigDecimal, true, 2));
            multiColumnRowView.setText2ContentDescription(DateUtils.amountDescription(bigDecimal));
            // The same spacing size is passed as the second and fourth margin values and zero as
            // the others, so every row gets the same spacing.
            int dimensionPixelSize = multiColumnRowView.getResources().getDimensionPixelSize(uk.gov.ralvavo.components.R.dimen.hmrc_spacing_8);
            ViewExtKt.setMargins(multiColumnRowView, 0, dimensionPixelSize, 0, dimensionPixelSize);
            arrayList.add(multiColumnRowView);
        }
        for (MultiColumnRowView multiColumnRowView2 : arrayList) {
            viewGroup.addView(multiColumnRowView2);
        }
        // The total row shows the group's own total field; it is not recomputed from the row
        // amounts above.
        MultiColumnRowView multiColumnRowView3 = paymentHeadingBindingBase.rowView;
        multiColumnRowView3.setText1(multiColumnRowView3.getContext().getString(R.string.sa_breakdown_firstdue_total_subheading));
        BigDecimal bigDecimal2 = futureLiabilities.total;
        multiColumnRowView3.setText2(DateUtils.formatAmount(bigDecimal2, true, 2));
        multiColumnRowView3.setText2ContentDescription(DateUtils.amountDescription(bigDecimal2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so that the layout parameters are resolved against it.
        PaymentHeadingBindingBase paymentHeadingBindingBase = (PaymentHeadingBindingBase) DataBindingUtil.inflate(from, uk.gov.ralvavo.ptcalc.R.layout.layout_liabilities_breakdown_card, viewGroup, false, null);
        // A null binding from the inflater fails here rather than later inside the holder.
        Intrinsics.checkNotNullExpressionValue(paymentHeadingBindingBase, "inflate(...)");
        return new BreakdownViewHolder(paymentHeadingBindingBase);
    }
}
