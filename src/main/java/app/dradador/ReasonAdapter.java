/*
 * Turns a list of reason entries into RecyclerView rows, each inflated from one layout and filled
 * by OweReasonViewHolder. onCreateViewHolder inflates the data binding for a row, and
 * onBindViewHolder reads the entry's reason code. From that code it picks one of four content
 * shapes: title and body with two amounts, title and body only, title with body paragraphs and
 * bullets, or an amount body plus a plain body and bullets. It then passes the chosen string
 * resource ids to the holder. Each amount is rendered twice, once through formatAmount for display
 * and once through amountDescription, and the two renderings travel together in a
 * FormattedStringBody.
 */
package app.dradador;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.databinding.HeadingSectionBinding;

import model.ReasonModel;

import app.text.TextResource;

import uk.gov.ralvavo.components.atom.heading.Heading;
import uk.gov.ralvavo.ptcalc.R;

import formatting.DateUtils;

/**
 * Uses raw types, so nothing at compile time checks the item or holder types. Both are checked
 * only by the casts in onBindViewHolder, which throw ClassCastException if a list element is not a
 * ReasonAndAmount.
 */
public final class ReasonAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list by reference, so later changes to it are seen by getItemCount and
     * onBindViewHolder. Every element must be a ReasonAndAmount.
     */
    public final List listOfReasons;

    /**
     * Stores the given list as is, without copying or checking it.
     */
    public ReasonAdapter(List listOfReasons) {
        this.listOfReasons = listOfReasons;
    }

    @Override
    public final int getItemCount() {
        // The row count is exactly the list size, so an empty list shows no rows.
        return this.listOfReasons.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever returns OweReasonViewHolder, whatever the view type, so
        // this cast matches every holder this adapter creates.
        OweReasonViewHolder holder = (OweReasonViewHolder) viewHolder;
        ReasonAndAmount reasons = (ReasonAndAmount) this.listOfReasons.get(position);
        HeadingSectionBinding headingSectionBinding = holder.binding;
        // The root view's context is what the holder uses below to resolve the string resource ids
        // chosen in the switch.
        Context context = headingSectionBinding.getRoot().getContext();
        BigDecimal estimatedAmount = reasons.estimatedAmount;
        BigDecimal actualAmount = reasons.actualAmount;
        // Starts from the title-only placeholder, which no branch after the switch handles. Codes
        // 14, 19, 21, 24 and 27 leave it in place, so for them no binding call is made.
        ReasonModel reasonBody = ReasonTitleOnly.INSTANCE;
        // Maps each numeric reason code to a content shape and its string resource ids. Code 3
        // builds a ReasonTitleBodyWithAmount that carries the entry's two amounts, while code 9
        // builds a ReasonTitleBodyWithoutAmount and drops the amounts. Adding a code means adding
        // a case here, and its shape must be one of the four that the instanceof chain below
        // handles.
        switch (reasons.reasonCode) {
            case 1:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_1_head, R.string.simple_assessment_why_owe_1_body, estimatedAmount, actualAmount);
                break;
            case 2:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_2_head, R.string.simple_assessment_why_owe_2_body, estimatedAmount, actualAmount);
                break;
            case 3:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_3_head, R.string.simple_assessment_why_owe_3_body, estimatedAmount, actualAmount);
                break;
            case 4:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_4_head, R.string.simple_assessment_why_owe_4_body, estimatedAmount, actualAmount);
                break;
            case 5:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_5_head, R.string.simple_assessment_why_owe_5_body, estimatedAmount, actualAmount);
                break;
            case 6:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_6_head, R.string.simple_assessment_why_owe_6_body, estimatedAmount, actualAmount);
                break;
            case 7:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_7_head, R.string.simple_assessment_why_owe_7_body, estimatedAmount, actualAmount);
                break;
            case 8:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_8_head, R.string.simple_assessment_why_owe_8_body, estimatedAmount, actualAmount);
                break;
            case 9:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_9_head, R.string.simple_assessment_why_owe_9_body);
                break;
            case 10:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_10_head, R.string.simple_assessment_why_owe_10_body, estimatedAmount, actualAmount);
                break;
            case 11:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_11_head, R.string.simple_assessment_why_owe_11_body, estimatedAmount, actualAmount);
                break;
            case 12:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_12_head, R.string.simple_assessment_why_owe_12_body, estimatedAmount, actualAmount);
                break;
            case 13:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_13_head, R.string.simple_assessment_why_owe_13_body, estimatedAmount, actualAmount);
                break;
            // These codes keep the title-only placeholder, which binds nothing
            case 14:
            case 19:
            case 21:
            case 24:
            case 27:
                break;
            case 15:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_15_head, R.string.simple_assessment_why_owe_15_body, estimatedAmount, actualAmount);
                break;
            case 16:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_16_head, R.string.simple_assessment_why_owe_16_body, estimatedAmount, actualAmount);
                break;
            case 17:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_17_head, R.string.simple_assessment_why_owe_17_body, estimatedAmount, actualAmount);
                break;
            case 18:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_18_head, R.string.simple_assessment_why_owe_18_body, estimatedAmount, actualAmount);
                break;
            case 20:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_20_head, R.string.simple_assessment_why_owe_20_body, estimatedAmount, actualAmount);
                break;
            case 22:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_22_head, R.string.simple_assessment_why_owe_22_body, estimatedAmount, actualAmount);
                break;
            case 23:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_23_head, R.string.simple_assessment_why_owe_23_body, estimatedAmount, actualAmount);
                break;
            case 25:
                // Code 25 carries two body paragraphs and four bullet strings, all as resource
                // ids, and no amounts.
                reasonBody = new ReasonTitleBodyWithBullet(R.string.simple_assessment_why_owe_25_head, CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.simple_assessment_why_owe_25_body_1), Integer.valueOf(R.string.simple_assessment_why_owe_25_body_2)}), CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.simple_assessment_why_owe_25_bullet_1), Integer.valueOf(R.string.simple_assessment_why_owe_25_bullet_2), Integer.valueOf(R.string.simple_assessment_why_owe_25_bullet_3), Integer.valueOf(R.string.simple_assessment_why_owe_25_bullet_4)}));
                break;
            case 26:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_26_head, R.string.simple_assessment_why_owe_26_body, estimatedAmount, actualAmount);
                break;
            case 28:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_28_head, R.string.simple_assessment_why_owe_28_body);
                break;
            case 29:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_29_head, R.string.simple_assessment_why_owe_29_body);
                break;
            case 30:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_30_head, R.string.simple_assessment_why_owe_30_body);
                break;
            case 31:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_31_head, R.string.simple_assessment_why_owe_31_body, estimatedAmount, actualAmount);
                break;
            case 32:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_32_head, R.string.simple_assessment_why_owe_32_body);
                break;
            case 33:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_33_head, R.string.simple_assessment_why_owe_33_body);
                break;
            case 34:
                // Code 34 has the same bulleted shape as 25, but with a single body paragraph and
                // four bullets.
                reasonBody = new ReasonTitleBodyWithBullet(R.string.simple_assessment_why_owe_34_head, CollectionsKt.listOf(R.string.simple_assessment_why_owe_34_body), CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.simple_assessment_why_owe_34_bullet_1), Integer.valueOf(R.string.simple_assessment_why_owe_34_bullet_2), Integer.valueOf(R.string.simple_assessment_why_owe_34_bullet_3), Integer.valueOf(R.string.simple_assessment_why_owe_34_bullet_4)}));
                break;
            case 35:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_35_head, R.string.simple_assessment_why_owe_35_body);
                break;
            case 36:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_36_head, R.string.simple_assessment_why_owe_36_body);
                break;
            case 37:
                // Code 37 is the only mixed shape: its first body takes the two amounts, its
                // second body is plain, and two bullets follow.
                reasonBody = new ReasonTitleBodyOneWithAmountWithBullet(R.string.simple_assessment_why_owe_37_head, R.string.simple_assessment_why_owe_37_body_1, R.string.simple_assessment_why_owe_37_body_2, estimatedAmount, actualAmount, CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.simple_assessment_why_owe_37_bullet_1), Integer.valueOf(R.string.simple_assessment_why_owe_37_bullet_2)}));
                break;
            case 38:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_38_head, R.string.simple_assessment_why_owe_38_body, estimatedAmount, actualAmount);
                break;
            case 39:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_39_head, R.string.simple_assessment_why_owe_39_body, estimatedAmount, actualAmount);
                break;
            case 40:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_40_head, R.string.simple_assessment_why_owe_40_body, estimatedAmount, actualAmount);
                break;
            case 41:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_41_head, R.string.simple_assessment_why_owe_41_body, estimatedAmount, actualAmount);
                break;
            case 42:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_42_head, R.string.simple_assessment_why_owe_42_body, estimatedAmount, actualAmount);
                break;
            case 43:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_43_head, R.string.simple_assessment_why_owe_43_body);
                break;
            case 44:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_44_head, R.string.simple_assessment_why_owe_44_body, estimatedAmount, actualAmount);
                break;
            case 45:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_45_head, R.string.simple_assessment_why_owe_45_body, estimatedAmount, actualAmount);
                break;
            case 46:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_46_head, R.string.simple_assessment_why_owe_46_body, estimatedAmount, actualAmount);
                break;
            case 47:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_47_head, R.string.simple_assessment_why_owe_47_body);
                break;
            case 48:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_48_head, R.string.simple_assessment_why_owe_48_body);
                break;
            case 49:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_49_head, R.string.simple_assessment_why_owe_49_body);
                break;
            case 50:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_50_head, R.string.simple_assessment_why_owe_50_body, estimatedAmount, actualAmount);
                break;
            case 51:
                reasonBody = new ReasonTitleBodyWithAmount(R.string.simple_assessment_why_owe_51_head, R.string.simple_assessment_why_owe_51_body, estimatedAmount, actualAmount);
                break;
            case 52:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_52_head, R.string.simple_assessment_why_owe_52_body);
                break;
            case 53:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_53_head, R.string.simple_assessment_why_owe_53_body);
                break;
            case 54:
                reasonBody = new ReasonTitleBodyWithoutAmount(R.string.simple_assessment_why_owe_54_head, R.string.simple_assessment_why_owe_54_body);
                break;
            default:
                // An unknown code becomes null, and instanceof is false for null, so none of the
                // branches below runs and nothing is dereferenced.
                reasonBody = null;
                break;
        }
        // Amount rows go through bindTitleBody with a body that carries both formatted amounts as
        // arguments for the body string.
        if (reasonBody instanceof ReasonTitleBodyWithAmount) {
            int bodyId = ((ReasonTitleBodyWithAmount) reasonBody).body;
            BigDecimal estimated = ((ReasonTitleBodyWithAmount) reasonBody).estimatedAmount;
            // Estimated comes first and actual second, and the description list on the next call
            // uses the same order. This keeps both argument lists lined up with the same
            // placeholders in the body resource.
            List amounts = CollectionsKt.listOf(new String[]{DateUtils.formatAmount(estimated, false, 3), DateUtils.formatAmount(((ReasonTitleBodyWithAmount) reasonBody).actualAmount, false, 3)});
            BigDecimal actual = ((ReasonTitleBodyWithAmount) reasonBody).actualAmount;
            // Pairs the body resource id with the two display strings, and the trailing 4 is
            // passed through unchanged. The same constant also appears in the description
            // TextResource.
            TextResource textResource = new TextResource(bodyId, amounts, 4);
            // Both TextResources point at the same body id and differ only in their arguments:
            // display strings from formatAmount in the first, and amountDescription text for the
            // same two amounts in the second.
            holder.bindTitleBody(context, ((ReasonTitleBodyWithAmount) reasonBody).title, new FormattedStringBody(textResource, new TextResource(((ReasonTitleBodyWithAmount) reasonBody).body, CollectionsKt.listOf(new String[]{DateUtils.amountDescription(estimated), DateUtils.amountDescription(actual)}), 4)));
        } else if (reasonBody instanceof ReasonTitleBodyWithoutAmount) {
            // Rows without amounts wrap the plain body id in an IntBody and take the same
            // bindTitleBody path as the amount rows.
            holder.bindTitleBody(context, ((ReasonTitleBodyWithoutAmount) reasonBody).title, new IntBody(((ReasonTitleBodyWithoutAmount) reasonBody).body));
        } else if (reasonBody instanceof ReasonTitleBodyWithBullet) {
            // The bulleted shapes fill the heading here instead of through bindTitleBody, so they
            // must set both its visibility and its text themselves.
            Heading heading = headingSectionBinding.heading;
            // The heading is shown explicitly here because the holder may have
            // hidden it during an earlier binding of a recycled view.
            heading.setVisibility(View.VISIBLE);
            // The title id is turned into text with the heading's own context before it is set,
            // rather than being passed as a resource id.
            heading.setText(heading.getContext().getString(((ReasonTitleBodyWithBullet) reasonBody).title));
            // listOfBody is cast to an Iterable of Integer. Each element must be a boxed resource
            // id, as the lists built for codes 25 and 34 are.
            Iterable<Integer> bodyIds = (Iterable) ((ReasonTitleBodyWithBullet) reasonBody).listOfBody;
            // collectionSizeOrDefault returns the real size when the Iterable is a Collection and
            // 10 otherwise, and that number is only the starting capacity. For code 25 it gives 2.
            ArrayList bodies = new ArrayList(CollectionsKt.collectionSizeOrDefault(bodyIds, 10));
            for (Integer bodyId : bodyIds) {
                // Each body paragraph becomes an IntBody, the same body type used by rows without
                // amounts, so the holder renders paragraphs the same way in both cases.
                bodies.add(new IntBody(bodyId.intValue()));
            }
            // Body paragraphs are bound before the bullets, and the mixed branch below keeps this
            // same call order.
            holder.bindBulletedBodies(context, bodies);
            // The bullet ids go to the holder unchanged, as the list built in the switch.
            holder.bindBulletedNumbers(context, ((ReasonTitleBodyWithBullet) reasonBody).listOfBullet);
        } else if (reasonBody instanceof ReasonTitleBodyOneWithAmountWithBullet) {
            Heading heading = headingSectionBinding.heading;
            // As in the bullets branch, the heading is made visible again before its text is set.
            heading.setVisibility(View.VISIBLE);
            heading.setText(heading.getContext().getString(((ReasonTitleBodyOneWithAmountWithBullet) reasonBody).title));
            // The first body is built the same way as in the amount branch: one body id with two
            // argument lists, display strings and descriptions, each with estimated first and
            // actual second.
            FormattedStringBody formattedStringBody = new FormattedStringBody(new TextResource(((ReasonTitleBodyOneWithAmountWithBullet) reasonBody).bodyOne, CollectionsKt.listOf(new String[]{DateUtils.formatAmount(((ReasonTitleBodyOneWithAmountWithBullet) reasonBody).estimatedAmount, false, 3), DateUtils.formatAmount(((ReasonTitleBodyOneWithAmountWithBullet) reasonBody).actualAmount, false, 3)}), 4), new TextResource(((ReasonTitleBodyOneWithAmountWithBullet) reasonBody).bodyOne, CollectionsKt.listOf(new String[]{DateUtils.amountDescription(((ReasonTitleBodyOneWithAmountWithBullet) reasonBody).estimatedAmount), DateUtils.amountDescription(((ReasonTitleBodyOneWithAmountWithBullet) reasonBody).actualAmount)}), 4));
            // Passes exactly two bodies in a fixed order, the amount-bearing first paragraph and
            // then the plain bodyTwo. After that the two bullets are bound.
            holder.bindBulletedBodies(context, CollectionsKt.listOf(new ReasonBody[]{formattedStringBody, new IntBody(((ReasonTitleBodyOneWithAmountWithBullet) reasonBody).bodyTwo)}));
            holder.bindBulletedNumbers(context, ((ReasonTitleBodyOneWithAmountWithBullet) reasonBody).listOfBullet);
        }
    }

    /**
     * Creates one holder type for every row, because viewType is ignored and there is no override
     * to supply different view types.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passes false for attachToParent because RecyclerView adds the row view to itself, and a
        // view that already has a parent cannot be added again. The binding is cast to
        // HeadingSectionBinding, which the holder and onBindViewHolder rely on.
        HeadingSectionBinding headingSectionBinding = (HeadingSectionBinding) DataBindingUtil.inflate(inflater, uk.gov.ralvavo.ptcalc.R.layout.layout_why_you_owe_money, parent, false);
        // The holder keeps the binding, which onBindViewHolder reads back as holder.binding for
        // the heading and the bind calls.
        return new OweReasonViewHolder(headingSectionBinding);
    }
}
