/*
 * Builds a lookup from each MilestoneType constant's ordinal to a fixed case number from 1 to 4,
 * for switching on an enum defined elsewhere. Each assignment is guarded separately, so a constant
 * missing at run time leaves its slot at 0 instead of failing class loading.
 */
package app.belravel;

import uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.BelraVelDto;

public abstract class MilestoneTypeMap {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$belravel$BelraVelDto$MilestoneType;

    static {
        int[] is = new int[BelraVelDto.MilestoneType.values().length];
        try {
            is[BelraVelDto.MilestoneType.ACQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BelraVelDto.MilestoneType.RECEIVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BelraVelDto.MilestoneType.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[BelraVelDto.MilestoneType.DONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$belravel$BelraVelDto$MilestoneType = is;
    }
}
