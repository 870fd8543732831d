package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The overview's footer, "what if I need help" (written from its caller, TaxCreditsRenewalDeclarationCardAdapter): the
 * tax credits enquiries page in the device's browser, the help the renewal card also offers.
 */
public final class FooterClickListener implements View.OnClickListener {
    private final TaxCreditsRenewalDeclarationCardAdapter adapter;

    public FooterClickListener(TaxCreditsRenewalDeclarationCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(app.contact.TaxCreditsEnquiriesLink.INSTANCE.url)));
    }
}
