package proto.stream;

import com.google.protobuf.r_2;

/** Holds the static extension registry. */
public abstract class ExtensionRegistryHolder {
    /**
     * Declared volatile so that a registry replaced on one thread is seen by readers on other
     * threads.
     */
    public static volatile r_2 registry = r_2.a();
}
