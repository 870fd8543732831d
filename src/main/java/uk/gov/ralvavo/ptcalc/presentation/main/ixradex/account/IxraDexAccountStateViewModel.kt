/*
 * Holds the account screen's display state as public mutable fields that callers set directly and
 * that Java or data binding code reads. Apart from isArcAnimationEnabled, no field notifies
 * observers when it changes. A binding therefore only sees new plain values when it reads the
 * object again. The internal constructor limits creation to code in the same module.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account

import android.text.Spanned
import androidx.databinding.ObservableBoolean

class IxraDexAccountStateViewModel internal constructor() {

    @JvmField var isOnTrackNudgeVisible: Boolean = false

    @JvmField var journeyId: String? = null

    @JvmField var headerMessage: Spanned? = null

    @JvmField var amountSaved: String? = null

    @JvmField var targetAmount: Double = 0.0

    /**
     * savingMonths and accountAgeMonth have nullable types but start at 0, so they are null only
     * if a caller assigns null.
     */
    @JvmField var savingMonths: Int? = 0

    @JvmField var accountAgeMonth: Int? = 0

    @JvmField var isNot2ndMonthFollow = true

    /**
     * The hero bar, block, header and footer visibility flags start true, so those sections show
     * until a caller hides them. The other plain Boolean fields start false, except
     * isNot2ndMonthFollow.
     */
    @JvmField var isHeroBarVisible: Boolean = true

    @JvmField var isReminderOn: Boolean = false

    @JvmField var progressAmount: Double = 0.0

    @JvmField var savedDate: String? = null

    @JvmField var bonusMessage: Spanned? = null

    @JvmField var allSavingMonths: String? = null

    @JvmField var maxBonusValue: Double? = null

    @JvmField var isOnTrackThisMonth: Boolean = false

    @JvmField var isBlockVisible: Boolean = true

    @JvmField var daysLeftForMonth: Int = 0

    @JvmField var isHeaderVisible: Boolean = true

    @JvmField var target: String? = null

    /**
     * greeting and subtitle are non-null and start empty, while every other String or Spanned
     * field here starts null.
     */
    @JvmField var greeting: String = ""

    @JvmField var isLoaded: Boolean = false

    @JvmField var isEligible: Boolean = false

    @JvmField var hasProgress: Boolean = false

    @JvmField var isWaitingForPremium: Boolean = false

    @JvmField var monthlyBonusAmount: String? = null

    @JvmField var subtitle: String = ""

    @JvmField var reminderSchedule: String? = null

    @JvmField var isReminderEnabled: Boolean = false

    @JvmField var linkingCode: String? = null

    @JvmField var balance: String? = null

    @JvmField var errorText: String? = null

    @JvmField var isMilestoneReminderEnabled: Boolean = false

    @JvmField var signatureId: String? = null

    @JvmField var footerText: String? = null

    @JvmField var maskedGgCaEmailAddress: String? = null

    @JvmField var isSingleAccountVisible: Boolean = false

    @JvmField var accountPanHash: String? = null

    @JvmField var panHash: String? = null

    @JvmField var toSetUpNsi: Boolean = false

    @JvmField var panFormatted: String? = null

    @JvmField var nextPaymentDate: String? = null

    @JvmField var headerText: String? = null

    @JvmField var isPendingAccount: Boolean = false

    @JvmField var isFooterVisible: Boolean = true

    /**
     * The ObservableBoolean starts false and notifies bound views when set() changes its value.
     * Because the field is a var, assigning a new instance leaves existing bindings watching the
     * old one.
     */
    @JvmField var isArcAnimationEnabled: ObservableBoolean = ObservableBoolean()

    @JvmField var bonusText: String? = null

    @JvmField var showTransactions: Boolean = false

    @JvmField var isLinkingCodeAvailable: Boolean = false
}
