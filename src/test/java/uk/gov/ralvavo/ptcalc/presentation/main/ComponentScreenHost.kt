package uk.gov.ralvavo.ptcalc.presentation.main

import app.di.AppComponent
import app.di.AppComponent2
import app.di.ScopedComponent
import app.locale.DeviceProtectedContextProvider
import app.mapper.DtoMappers
import app.remoteconfig.RemoteConfigHolder
import app.util3.AppHelper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

/**
 * A screen host whose Hilt component is the program's activity component (AppComponent, over a singleton component
 * built as di.BaseApplication builds it): a screen shown here is injected by the fragment component (ApplicationComponent)
 * and gets its view models from the activity's view-model component, as in MainActivity. The test application is a
 * plain Application, so a screen's Hilt context wrapper is made before it attaches (its flag read asks the app).
 */
class ComponentScreenHost : ScreenHostActivity(), GeneratedComponentManagerHolder {
    private val component by lazy {
        val singleton = AppComponent2(AppHelper(), DeviceProtectedContextProvider(application), AppHelper(), AppHelper(), AppHelper(),
            AppHelper(), AppHelper(), RemoteConfigHolder(), DtoMappers())
        AppComponent(singleton, ScopedComponent(singleton))
    }

    override fun componentManager(): GeneratedComponentManager<*> = GeneratedComponentManager { component }

    override fun generatedComponent(): Any = component
}
