/*
 * Creates fragments for the FragmentManager. Two known fragment classes come from injected
 * providers, and every other class is built by reflection through its public no-argument
 * constructor. The FragmentManager calls instantiate with a class name each time it needs an
 * instance, including when it restores state, so matching is done on the fully qualified name from
 * Class.name. Reflection failures are rethrown as Fragment.InstantiationException, with a message
 * that names the class and keeps the original exception as the cause.
 */
package uk.gov.ralvavo.ptcalc.presentation.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import java.lang.reflect.InvocationTargetException
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.presentation.analytics.AnalyticsConsentFragment
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageFragment

class CustomFragmentFactory (
        private val analyticsConsentFragment: Provider<AnalyticsConsentFragment>,
        private val taldaVexMessageFragment: Provider<TaldaVexMessageFragment>
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {

        // Names are matched exactly, so a subclass of either injected fragment falls through to
        // the reflective path.
        return when (className) {
            AnalyticsConsentFragment::class.java.name -> analyticsConsentFragment.get()
            TaldaVexMessageFragment::class.java.name -> taldaVexMessageFragment.get()
            else -> {
                // loadFragmentClass is the FragmentFactory helper. It raises its own instantiation
                // error if the name cannot be loaded or is not a Fragment.
                val clazz = loadFragmentClass(classLoader, className)
                try {
                    // getConstructor finds only a public constructor with no parameters. A
                    // fragment whose only constructor takes arguments therefore ends in
                    // NoSuchMethodException.
                    clazz.getConstructor().newInstance()
                } catch (e: InstantiationException) {
                    throw Fragment.InstantiationException(
                        "Unable to instantiate fragment $className: make sure class name exists, is " +
                            "public, and has an empty constructor that is public", e
                    )
                } catch (e: IllegalAccessException) {
                    throw Fragment.InstantiationException(
                        "Unable to instantiate fragment $className: make sure class name exists, is " +
                            "public, and has an empty constructor that is public", e
                    )
                } catch (e: NoSuchMethodException) {
                    throw Fragment.InstantiationException(
                        "Unable to instantiate fragment $className: could not find Fragment constructor", e
                    )
                } catch (e: InvocationTargetException) {
                    // InvocationTargetException means the constructor itself threw, and that
                    // failure stays reachable through e.
                    throw Fragment.InstantiationException(
                        "Unable to instantiate fragment $className: calling Fragment constructor " +
                            "caused an exception", e
                    )
                }
            }
        }
    }
}
