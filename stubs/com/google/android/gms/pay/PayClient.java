// Stand-in for Play Services Pay (not served): the wallet client; no built caller uses a member of it yet.
package com.google.android.gms.pay;

public interface PayClient {
}
