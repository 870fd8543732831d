/*
 * Handles clicks for two tax-credits fragments, with an int type chosen at construction deciding
 * what each click does. Types 0 to 3 pass a shuttering fragment's SecondaryButton and the clicked
 * view to one of that fragment's page-opening methods. Any other type treats the fragment as the
 * header fragment and the argument as a SpecialCircumstanceAction. In that case it records
 * analytics and audit events for the tap, then either emits the link through the header view model
 * or launches an authenticated open.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import android.content.Context;
import android.view.View;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import app.account.model.SpecialCircumstanceNotification;
import app.account.model.SpecialCircumstanceAction;
import app.analytics4.StringUtils;
import app.text.TextValue;
import app.util.DateUtils;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public final class TaxCreditsClickListener implements View.OnClickListener {
    /**
     * Besides choosing the branch, the type fixes which fragment and argument classes the casts in
     * onClick expect. A mismatch surfaces as a ClassCastException at click time, not at
     * construction.
     */
    public final int type;
    public final LocalisedFragment fragment;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        String str;
        int i = this.type;
        Object obj = this.argument;
        LocalisedFragment localisedFragment = this.fragment;
        switch (i) {
            case 0:
                // Cases 0 to 3 differ only in which static method of TaxCreditsShutteringFragment
                // receives the stored button and the clicked view.
                TaxCreditsShutteringFragment.openUniversalCreditPage((TaxCreditsShutteringFragment) localisedFragment, (SecondaryButton) obj, view);
                return;
            case 1:
                TaxCreditsShutteringFragment.openPensionCreditPage((TaxCreditsShutteringFragment) localisedFragment, (SecondaryButton) obj, view);
                return;
            case 2:
                TaxCreditsShutteringFragment.openTaxCreditsFormsPage((TaxCreditsShutteringFragment) localisedFragment, (SecondaryButton) obj, view);
                return;
            case 3:
                TaxCreditsShutteringFragment.openTaxCreditsEnquiriesPage((TaxCreditsShutteringFragment) localisedFragment, (SecondaryButton) obj, view);
                return;
            // Catches every value outside 0 to 3, not just one specific type.
            default:
                TaxCreditsHeaderFragment taxCreditsHeaderFragment = (TaxCreditsHeaderFragment) localisedFragment;
                SpecialCircumstanceAction specialCircumstanceAction = (SpecialCircumstanceAction) obj;
                Y6.d_2.v(taxCreditsHeaderFragment, "this$0");
                p8.h_2[] kPropertyArr = TaxCreditsHeaderFragment.delegatedProperties;
                TaxCreditsHeaderViewModel taxCreditsHeaderViewModel = (TaxCreditsHeaderViewModel) taxCreditsHeaderFragment.viewModel.getValue();
                // A null action leaves both resolved strings null, so the guard below turns the
                // tap into a no-op.
                TextValue textValue = specialCircumstanceAction != null ? specialCircumstanceAction.splunkPath : null;
                if (textValue != null) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the click arrives.
                    Context requireContext = taxCreditsHeaderFragment.requireContext();
                    Y6.d_2.u(requireContext, "requireContext(...)");
                    str = textValue.resolve(requireContext);
                } else {
                    str = null;
                }
                TextValue textValue2 = specialCircumstanceAction != null ? specialCircumstanceAction.link : null;
                String link;
                if (textValue2 != null) {
                    Context requireContext2 = taxCreditsHeaderFragment.requireContext();
                    Y6.d_2.u(requireContext2, "requireContext(...)");
                    link = textValue2.resolve(requireContext2);
                } else {
                    link = null;
                }
                SpecialCircumstanceNotification notification = (SpecialCircumstanceNotification) taxCreditsHeaderViewModel.header.d();
                String code = notification != null ? notification.code : null;
                // The link, the resolved path and the notification code must all be non-null. If
                // any one is missing, no event is recorded and nothing is opened.
                if (!(link == null || code == null || str == null)) {
                    TaxCreditsAnalytics taxCreditsAnalytics = taxCreditsHeaderViewModel.analytics;
                    taxCreditsAnalytics.getClass();
                    Locale locale = Locale.UK;
                    Y6.d_2.u(locale, "UK");
                    // Locale.UK keeps lowercasing independent of the device language. For example,
                    // code "ABC1" becomes "abc1" for both analytics calls, while the audit details
                    // below keep "ABC1" unchanged.
                    String lowerCase = code.toLowerCase(locale);
                    Y6.d_2.u(lowerCase, "toLowerCase(...)");
                    a9.e_2.S1(taxCreditsAnalytics.analyticsClient, "tax credit summary", "tap", lowerCase);
                    String lowerCase2 = code.toLowerCase(locale);
                    Y6.d_2.u(lowerCase2, "toLowerCase(...)");
                    Map map = I4.b_2.z0(new Pair("special_circumstances", lowerCase2));
                    taxCreditsAnalytics.eventAnalyticsClient.logEvent("tcsummary_specialcirc_link", map);
                    LinkedHashMap auditDetails = kotlin.collections.e_2.q1(new Pair("specialCircumstances", code));
                    // The audit call is sent with the details map, the fixed name "DeepLinkTap"
                    // and the resolved path string.
                    taxCreditsAnalytics.auditClient.sendEvent(auditDetails, "DeepLinkTap", str);
                    String fullUrl = DateUtils.toFullUrl(link);
                    // URI.create throws IllegalArgumentException if the raw link is not valid URI
                    // syntax. Absoluteness is tested on the raw link, but the value passed on in
                    // either branch is fullUrl.
                    if (URI.create(link).isAbsolute()) {
                        StringUtils.emit(fullUrl, taxCreditsHeaderViewModel.mutableMessage);
                    } else {
                        // relative links are opened through the authenticated flow
                        I4.b_2.r0(androidx.lifecycle.K_2.h(taxCreditsHeaderViewModel), null, null,
                                new TaxCreditsHeaderViewModel$openAuthenticatedUrl$1(taxCreditsHeaderViewModel, fullUrl, null), 3);
                    }
                }
                return;
        }
    }

    /**
     * Parameters run fragment, argument, type. Callers must pair each type with the fragment and
     * argument classes its branch casts to.
     */
    public TaxCreditsClickListener(LocalisedFragment localisedFragment, Object obj, int i) {
        this.type = i;
        this.fragment = localisedFragment;
        this.argument = obj;
    }
}
