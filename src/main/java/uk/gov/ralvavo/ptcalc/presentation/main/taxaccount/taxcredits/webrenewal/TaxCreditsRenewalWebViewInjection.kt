package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import app.di.AppComponent2
import mainthread.MainThreadRunner
import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker
import uk.gov.ralvavo.ptcalc.app.data.ClearTaxCreditRenewalCommand
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalLibraryProvider
import uk.gov.ralvavo.ptcalc.presentation.common.ui.HmrcDialogHandler
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditRenewalInputModelFactory
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalSubmissionCommand

/**
 * The web renewal's injection from the app's component (App.from(context).component().inject(this)): the base web
 * screen's pieces; the presenter on the renewal's stores (the flow, what the page reported and saved, the submission),
 * the library, the tax credits analytics and the declarations' factory; the error screens' texts, the navigator, the
 * command that clears the renewal and the dialog handler.
 */
internal fun AppComponent2.inject(fragment: TaxCreditsRenewalWebViewFragment) {
    fragment.upNavigator = navigator.get()
    fragment.navigator = navigator.get()
    fragment.mainThreadRunner = MainThreadRunner()
    fragment.pdfDownloader = createWebViewDownloader()
    fragment.webViewManager = webViewManager.get()
    fragment.networkMonitor = environmentRepository.get()
    fragment.userAgent = userAgent.get()
    fragment.presenter = TaxCreditsRenewalWebViewPresenter(
        createTaxCreditsAnalytics(),
        MainThreadRunner(),
        getTaxCreditsSubmissionRepository(),
        getTaxCreditsModelDataRepository(),
        TaxCreditsRenewalSubmissionCommand(hmrcApiService(), getUserRepository(), getTaxCreditsSubmissionRepository(),
            getTaxCreditsRenewalFlowRepository()),
        getTaxCreditsResultRepository(),
        TaxCreditsRenewalLibraryProvider(applicationModule.context),
        TaxCreditRenewalInputModelFactory(getTaxCreditsRenewalFlowRepository()),
        getUserRepository(),
        createTaxCreditsRenewalDeclarationFactory(),
        alarmReceiverProvider.get() as BuildTypeChecker
    )
    fragment.errorScreenFactory = createErrorScreenFactory()
    fragment.clearRenewalCommand = ClearTaxCreditRenewalCommand(getTaxCreditsResultRepository(),
        getTaxCreditsModelDataRepository(), getTaxCreditsRenewalFlowRepository())
    fragment.dialogHandler = HmrcDialogHandler()
}
