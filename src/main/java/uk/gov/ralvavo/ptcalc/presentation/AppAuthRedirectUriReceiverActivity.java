/*
 * Receives a redirect URI and always hands it to AppAuth's AuthorizationManagementActivity. When
 * the URI text contains url=, it also restarts StartActivity in a fresh task, with the text after
 * url= attached as an extra and set as the result. Without data, or without url=, the activity
 * just finishes.
 */
package uk.gov.ralvavo.ptcalc.presentation;

import app.activity.AuthRedirectActivityBase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import net.openid.appauth.AuthorizationManagementActivity;

public final class AppAuthRedirectUriReceiverActivity extends AuthRedirectActivityBase {
    public AppAuthRedirectUriReceiverActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = this.getIntent().getData();
        Intent intent2 = new Intent(this, AuthorizationManagementActivity.class);
        intent2.setData(data);
        // SINGLE_TOP with CLEAR_TOP delivers the data to an existing management activity on the
        // stack rather than creating another copy.
        intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent2);
        String dataString = this.getIntent().getDataString();
        Unit handled;
        if (dataString != null) {
            Intent intent = new Intent(this, StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (StringsKt.contains(dataString, "url=", false)) {
                // get(1) takes the text between the first and the next url=; for example,
                // a=1&url=abc gives abc. A second url= would cut the value short.
                Intent intentSetAction = intent
                    .putExtra("return_redirect_uri_extra", StringsKt.split(dataString, new String[]{"url="}, false, 0).get(1))
                    .setAction("return_redirect_uri_action");
                Intrinsics.checkNotNullExpressionValue(intentSetAction, "setAction(...)");
                this.setResult(Activity.RESULT_OK, intentSetAction);
                this.startActivity(intent);
            } else {
                this.finish();
            }
            handled = Unit.INSTANCE;
        } else {
            handled = null;
        }
        if (handled == null) {
            this.finish();
        }
    }
}
