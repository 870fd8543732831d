package app.pin.viewmodel;

/**
 * Base of PinOptionBase, under the name the decompiled code gives it.
 */
public abstract class IxraDex {
}
