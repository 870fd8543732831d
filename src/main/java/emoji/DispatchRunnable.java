/*
 * Runs one of several deferred actions chosen by an integer kind, with up to three arguments held
 * in untyped slots that run() casts to the types each kind expects. Kind 0 starts an emoji font
 * load on a given thread pool and makes sure the pool is shut down once the load ends or fails.
 * Kinds 1 to 3 finish fragment view and transition work, kind 4 forwards its slots to Utils.e,
 * kind 7 dispatches an Intent and then signals a callback, and every other kind renders a news
 * list. The creator must fill the slots with objects of the types the kind expects, or the casts
 * throw ClassCastException.
 */
package emoji;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.x0_2;

import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import Y6.d_2;
import callbacks.ContextUtils;
import loading.EmojiProviderRequest;
import maps.SharedElementMap;
import news.NewsPresenter;
import providers.NavControllerProvider;
import results.ResultCallback;
import services.IntentHandler;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsListRenderer;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); what target, second and third hold depends on this value.
     */
    public final int kind;
    public final Object target;
    public final Object second;
    public final Object third;

    public DispatchRunnable(int kind, Object target, Object second, Object third) {
        this.kind = kind;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                EmojiProviderRequest self = (EmojiProviderRequest) this.target;
                ContextUtils cb = (ContextUtils) this.second;
                ThreadPoolExecutor exec = (ThreadPoolExecutor) this.third;
                self.getClass();
                try {
                    // A missing loader becomes an exception so that the catch below reports it
                    // through the same failure path as any other error.
                    EmojiLoaderBase loader = NavControllerProvider.find(self.config);
                    if (loader == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    NotSentCardState impl = (NotSentCardState) loader.impl;
                    // The executor is stored under the implementation's own lock before load() is
                    // called, so any thread reading it under that lock sees the new value.
                    synchronized (impl.lock) {
                        impl.executor = exec;
                    }
                    // The wrapper shuts exec down after the callback runs, whether the load
                    // succeeds or fails.
                    loader.impl.load(new ShutdownOnCompleteCallback(cb, exec));
                    return;
                } catch (Throwable t) {
                    cb.onFailure(t);
                    exec.shutdown();
                    return;
                }
            }
            case 1: {
                ViewGroup container = (ViewGroup) this.target;
                View view = (View) this.second;
                androidx.fragment.app.d_2 effect = (androidx.fragment.app.d_2) this.third;
                d_2.v(container, "$container");
                d_2.v(effect, "this$0");
                // Ends the view transition that the container began for this view before the
                // effect is passed on.
                container.endViewTransition(view);
                effect.c.a.c(effect);
                return;
            }
            case 2: {
                x0_2 nameOverridePop = (x0_2) this.target;
                x0_2 inFragment = (x0_2) this.second;
                androidx.fragment.app.m_2 transition = (androidx.fragment.app.m_2) this.third;
                d_2.v(transition, "this$0");
                Fragment fragment = nameOverridePop.c;
                Fragment outFragment = inFragment.c;
                boolean isPop = transition.o;
                SharedElementMap sharedElements = transition.n;
                o0_2 platformImpl = j0_2.a;
                d_2.v(fragment, "inFragment");
                d_2.v(outFragment, "outFragment");
                d_2.v(sharedElements, "sharedElements");
                // On a pop the out fragment's enter-transition callback is read; otherwise the in
                // fragment's is read.
                if (isPop) {
                    outFragment.getEnterTransitionCallback();
                    return;
                } else {
                    fragment.getEnterTransitionCallback();
                    return;
                }
            }
            case 3: {
                // The slots hold the impl, the view and the epicenter rect, in that order.
                q0_2 impl2 = (q0_2) this.target;
                View onTransitionStart = (View) this.second;
                Rect lastInEpicenterRect = (Rect) this.third;
                d_2.v(impl2, "$impl");
                d_2.v(lastInEpicenterRect, "$lastInEpicenterRect");
                q0_2.j(lastInEpicenterRect, onTransitionStart);
                return;
            }
            case 4:
                Utils.e((Callable) this.target, (Executor) this.second, (ResultCallback) this.third);
                return;
            // Default matches any kind without its own case, including 5 and 6, even though it is
            // written before case 7.
            default:
                NewsListRenderer.render((NewsPresenter) this.target, (ArrayList) this.second, (List) this.third);
                return;
            case 7: {
                IntentHandler handler = (IntentHandler) this.target;
                Intent message = (Intent) this.second;
                ResultCallback canDelayDecode = (ResultCallback) this.third;
                int i = IntentHandler.D;
                handler.getClass();
                // The finally makes the callback fire with null even when dispatch throws; the
                // exception still propagates out of run().
                try {
                    handler.dispatch(message);
                    return;
                } finally {
                    canDelayDecode.onComplete(null);
                }
            }
        }
    }
}
