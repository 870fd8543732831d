/*
 * Holds the App instance given at construction for the AppModule_Provide factories, which read it
 * or null-check the module.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import uk.gov.ralvavo.ptcalc.presentation.common.App;

public class AppModule {

    public final App app;

    public AppModule(App app) {
        this.app = app;
    }

}
