package app.payment

import app.analytics6.TapEventUrl
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType

/**
 * A button tap on a payment screen, with its tax type (the call the payment view models make with named arguments;
 * the base's default-argument bridge does the work).
 */
fun PaymentAnalyticsBase.trackTaxButtonTap(
    buttonName: String,
    category: String,
    tapEventUrl: TapEventUrl? = null,
    taxType: MobilePaymentTaxType
) = PaymentAnalyticsBase.`trackTaxButtonTap$default`(this, buttonName, category, tapEventUrl, taxType, 0)
