package app.nino;

import kotlin.jvm.internal.Intrinsics;

import wallet.WalletClient;

/**
 * Holds a WalletClient, checked non-null when constructed.
 */
public final class WalletClientHolder {
    public final WalletClient walletClient;

    public WalletClientHolder(WalletClient walletClient) {
        Intrinsics.checkNotNullParameter(walletClient, "walletClient");
        this.walletClient = walletClient;
    }
}
