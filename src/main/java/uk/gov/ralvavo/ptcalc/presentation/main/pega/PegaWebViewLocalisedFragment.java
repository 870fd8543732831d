package uk.gov.ralvavo.ptcalc.presentation.main.pega;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import language.LocalisedViewModelFactory;
import localisation.LocaleOption;
import localisation.LocalisationViewModel;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;

/**
 * The online forms' web view base (Hilt_PegaWebViewFragment extends it): MainActivity's web view, whose screen may take
 * back presses itself in place of the page history (the forms ask before the user leaves), with a language item whose
 * title names the language the page can change to (LocaleOptionObserver shows it while the app's language is known).
 */
public abstract class PegaWebViewLocalisedFragment extends MainActivityWebBrowserFragment {

    public LocalisedViewModelFactory localisedViewModelFactory;

    public LocalisationViewModel localisedViewModel;

    public MenuItem languageMenuItem;

    /** Whether the screen handles back itself (handleBackNavigation). */
    public boolean hasCustomBackNavigation() {
        return false;
    }

    /** The screen's own back; true when it took the press. */
    public boolean handleBackNavigation() {
        return false;
    }

    /** Up shows while the screen handles back itself, as it shows while the page has history. */
    @Override
    public boolean hasNavigationHistory() {
        return hasCustomBackNavigation();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        localisedViewModel = new ViewModelProvider(this, localisedViewModelFactory).get(LocalisationViewModel.class);
        LocaleOptionObserver observer = new LocaleOptionObserver(this);
        localisedViewModel.languageLiveData.observe(getViewLifecycleOwner(), option -> observer.invoke((LocaleOption) option));
        // The signed-in language preference (the forms are signed in)
        localisedViewModel.refreshLanguage(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_pega_language, menu);
        languageMenuItem = menu.findItem(R.id.language_menu_item);
        updateLocaleMenu();
    }

    /** The language item's title: the option the app's language offers ("Show content in Welsh" while English shows). */
    public void updateLocaleMenu() {
        LocaleOption option = (LocaleOption) localisedViewModel.languageLiveData.getValue();
        if (languageMenuItem != null && option != null) {
            languageMenuItem.setVisible(true);
            languageMenuItem.setTitle(getString(option.descriptionResId));
        }
    }
}
