/*
 * Shows a list of NextTaxablePayment items in a RecyclerView, one card per item.
 * onCreateViewHolder inflates the next-taxable-payment layout through data binding and wraps it in
 * a NextTaxablePaymentViewHolder; onBindViewHolder casts the holder back and writes the employer
 * title, an optional date footer, the headline amount and the income tax and National Insurance
 * rows. The list is kept by reference and its size is read on every getItemCount call.
 */
package app.payments.history;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.databinding.AbstractNextPayableBinding;

import androidx.databinding.DataBindingUtil;

import app.text.TextResource;


import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class NextTaxablePaymentAdapter extends RecyclerView.Adapter {

	/**
	 * Elements must be NextTaxablePayment, since onBindViewHolder casts each one and would throw
	 * ClassCastException otherwise.
	 */
	@NonNull
	public final List nextTaxableList;

	public NextTaxablePaymentAdapter(@NonNull final List nextTaxableList) {
		Intrinsics.checkNotNullParameter(nextTaxableList, "nextTaxableList");
		this.nextTaxableList = nextTaxableList;
	}

	@Override
	public final int getItemCount() {
		return nextTaxableList.size();
	}

	@Override
	public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// This cast holds only because onCreateViewHolder always returns a
		// NextTaxablePaymentViewHolder.
		final NextTaxablePaymentViewHolder nextTaxablePaymentViewHolder = (NextTaxablePaymentViewHolder) holder;
		final NextTaxablePayment nextTaxablePayment = (NextTaxablePayment) this.nextTaxableList.get(position);
		Intrinsics.checkNotNullParameter(nextTaxablePayment, "item");
		final AbstractNextPayableBinding nextTaxablePaymentViewHolder1 = nextTaxablePaymentViewHolder.binding;
		final View rootView = nextTaxablePaymentViewHolder1.getRoot();

		Context p = rootView.getContext();
		// The title string resource takes the employer name as its argument and is resolved with
		// the row view's context.
		final TextResource title = new TextResource(R.string.paye_next_payment_title, nextTaxablePayment.employerName, null);
		Intrinsics.checkNotNull(p);
		final String _title = title.toText(p);
		final HeadlineCardView _headlineCard = nextTaxablePaymentViewHolder1.headlineCard;
		_headlineCard.setTitle(_title);

		// With no payment date the footer is set to null, so a recycled row does not keep the
		// previous item's date text.
		String _subTitle = null;
		final Calendar c0 = nextTaxablePayment.paymentDate ;
		if (null != c0) {
			final Date date = c0.getTime();
			if (null != date) {
				final TextResource subTitle = new TextResource(R.string.paye_next_payment_body, date, null);
				_subTitle = subTitle.toText(p);
			}
		}
		nextTaxablePaymentViewHolder1.footerText.setText(_subTitle);

		// Amounts are passed through as stored strings, possibly null; no formatting happens here.
		final String s0 = nextTaxablePayment.taxableAmount;
		_headlineCard.setHeadline(s0);

		final String s1 = nextTaxablePayment.incomeTax;
		nextTaxablePaymentViewHolder1.nextPayableIncomeTaxRow.setText2(s1);

		final String s2 = nextTaxablePayment.nationalInsurance;
		nextTaxablePaymentViewHolder1.nextPayableNationalInsuranceRow.setText2(s2);
	}

	@NonNull
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		final LayoutInflater _layoutInflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because RecyclerView adds the row view itself; attaching it here
		// would give the view a parent twice.
		final AbstractNextPayableBinding nextPayableBinding = DataBindingUtil.inflate(_layoutInflater, R.layout.layout_next_taxable_payment, parent, false);
		Intrinsics.checkNotNullExpressionValue(nextPayableBinding, "inflate(...)");
		return new NextTaxablePaymentViewHolder(nextPayableBinding);
	}

}
