/*
 * Fixed-field record of a key with a primary and a secondary message content; the constructor
 * stores its arguments as given, nulls included.
 */
package app.data;

import uk.gov.ralvavo.ptcalc.common.app.dto.InfoMessagesDto;

public final class TitledMessages {
    public final String key;
    public final InfoMessagesDto.Message.Content primary;
    public final InfoMessagesDto.Message.Content secondary;

    public TitledMessages(String key, InfoMessagesDto.Message.Content content, InfoMessagesDto.Message.Content content2) {
        this.key = key;
        this.primary = content;
        this.secondary = content2;
    }
}
