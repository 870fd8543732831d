package protobuf;

import com.google.protobuf.m0_2;

import java.util.ArrayList;

/**
 * Shared empty defaults, so callers need not allocate an empty message or array each time.
 */
public abstract class ProtoDefaults {
    public static final m0_2 emptyMessage = new m0_2();
    public static volatile m0_2[] emptyMessages;

    static {
        // The list is built and discarded; only the empty array is kept.
        new ArrayList();
        emptyMessages = new m0_2[0];
    }
}
