package uk.gov.ralvavo.ptcalc.presentation.info;

import uk.gov.ralvavo.ptcalc.common.app.dto.InfoMessagesDto;

/**
 * The case numbers InfoMessagesMapper switches on (the tables a compiler writes for a switch over an enum): the
 * message's icon (1 = the info icon, any other the warning) and the message's type (1 warning, 2 info, 3 urgent,
 * 4 notice: the card of the same name).
 */
public final class InfoMessageSwitchMaps {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$common$app$dto$InfoMessagesDto$Message$Icon =
            new int[InfoMessagesDto.Message.Icon.values().length];
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$presentation$info$InfoMessageViewModel$Item$Button$Type =
            new int[InfoMessagesDto.Message.Type.values().length];

    static {
        $SwitchMap$uk$gov$hmrc$ptcalc$common$app$dto$InfoMessagesDto$Message$Icon[InfoMessagesDto.Message.Icon.ICON_INFO.ordinal()] = 1;
        int[] type = $SwitchMap$uk$gov$hmrc$ptcalc$presentation$info$InfoMessageViewModel$Item$Button$Type;
        type[InfoMessagesDto.Message.Type.WARNING.ordinal()] = 1;
        type[InfoMessagesDto.Message.Type.INFO.ordinal()] = 2;
        type[InfoMessagesDto.Message.Type.URGENT.ordinal()] = 3;
        type[InfoMessagesDto.Message.Type.NOTICE.ordinal()] = 4;
    }

    private InfoMessageSwitchMaps() {
    }
}
