/*
 * Serves the view models of one ViewModel scope to Hilt's view model factory. The constructor
 * makes one SwitchingProvider per id, each holding the app component, this component and the id.
 * getHiltViewModelMap keys twenty of those providers by view model class name. The
 * SavedStateHandle given at construction is kept in a public field. No assisted view models are
 * offered, so that map is empty.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelComponentImpl implements ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final AppComponent2 appComponent;
    /**
     * The saved state of the view model being created, stored exactly as passed in.
     */
    public final SavedStateHandle lifecycleOwner;
    public final SwitchingProvider providerC;
    public final SwitchingProvider providerD;
    public final SwitchingProvider providerE;
    public final SwitchingProvider providerF;
    public final SwitchingProvider providerG;
    public final SwitchingProvider providerH;
    public final SwitchingProvider providerI;
    public final SwitchingProvider providerJ;
    public final SwitchingProvider providerK;
    public final SwitchingProvider providerL;
    public final SwitchingProvider providerM;
    public final SwitchingProvider providerN;
    public final SwitchingProvider providerO;
    public final SwitchingProvider providerP;
    public final SwitchingProvider providerQ;
    public final SwitchingProvider providerR;
    public final SwitchingProvider providerS;
    public final SwitchingProvider providerT;
    public final SwitchingProvider providerU;
    public final SwitchingProvider providerV;
    public final SwitchingProvider providerW;
    public final SwitchingProvider providerX;
    public final SwitchingProvider providerY;
    public final SwitchingProvider providerZ;
    public final SwitchingProvider providerA;
    public final SwitchingProvider providerB;
    public final SwitchingProvider providerC2;
    public final SwitchingProvider providerD2;

    /**
     * Ids are assigned out of field order: providerC gets id 1 and providerD gets id 0. Which view
     * model a key yields depends on the id, not on the field letter. The last argument is 1 for
     * every provider.
     */
    public ViewModelComponentImpl(AppComponent2 appComponent, ScopedComponent scopedComponent, SavedStateHandle lifecycleOwner) {
        this.appComponent = appComponent;
        this.lifecycleOwner = lifecycleOwner;
        this.providerC = new SwitchingProvider(appComponent, this, 1, 1);
        this.providerD = new SwitchingProvider(appComponent, this, 0, 1);
        this.providerE = new SwitchingProvider(appComponent, this, 2, 1);
        this.providerF = new SwitchingProvider(appComponent, this, 3, 1);
        this.providerG = new SwitchingProvider(appComponent, this, 4, 1);
        this.providerH = new SwitchingProvider(appComponent, this, 5, 1);
        this.providerI = new SwitchingProvider(appComponent, this, 6, 1);
        this.providerJ = new SwitchingProvider(appComponent, this, 7, 1);
        this.providerK = new SwitchingProvider(appComponent, this, 8, 1);
        this.providerL = new SwitchingProvider(appComponent, this, 9, 1);
        this.providerM = new SwitchingProvider(appComponent, this, 11, 1);
        this.providerN = new SwitchingProvider(appComponent, this, 10, 1);
        this.providerO = new SwitchingProvider(appComponent, this, 12, 1);
        this.providerP = new SwitchingProvider(appComponent, this, 13, 1);
        this.providerQ = new SwitchingProvider(appComponent, this, 14, 1);
        this.providerR = new SwitchingProvider(appComponent, this, 15, 1);
        this.providerS = new SwitchingProvider(appComponent, this, 17, 1);
        this.providerT = new SwitchingProvider(appComponent, this, 18, 1);
        this.providerU = new SwitchingProvider(appComponent, this, 16, 1);
        this.providerV = new SwitchingProvider(appComponent, this, 19, 1);
        this.providerW = new SwitchingProvider(appComponent, this, 21, 1);
        this.providerX = new SwitchingProvider(appComponent, this, 20, 1);
        this.providerY = new SwitchingProvider(appComponent, this, 22, 1);
        this.providerZ = new SwitchingProvider(appComponent, this, 25, 1);
        this.providerA = new SwitchingProvider(appComponent, this, 24, 1);
        this.providerB = new SwitchingProvider(appComponent, this, 23, 1);
        this.providerC2 = new SwitchingProvider(appComponent, this, 27, 1);
        this.providerD2 = new SwitchingProvider(appComponent, this, 26, 1);
    }

    /** The view models' providers, keyed by class name in the order of AppComponent.getViewModelKeys (ids 0-19). */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size 20 matches the twenty puts below. ImmutableMap's build() throws
        // IllegalArgumentException on a duplicate key, so adding a view model needs a new key and
        // its own provider, and raising this size keeps it exact.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(20);
        builder.put("accesscode.AccessCodesListViewModel", providerD);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.pensioncontributions.ChangePensionContributionViewModel", providerC);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.postgradloan.ChangePostgradLoansViewModel", providerE);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax.ChangeScottishIncomeTaxViewModel", providerF);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan.ChangeStudentLoansViewModel", providerG);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode.ChangeTaxCodeViewModel", providerH);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.CheckYourAnswersViewModel", providerI);
        builder.put("uk.gov.ralvavo.ptcalc.presentation.main.talvitec.TalviTecViewModel", providerJ);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked.HoursWorkedInputViewModel", providerK);
        builder.put("infomessage.InfoMessageViewModel", providerL);
        // Note the crossing: providerN (id 10) backs LocalisationViewModel while providerM (id 11)
        // backs the money menu.
        builder.put("localisation.LocalisationViewModel", providerN);
        builder.put("uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuViewModel", providerM);
        builder.put("app.pega.PegaViewModel", providerO);
        builder.put("uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaWebViewViewModel", providerP);
        builder.put("uk.gov.ralvavo.ptcalc.presentation.main.RemindersViewModel", providerQ);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input.TaxCalculatorInputViewModel", providerR);
        builder.put("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result.TaxCalculatorResultViewModel", providerU);
        builder.put("uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsBannerViewModel", providerS);
        builder.put("uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsViewModel", providerT);
        builder.put("uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsViewModel", providerV);
        ImmutableMap map = builder.build();
        // LazyClassKeyMap matches Class lookups against these name strings, so a view model class
        // is not loaded until its entry is looked up.
        return LazyClassKeyMap.of(map);
    }

    /** No view model here is built by an assisted factory. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // ImmutableMap.of() returns an empty map that cannot be modified, so no assisted view
        // model can be added at run time.
        return ImmutableMap.of();
    }
}
