/*
 * Static helper that stamps a request builder with a JSON Accept header and a User-Agent built
 * from the device's Android release, model and build ID.
 */
package network;

import tracking.BaseScreenTracker;

import http.Incomes;
import http.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

public abstract class ApiHeaders implements Incomes {
    public static void addDefaultHeaders(RequestBuilder requestBuilder) {
        requestBuilder.header("Accept", "application/vnd.hmrc.1.0+json");
        String release = Build.VERSION.RELEASE;
        // Kotlin null checks: a null Build field throws before any User-Agent is built.
        Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        String id = Build.ID;
        Intrinsics.checkNotNullExpressionValue(id, "ID");
        requestBuilder.header("User-Agent", BaseScreenTracker.buildUserAgent(release, model, id));
    }
}
