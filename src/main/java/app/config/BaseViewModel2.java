/*
 * An Android ViewModel with no state or behaviour of its own.
 */
package app.config;

import androidx.lifecycle.ViewModel;

public final class BaseViewModel2 extends ViewModel {
}
