/*
 * Info message built from a DTO whose title and message become literal text rather than resources,
 * plus an optional action supplied by the caller. The same action is kept both as the base action
 * and as serviceCentreAction, and equality, hashing and toString use it together with the DTO.
 */
package app.infomessage;

import app.account.model.SpecialCircumstanceAction;
import app.text.TextValue;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.InformationMessageDto;

public final class Unknown extends InfoMessageBase {

    public final InformationMessageDto messageDto;

    public final SpecialCircumstanceAction serviceCentreAction;

    public Unknown(InformationMessageDto messageDto, SpecialCircumstanceAction specialCircumstanceAction) {
        // messageDto must be non-null: its getters are called before any field is set, and
        // hashCode later calls its hashCode directly.
        super(new TextValue(messageDto.getTitle(), (Integer) null, 2), new TextValue(messageDto.getMessage(), (Integer) null, 2), specialCircumstanceAction);
        this.messageDto = messageDto;
        this.serviceCentreAction = specialCircumstanceAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unknown)) {
            return false;
        }
        Unknown unknown = (Unknown) other;
        if (Intrinsics.areEqual(this.messageDto, unknown.messageDto)) {
            return Intrinsics.areEqual(this.serviceCentreAction, unknown.serviceCentreAction);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int iHashCode = this.messageDto.hashCode() * 31;
        SpecialCircumstanceAction specialCircumstanceAction = this.serviceCentreAction;
        return iHashCode + (specialCircumstanceAction == null ? 0 : specialCircumstanceAction.hashCode());
    }

    @Override
    public String toString() {
        return "Unknown(messageDto=" + this.messageDto + ", scAction=" + this.serviceCentreAction + ")";
    }
}
