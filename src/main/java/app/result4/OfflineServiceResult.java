/*
 * Offline ServiceResult kind with two static instances: instance and a separate fallbackInstance.
 */
package app.result4;

public final class OfflineServiceResult extends ServiceResult {
    public static final OfflineServiceResult instance = new OfflineServiceResult();

    public static final OfflineServiceResult fallbackInstance = new OfflineServiceResult();
}
