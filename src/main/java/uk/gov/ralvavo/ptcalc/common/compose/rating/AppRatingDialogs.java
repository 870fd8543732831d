/*
 * Composable that, each time it runs, reads the Android Context from a composition local and
 * passes a block holding that Context, the review manager and the review info to n_2.c keyed on
 * reviewInfo, then registers a restart lambda with the same arguments.
 */
package uk.gov.ralvavo.ptcalc.common.compose.rating;

import T.i_2;
import T.k0_2;
import T.n_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public abstract class AppRatingDialogs {
    public static final void showAppRatingDialog(ReviewInfo reviewInfo, ReviewManager reviewManager, i_2 composer, int changed) {
        // Both arguments must be non-null, and these checks throw before any composer call.
        Intrinsics.checkNotNullParameter(reviewInfo, "reviewInfo");
        Intrinsics.checkNotNullParameter(reviewManager, "reviewManager");
        c_2 composerImpl = (c_2) composer;
        composerImpl.W(-245737034);
        Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
        n_2.c(reviewInfo, new ShowAppRatingDialogKt$ShowAppRatingDialog$1(context, reviewManager, reviewInfo, null), composerImpl);
        k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ShowAppRatingDialogKt$ShowAppRatingDialog$2(reviewInfo, reviewManager, changed);
        }
    }
}
