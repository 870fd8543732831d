/*
 * Wraps a single PayClient so it can be injected as one object; the constructor rejects null.
 */
package app.nino;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.pay.PayClient;

public final class WalletClientHolder {
    public final PayClient walletClient;

    public WalletClientHolder(PayClient walletClient) {
        Intrinsics.checkNotNullParameter(walletClient, "walletClient");
        this.walletClient = walletClient;
    }
}
