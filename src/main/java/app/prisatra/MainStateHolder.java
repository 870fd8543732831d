/*
 * Holds a reference to the MainViewModel so it can be passed around as one value.
 */
package app.prisatra;

import uk.gov.ralvavo.ptcalc.presentation.main.MainViewModel;

public final class MainStateHolder {
    public final MainViewModel state;

    public MainStateHolder(MainViewModel mainViewModel) {
        this.state = mainViewModel;
    }
}
