/*
 * Bundles a JourneyIdRepository and a MessageFlowsHolder in two public final fields, both set by
 * the constructor.
 */
package app.storage;

import app.data.MessageFlowsHolder;

public final class JourneyContextHolder {
    public final MessageFlowsHolder infoMessageRepository;
    public final JourneyIdRepository journeyIdRepository;

    public JourneyContextHolder(JourneyIdRepository journeyIdRepository, MessageFlowsHolder messageFlowsHolder) {
        this.journeyIdRepository = journeyIdRepository;
        this.infoMessageRepository = messageFlowsHolder;
    }
}
