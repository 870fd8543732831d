/*
 * Mutable slot for a ServiceHolder, null until assigned, which is injected into the chooser
 * receiver.
 */
package app.receiver;

public final class HolderRef {
   public ServiceHolder holder;
}
