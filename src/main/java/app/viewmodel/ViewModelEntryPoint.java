/*
 * Marker interface extending ComponentEntryPoint, with no members of its own.
 */
package app.viewmodel;

public interface ViewModelEntryPoint extends ComponentEntryPoint {}
