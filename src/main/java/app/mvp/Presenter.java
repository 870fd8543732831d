/*
 * Base for presenters. It stores the main-thread runner given at construction as the controller
 * and has a public view model field that the constructor leaves null.
 */
package app.mvp;

import mainthread.MainThreadRunner;

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.ViewModel;

public abstract class Presenter {
    public ViewModel viewModel;
    public final MainThreadRunner controller;

    public Presenter(MainThreadRunner mainThreadRunner) {
        this.controller = mainThreadRunner;
    }
}
