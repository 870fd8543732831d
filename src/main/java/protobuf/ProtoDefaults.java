/*
 * A static holder: two fields that both refer to Timber's Forest, and a volatile Tree array set
 * empty when the class loads.
 */
package protobuf;

import timber.log.Timber;

import java.util.ArrayList;

public abstract class ProtoDefaults {
    public static final Timber.Forest emptyMessage = Timber.Forest;
    public static final Timber.Forest logger = Timber.Forest;
    public static volatile Timber.Tree[] emptyMessages;

    static {
        new ArrayList();
        emptyMessages = new Timber.Tree[0];
    }
}
