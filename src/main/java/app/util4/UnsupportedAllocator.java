package app.util4;

/**
 * Used when no allocation route exists; every request fails.
 */
public final class UnsupportedAllocator extends InstanceAllocator {
    @Override
    public final Object newInstance(Class c) {
        throw new UnsupportedOperationException("Cannot allocate " + c + ". Usage of JDK sun.misc.Unsafe is enabled, but it could not be used. Make sure your runtime is configured correctly.");
    }
}
