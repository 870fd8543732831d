package app.remoteconfig;

/**
 * One of the module objects the singleton component is built with (di.BaseApplication hands it in); the
 * component only checks it is there.
 */
public final class RemoteConfigHolder {
}
