/*
 * Result that wraps an AuthenticationUserAgentDto. Equality, hash and text all delegate to the
 * dto, so two Success values are equal when their dtos are equal.
 */
package network.result;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.ngcservice.twofactorauthentication.AuthenticationUserAgentDto;

public final class Success extends Result {
    public final AuthenticationUserAgentDto dto;

    public Success(AuthenticationUserAgentDto authenticationUserAgentDto) {
        this.dto = authenticationUserAgentDto;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success other = (Success) obj;
        return Intrinsics.areEqual(this.dto, other.dto);
    }

    public int hashCode() {
        // Needs a non-null dto and throws NullPointerException otherwise, whereas equals accepts
        // null dtos through Intrinsics.areEqual.
        return this.dto.hashCode();
    }

    public String toString() {
        return "Success(dto=" + this.dto + ")";
    }
}
