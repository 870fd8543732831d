/*
 * Click handler for the call buttons of the call-info fragment: it looks up a phone number string
 * resource from the config, prefixes it with "tel:" and opens the system dialer through the
 * fragment's activity. callType picks the number: 0 for the main one, anything else for the
 * outside-UK one.
 */
package app.zalmero;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo.ErrorWithCallInfoFragment;

public final class CallButtonClickListener implements View.OnClickListener {
    public final int callType;
    public final ErrorWithCallInfoFragment fragment;
    public final CallInfoConfig page;

    public CallButtonClickListener(ErrorWithCallInfoFragment fragment, CallInfoConfig config, int i) {
        this.callType = i;
        this.fragment = fragment;
        this.page = config;
    }

    @Override
    public final void onClick(View view) {
        // ACTION_DIAL only fills in the dialer, and the user still has to place the call. A
        // callType of 1 or 7 alike takes the default branch and dials outsideUkCallNumberRes.
        switch (this.callType) {
            case 0: {
                CallInfoConfig page = this.page;
                ErrorWithCallInfoFragment fragment = this.fragment;
                String number = fragment.getString(page.callNumberRes);
                fragment.getBaseActivity()
                        .startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(number))));
                return;
            }
            default: {
                CallInfoConfig page2 = this.page;
                ErrorWithCallInfoFragment fragment2 = this.fragment;
                String number2 = fragment2.getString(page2.outsideUkCallNumberRes);
                fragment2.getBaseActivity()
                        .startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(number2))));
                return;
            }
        }
    }
}
