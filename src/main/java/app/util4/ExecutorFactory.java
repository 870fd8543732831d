/*
 * One class stands in for several small strategy objects. Each interface method switches on kind,
 * so one object can act as a map constructor, state reader, executor factory, buffer read
 * operation, identity mapper or port provider, depending on the number it was built with. Static
 * helpers read a fast-adapter item from a view holder and do month arithmetic over the Month.B
 * table.
 */
package app.util4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.R;
import com.soywiz.klock.Month;
import com.soywiz.klock.TimeSpan;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import functional.ValueMapper;

import rpc.BufferReadOperation;
import rpc.PortProvider;
import rpc.ReadOperation;
import rpc.ReadableBuffer;
import rpc.ResourceFactory;
import rpc.RpcUtil;

import state.StateCell;
import state.StateNode;
import state.StateReader;

public final class ExecutorFactory implements ObjectConstructor, StateReader, ResourceFactory, PortProvider, BufferReadOperation, ReadOperation, ValueMapper {
    public static ExecutorFactory sharedInstance;
    public int kind;

    public ExecutorFactory(int i) {
        this.kind = i;
    }

    public ExecutorFactory() {
        this.kind = 2;
    }

    public ExecutorFactory(Object obj) {
        this(12);
    }

    public ExecutorFactory(BundleUtils bundleUtils) {
        this(13);
    }

    /**
     * Returns null for a null holder, a null item view, or a tag that is not an AdapterItem.
     */
    public static adapter.AdapterItem getFastAdapterItem(RecyclerView.ViewHolder holder) {
        Object tag;
        if (holder != null) {
            View view = holder.itemView;
            if (view != null) {
                tag = view.getTag(R.id.fastadapter_item);
                return tag instanceof adapter.AdapterItem ? (adapter.AdapterItem) tag : null;
            }
        }
        tag = null;
        return tag instanceof adapter.AdapterItem ? (adapter.AdapterItem) tag : null;
    }

    public ExecutorFactory(int i, int i2) {
        // Keeps i only when it lies in 4..10 or 23..29 and otherwise uses kind 3; the second
        // argument is ignored. For example, (5, 0) gives kind 5 and (12, 0) gives kind 3.
        this((i < 4 || i > 10) ? (i < 23 || i > 29) ? 3 : i : i);
    }

    /**
     * Index 0 is 0 and index k is the sum of the first k months' lengths. The lengths come from
     * field A when z is true and from field z otherwise; the factory argument is not read.
     */
    public static int[] cumulativeDays(ExecutorFactory executorFactory, boolean z) {
        int[] iArr = new int[13];
        int i = 0;
        for (int i2 = 0; i2 < 13; i2++) {
            if (i2 == 0) {
                i += 0;
            } else {
                Month month = Month.B[i2 - 1];
                i += z ? month.A : month.z;
            }
            iArr[i2] = i;
        }
        return iArr;
    }

    public static Month monthOf(int i) {
        Month[] monthArr = Month.B;
        // Java's remainder keeps the sign of the dividend, so a negative result is shifted back
        // into 0..11: month 13 maps to index 0 and month 0 to index 11.
        int i2 = (i - 1) % 12;
        return Month.B[i2 < 0 ? i2 + 12 : i2];
    }

    // turns -0.0 into 0.0
    public static double normalizeNegZero(double d) {
        // The comparison is also true for -0.0, so assigning the literal replaces it with positive
        // zero.
        if (d == 0.0d) {
            int timeSpanValue = TimeSpan.y;
            d = 0.0d;
        } else {
            int timeSpanValue = TimeSpan.y;
        }
        return d;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            // Kind 0 gives a thread-safe map; every other kind gives a LinkedHashMap that keeps
            // insertion order.
            case 0:
                return new ConcurrentHashMap();
            default:
                return new LinkedHashMap();
        }
    }

    @Override
    public final boolean isReady(Object obj) {
        switch (this.kind) {
            // Kind 12 treats the argument as a StateNode and any other kind as a StateCell; an
            // object of the other type throws ClassCastException.
            case 12:
                return ((StateNode) obj).isReady();
            default:
                return ((StateCell) obj).isReady();
        }
    }

    @Override
    public final Object apply(Object obj) {
        return obj;
    }

    @Override
    public final int getCount(Object obj) {
        switch (this.kind) {
            case 12:
                return ((StateNode) obj).getCount();
            default:
                return ((StateCell) obj).getCount();
        }
    }

    @Override
    public final Object create() {
        // Cached pools create threads on demand and reuse idle ones; the %d in each name pattern
        // numbers the threads.
        switch (this.kind) {
            case 17:
                return Executors.newCachedThreadPool(RpcUtil.threadFactory("grpc-default-executor-%d"));
            default:
                return Executors.newCachedThreadPool(RpcUtil.threadFactory("grpc-okhttp-%d"));
        }
    }

    @Override
    public final int read(ReadableBuffer buffer, int i, Object obj, int i2) throws IOException {
        switch (this.kind) {
            // Kind 14 returns one unsigned byte in 0..255 and ignores the other arguments.
            case 14:
                return buffer.readUnsignedByte();
            case 15:
                // Copies i bytes into the array starting at offset i2 and returns the next offset:
                // i = 4 and i2 = 10 fill indexes 10..13 and return 14.
                buffer.readToArray((byte[]) obj, i2, i);
                return i2 + i;
            default:
                // Any other kind streams i bytes to the OutputStream and always reports 0.
                buffer.readToStream((OutputStream) obj, i);
                return 0;
        }
    }

    @Override
    public final int getDefaultPort() {
        // Every kind returns the same port.
        return 443;
    }

    @Override
    public final void close(Object obj) {
        // Shutdown lets tasks already submitted finish but accepts no new ones; an object that is
        // not an ExecutorService throws ClassCastException.
        Executor executor = (Executor) obj;
        ((ExecutorService) executor).shutdown();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 11:
                return "service config is unused";
            case 17:
                return "grpc-default-executor";
            case 21:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }
}
