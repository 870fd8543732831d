/*
 * NtpTimeSource calls onSynced on success, or onFailed after every attempt fails.
 */
package timesync;

public interface TimeSyncListener {
    void onFailed();

    void onSynced();
}
