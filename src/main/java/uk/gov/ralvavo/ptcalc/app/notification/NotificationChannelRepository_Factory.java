/*
 * Returns a fresh NotificationChannelRepository from each get(); the factory holds no state, so
 * its single InstanceHolder is reusable.
 */
package uk.gov.ralvavo.ptcalc.app.notification;

import javax.inject.Provider;

public final class NotificationChannelRepository_Factory implements Provider {
    public static final NotificationChannelRepository_Factory InstanceHolder = new NotificationChannelRepository_Factory();

    @Override
    public Object get() {
        return new NotificationChannelRepository();
    }
}
