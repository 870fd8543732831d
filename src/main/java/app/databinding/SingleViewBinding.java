/*
 * Minimal binding whose layout is just one root view with nothing bound. The constructor maps a
 * single slot, clears its tag and calls q. staleFlags is set by q, cleared by f and reported by m;
 * x ignores every change.
 */
package app.databinding;

import android.view.View;

import D1.p_2;

public final class SingleViewBinding extends LayoutBaseBinding {

    public long staleFlags = -1L;

    @Override
    public final void f() {
        synchronized (this) {
            staleFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (staleFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            staleFlags = 1L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public SingleViewBinding(View view) {
        super(0, view, null);
        // One slot, with neither include nor id tables. Slot 0 is the root view.
        Object[] bindings = p_2.s(view, 1, null, null);
        ((View) bindings[0]).setTag(null);
        J(view);
        q();
    }
}
