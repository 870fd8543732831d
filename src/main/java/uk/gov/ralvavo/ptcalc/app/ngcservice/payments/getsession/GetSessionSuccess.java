/*
 * Holds a successful session lookup as a Result carrying the payment and the session state. Two
 * instances are equal when their payments are equal by equals and their states are the same
 * constant.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession;

import kotlin.jvm.internal.Intrinsics;

import result.Result;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePayment;

public final class GetSessionSuccess extends Result {
    public final MobilePayment payment;
    public final GetSessionsDto.State state;

    public GetSessionSuccess(MobilePayment payment, GetSessionsDto.State sessionState) {
        super();
        this.payment = payment;
        this.state = sessionState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetSessionSuccess)) {
            return false;
        }
        GetSessionSuccess getSessionSuccess = (GetSessionSuccess) obj;
        if (!Intrinsics.areEqual(this.payment, getSessionSuccess.payment)) {
            return false;
        }
        return this.state == getSessionSuccess.state;
    }

    @Override
    public final int hashCode() {
        // The hash is state.hashCode() plus 31 times payment.hashCode(), built from the same two
        // fields that equals compares.
        return this.state.hashCode() + (this.payment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Labels the state field sessionState, after the constructor parameter, not after the
        // field name.
        return "Success(payment=" + this.payment + ", sessionState=" + this.state + ')';
    }
}
