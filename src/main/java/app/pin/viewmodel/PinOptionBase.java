/*
 * Common supertype that lets PinFlowOption and PinScreenOption travel as one destination type.
 */
package app.pin.viewmodel;

public abstract class PinOptionBase extends IxraDex {
    public PinOptionBase() {
        super();
    }
}
