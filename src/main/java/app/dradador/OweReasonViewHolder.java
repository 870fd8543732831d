/*
 * Binds one heading section of a RecyclerView row from reason content, filling three areas of the
 * same HeadingSectionBinding. Both bullet methods clear their LinearLayout, show or hide it
 * depending on whether the list is empty, then build one styled view per item with fixed spacing
 * margins; bindTitleBody fills the bold title/body view instead. ReasonBody items are resolved by
 * subtype: IntBody through a string resource id, FormattedStringBody through its TextResource and
 * optional content description. The methods share only the binding and can be called in any order.
 */
package app.dradador;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.text.TextResource;
import app.databinding.HeadingSectionBinding;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.extensions.TextViewExtKt;
import uk.gov.ralvavo.components.molecule.titleBodyView.BoldTitleBodyView;


public final class OweReasonViewHolder extends RecyclerView.ViewHolder {
    public final HeadingSectionBinding binding;

    public OweReasonViewHolder(HeadingSectionBinding headingSectionBinding) {
        super(headingSectionBinding.getRoot());
        this.binding = headingSectionBinding;
    }

    public final void bindBulletedBodies(Context context, List<? extends ReasonBody> list) {
        HeadingSectionBinding headingSectionBinding = this.binding;
        LinearLayout linearLayout = headingSectionBinding.bodyLayout;
        // Clearing first lets a recycled holder be rebound without keeping the views added for a
        // previous row.
        linearLayout.removeAllViews();
        // Shows the container when the list has items, and hides it
        // when it is empty.
        linearLayout.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
        for (ReasonBody reasonBody : list) {
            LinearLayout linearLayout2 = headingSectionBinding.bodyLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "bulletedReasonItemBodyList");
            // A new view is built for each item, and every one of them gets the same id.
            TextView textView = new TextView(context);
            textView.setId(uk.gov.ralvavo.ptcalc.R.id.why_owe_bulleted_body);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; margins are spacing_16 on
            // left and right, spacing_8 on top and 0 at the bottom, so the gap between items comes
            // from each item's top margin.
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
            marginLayoutParams.setMargins(textView.getResources().getDimensionPixelSize(R.dimen.hmrc_spacing_16), textView.getResources().getDimensionPixelSize(R.dimen.hmrc_spacing_8), textView.getResources().getDimensionPixelSize(R.dimen.hmrc_spacing_16), 0);
            textView.setLayoutParams(marginLayoutParams);
            TextViewExtKt.setStyle(textView, R.style.Text_Body);
            // A ReasonBody of any subtype other than these two still adds a view, but with no
            // text.
            if (reasonBody instanceof IntBody) {
                textView.setText(context.getString(((IntBody) reasonBody).stringResId));
            } else if (reasonBody instanceof FormattedStringBody) {
                FormattedStringBody formattedStringBody = (FormattedStringBody) reasonBody;
                textView.setText(formattedStringBody.text.toText(context));
                TextResource textResource = formattedStringBody.contentDescription;
                // The description is applied only when one was supplied.
                if (textResource != null) {
                    textView.setContentDescription(textResource.toText(context));
                }
            }
            linearLayout2.addView(textView);
        }
    }

    /**
     * Same pattern as bindBulletedBodies, but fills titleLayout with BulletedTextView rows and
     * treats each Integer as a string resource id, so an id that does not resolve makes getString
     * throw.
     */
    public final void bindBulletedNumbers(Context context, List<Integer> list) {
        HeadingSectionBinding headingSectionBinding = this.binding;
        LinearLayout linearLayout = headingSectionBinding.titleLayout;
        linearLayout.removeAllViews();
        linearLayout.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
        for (Integer num : list) {
            int intValue = num.intValue();
            LinearLayout linearLayout2 = headingSectionBinding.titleLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "bulletedReasonItemBulletList");
            BulletedTextView bulletedTextView = new BulletedTextView(context);
            bulletedTextView.setId(uk.gov.ralvavo.ptcalc.R.id.why_owe_bulleted_text);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
            marginLayoutParams.setMargins(bulletedTextView.getResources().getDimensionPixelSize(R.dimen.hmrc_spacing_16), bulletedTextView.getResources().getDimensionPixelSize(R.dimen.hmrc_spacing_8), bulletedTextView.getResources().getDimensionPixelSize(R.dimen.hmrc_spacing_16), 0);
            bulletedTextView.setLayoutParams(marginLayoutParams);
            TextViewExtKt.setStyle(bulletedTextView, R.style.Text_Body);
            bulletedTextView.setText(context.getString(intValue));
            linearLayout2.addView(bulletedTextView);
        }
    }

    /**
     * Shows the bold title/body view and sets its title from string resource i; this method only
     * ever makes the view visible, never hides it, and leaves the body untouched for ReasonBody
     * subtypes other than IntBody and FormattedStringBody.
     */
    public final void bindTitleBody(Context context, int i, ReasonBody reasonBody) {
        BoldTitleBodyView boldTitleBodyView = this.binding.titleBody;
        Intrinsics.checkNotNull(boldTitleBodyView);
        boldTitleBodyView.setVisibility(View.VISIBLE);
        boldTitleBodyView.setTitle(context.getString(i));
        if (reasonBody instanceof IntBody) {
            boldTitleBodyView.setBody(context.getString(((IntBody) reasonBody).stringResId));
        } else if (reasonBody instanceof FormattedStringBody) {
            FormattedStringBody formattedStringBody = (FormattedStringBody) reasonBody;
            boldTitleBodyView.setBody(formattedStringBody.text.toText(context));
            TextResource textResource = formattedStringBody.contentDescription;
            // Only a non-null description is applied, so any description already on the view stays
            // when none is given.
            if (textResource != null) {
                boldTitleBodyView.setBodyContentDescription(textResource.toText(context));
            }
        }
    }
}
