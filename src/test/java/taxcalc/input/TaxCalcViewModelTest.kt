/*
 * Builds TaxCalcViewModel through TaxCalcViewModelFactory from providers and factory instances,
 * then checks a monthly salary and tax code. Validation passes, the calculator's result is kept in
 * the calculation repository, and the kept figures are checked for each period. The test calls the
 * validator and calculator itself and stores the result, so it covers their wiring through the
 * factory rather than the screen's own flow.
 */
package taxcalc.input

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.analytics6.AnalyticsClient
import app.analytics6.NoOpAnalyticsLogger
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.gov.ralvavo.calculator.model.PayPeriod
import app.data.ScreenStateViewModel
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculation
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculatorInputRepository
import uk.gov.ralvavo.ptcalc.app.data.taxcode.TaxCodeRepository
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputSanitiser_Factory
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputValidator_Factory
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculator_Factory
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputState

/**
 * Job 35: the calculator's view model, built by its factory from providers as the screen's component hands
 * them in, takes a salary, pay period and tax code, checks them and keeps the engine's result for the result
 * tabs: the take-home pay of each period (2025-26 rates, the latest the engine holds).
 */
@RunWith(RobolectricTestRunner::class)
class TaxCalcViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val analytics = object : AnalyticsClient {
        override fun logAction(category: String, action: String, label: String?) = Unit
    }

    /**
     * Each Provider builds its object when asked, and the _Factory instances supply the sanitiser,
     * validator and calculator. create() with the class returns the matching view model, cast
     * here.
     */
    private val viewModel = TaxCalcViewModelFactory(
        Provider { TaxCalcClients(analytics, NoOpAnalyticsLogger(), ScreenStateViewModel()) },
        Provider { TaxCalculationRepository() },
        Provider { TaxCodeRepository(context.getSharedPreferences("tax_code", Context.MODE_PRIVATE)) },
        Provider { TaxCalculatorInputRepository() },
        TaxCalculatorInputSanitiser_Factory.INSTANCE,
        TaxCalculatorInputValidator_Factory.INSTANCE,
        TaxCalculator_Factory.INSTANCE,
    ).create(TaxCalcViewModel::class.java) as TaxCalcViewModel

    @Test
    fun `a monthly salary and tax code give the take-home pay of each period`() {
        val input = TaxCalculatorInputState(amountText = "2500", taxCode = "1257L", payPeriod = PayPeriod.MONTHLY)
        viewModel.inputRepository.value = input
        // A null from each validator means the input is accepted.
        assertEquals(null, viewModel.validator.validateSalary(input.amountText!!))
        assertEquals(null, viewModel.validator.validateTaxCode(input.taxCode!!))

        // The amount text is parsed to 2500.0 and passed with the tax code and the monthly period.
        val response = viewModel.calculator.calculate(
            input.taxCode!!, false, true, input.amountText!!.toDouble(), input.payPeriod, false, null, null, null,
        )
        viewModel.taxCalculationRepository.value = TaxCalculation(input.payPeriod, response)

        // The figures are read back through the repository rather than from response.
        val stored = viewModel.taxCalculationRepository.value!!.response
        // £30,000 a year: tax 20% of 30,000 - 12,579; NI 8% of 30,000 - 12,570
        assertEquals(25121.40, stored.yearly.takeHome, 0.001)
        // Tax is 0.2 × 17,421 = 3,484.20 a year and NI is 0.08 × 17,430 = 1,394.40, so take-home
        // is 30,000 − 3,484.20 − 1,394.40 = 25,121.40. A twelfth of each gives 290.35 tax, 116.20
        // NI and 2,500 − 406.55 = 2,093.45.
        assertEquals(2093.45, stored.monthly.takeHome, 0.001)
        assertEquals(290.35, stored.monthly.incomeTax, 0.001)
        assertEquals(116.20, stored.monthly.nationalInsurance, 0.001)
        // A weekly take-home of 25,121.40 / 52 ≈ 483.10.
        assertEquals(483.10, stored.weekly.takeHome, 0.001)
    }

}
