/*
 * Builds the declaration overview screen model from the stored renewal declarations. create makes
 * several passes over the declaration list. It counts entries for the heading and subheading,
 * builds one icon card per declaration, and builds one full card per declaration. Each card's
 * tabs, texts and information rows depend on the status, on whether it is an auto renewal, and on
 * the matching model data record. That record is found by label and link and gives an expiry date,
 * treated as completion, and a base date from which a 28-day deadline is derived. A help footer is
 * appended after the cards.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration

import android.content.Context

import java.util.Calendar
import java.util.Date

import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.common.util.Factory
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelDataRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.TaxDate
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlowType
import uk.gov.ralvavo.ptcalc.domain.user.User
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toCalendar
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toDayFullMonthYearString
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.transformDateFormat
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.`TaxCreditsRenewalDeclarationCardViewModel$Tab1Status` as Tab1Status
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.`TaxCreditsRenewalDeclarationCardViewModel$Tab2Status` as Tab2Status
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.`TaxCreditsRenewalDeclarationCardViewModel$Tab3Status` as Tab3Status

/**
 * The context resolves every string. taxDate supplies the tax year end, used both in the
 * subheading text and as the cutoff for showing the renew link on submitted or complete
 * declarations.
 */
open class TaxCreditsRenewalDeclarationFactory(val context: Context,
                                          val declarationRepository: TaxCreditsRenewalDeclarationRepository,
                                          val taxDate: TaxDate,
                                          val modelDataRepository: TaxCreditsRenewalModelDataRepository,
                                          val userRepository: UserRepository): Factory<TaxCreditsRenewalDeclarationOverviewViewModel> {

    /** The declarations' store, as the renewal summary names it. */
    val store: TaxCreditsRenewalDeclarationRepository get() = declarationRepository

    /**
     * Returns a fresh model on each call. items receives one card per declaration followed by one
     * footer, while iconCards holds one icon entry per declaration in the same order.
     */
    override fun create(): TaxCreditsRenewalDeclarationOverviewViewModel {
        val model = TaxCreditsRenewalDeclarationOverviewViewModel()
        // A declaration counts as completed when it is submitted-and-processing, complete, an auto
        // renewal, or has a model expiry date. Example: COMPLETE, NOT_SUBMITTED non-auto with no
        // model record, and AWAITING_BARCODE auto renewal give 2, so the heading is formatted with
        // 2 and 3.
        val completed = declarationRepository.declarations.map {
            (it.status == "SUBMITTED_AND_PROCESSING") || (it.status == "COMPLETE") || this.isAutoRenewal(it) || (this.getModelDate(
                it
            ) != null)
        }.count { it }
        model.cardCount = completed
        model.heading = context.getString(R.string.tc_renewal_decl_heading, completed, declarationRepository.declarations.size)
        // Counts every status other than SUBMITTED_AND_PROCESSING and COMPLETE, except
        // NOT_SUBMITTED entries that have a model expiry date. Auto renewal plays no part in this
        // count.
        val notAutoOrCompleted = declarationRepository.declarations.map {
            (it.status != "SUBMITTED_AND_PROCESSING" && (it.status != "NOT_SUBMITTED" || getModelDate(it) == null)) && (it.status != "COMPLETE")
        }.count { it }
        // The subheading naming the tax year end appears only when at least one such declaration
        // exists; otherwise it is an empty string.
        model.subheading = if (notAutoOrCompleted != 0) context.getString(R.string.tc_renewal_decl_subheading, taxDate.formatTaxYearEnd()) else ""
        val icons = declarationRepository.declarations.mapIndexed { index, declaration ->
            TaxCreditsRenewalDeclarationIconCardViewModel().apply {
                // Holds the declaration's 1-based position; labelResId carries the drawable.
                iconResId = index + 1
                // Branch order matters: an auto renewal gets the chevron whatever its status. A
                // NOT_SUBMITTED entry without a model date shows the warning icon while its
                // deadline is still in the future, and the cross once the deadline has passed or
                // is unknown.
                labelResId = when {
                    isAutoRenewal(declaration) -> R.drawable.ic_declaration_teal_small_right_chevron
                    declaration.status == "NOT_SUBMITTED" -> if (getModelDate(declaration) != null) {
                        R.drawable.ic_declaration_teal_small_right_chevron
                    } else {
                        val deadline = getDeadline(declaration)
                        if (deadline != null && deadline > Calendar.getInstance()) {
                            R.drawable.ic_declaration_warning_run_solid
                        } else {
                            R.drawable.ic_declaration_blue_anchor_x
                        }
                    }
                    declaration.status == "SUBMITTED_AND_PROCESSING" -> R.drawable.ic_declaration_teal_small_right_chevron
                    declaration.status == "COMPLETE" -> R.drawable.ic_declaration_blue_anchor_check
                    else -> R.drawable.ic_declaration_blue_anchor_x
                }
            }
        }
        model.iconCards.addAll(icons)
        val cards = declarationRepository.declarations.mapIndexed { index, declaration ->
            TaxCreditsRenewalDeclarationCardViewModel().apply {
                link = declaration.link
                label = declaration.label
                hint = declaration.status
                // The card is enabled only when a model expiry date exists. The NOT_SUBMITTED
                // branch further down reads this field, not the local enabled value declared
                // below.
                enabled = getModelDate(declaration) != null
                modelDataRepository.findByValueAndSalt(declaration.label, declaration.link)
                // Uses the name heading when either forename or surname is non-empty, substituting
                // an empty string for the missing part. Numbering is 1-based.
                title = if (hasName(declaration)) {
                    context.getString(R.string.tc_renewal_decl_item_heading_with_name, index+1, declaration.forename ?: "", declaration.surname ?: "")
                } else {
                    context.getString(R.string.tc_renewal_decl_item_heading_without_name, index+1)
                }
                // Both start and end dates are reformatted from dd/MM/yyyy to d MMMM yyyy, with a
                // missing date passed as an empty string.
                footer = context.getString(R.string.declaration_footer, transformDateFormat(declaration.startDate ?: "", "dd/MM/yyyy", "d MMMM yyyy"), transformDateFormat(declaration.endDate ?: "", "dd/MM/yyyy", "d MMMM yyyy"))

                // Shadows the card's enabled field within this block. Any failure, including a
                // null user reaching !!, or a missing submissions state yields false, which leaves
                // linkText and message unset.
                val enabled = try {
                    (userRepository.value!!).taxCreditsSummary.renewalsSubmissionsState?.isRenewalAllowed() ?: false
                } catch (e: Throwable) {
                    false
                }

                if (enabled) {
                    when (declaration.status) {
                        "SUBMITTED_AND_PROCESSING", "COMPLETE" -> {
                            // Submitted or complete declarations get the renew link only while the
                            // current time is before the tax year end.
                            if (Calendar.getInstance().time.before(taxDate.getTaxYearEnd().time)) {
                                linkText = context.getString(R.string.tc_renewal_decl_link_text)
                            }
                        }
                        "NOT_SUBMITTED" -> {
                            // With a model expiry date the link is offered, using the automatic
                            // wording for auto renewals. Otherwise a future deadline shows the
                            // short-offer message. A passed or unknown deadline gives auto
                            // renewals the ineligible automatic link text and others the
                            // ineligible-offer message.
                            val deadline = getDeadline(declaration)
                            if (getModelDate(declaration) != null) {
                                if (isAutoRenewal(declaration)) {
                                    linkText = context.getString(R.string.tc_renewal_decl_automatic_link_text)
                                } else {
                                    linkText = context.getString(R.string.tc_renewal_decl_link_text)
                                }
                            } else if (deadline != null && deadline > Calendar.getInstance()) {
                                message = context.getString(R.string.tc_renewal_ineligible_short_offer)
                            } else {
                                if (isAutoRenewal(declaration)) {
                                    linkText = context.getString(R.string.tc_renewal_ineligible_automatic_link_text)
                                } else {
                                    message = context.getString(R.string.tc_renewal_ineligible_offer)
                                }
                            }
                        }
                    }
                }

                // Auto renewals bypass the status switch below: the card is hidden, all tabs start
                // as Done, and exactly one information row is added.
                if (isAutoRenewal(declaration)) {
                    visible = false
                    tab1Status = Tab1Status.Done
                    tab2Status = Tab2Status.Done
                    tab3Status = Tab3Status.Done

                    val deadline = getDeadline(declaration)
                    // A model expiry date takes precedence over the deadline. Only a future
                    // deadline adds the overdue heading and reverts tab 1 to Continue.
                    when {
                        getModelDate(declaration) != null -> informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_automatic_table_completed), false, ""))
                        deadline != null && deadline > Calendar.getInstance() -> {
                            informationItems.add(createInformation(declaration, context.getString(R.string.tc_renewal_decl_deadline, deadline.toDayFullMonthYearString())))
                            setHeading(context.getString(R.string.tc_renewal_table_heading_overdue))
                            tab1Status = Tab1Status.Continue
                        }
                        else -> informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_automatic_table_information), false, ""))
                    }
                } else {
                    // hint holds the declaration status. Statuses other than the four listed leave
                    // tabs, heading and information rows at their defaults.
                    when (hint) {
                        "NOT_SUBMITTED" -> {
                            // this.enabled is the card field set from the model expiry date, so a
                            // NOT_SUBMITTED declaration that has one is shown as processing via
                            // populateCard.
                            if (this.enabled) {
                                populateCard(declaration, this)
                            } else {
                                val deadline = getDeadline(declaration)
                                // Without a model date the card shows a single completed tab. Tab
                                // 1 is Continue while the deadline is still ahead and Start once
                                // it has passed or is unknown. Both cases then append the same two
                                // eligibility rows.
                                setTotalTabs(1)
                                setCompletedTabs(1)
                                if (deadline != null && deadline > Calendar.getInstance()) {
                                    informationItems.add(createInformation(declaration, context.getString(R.string.tc_renewal_decl_deadline, deadline.toDayFullMonthYearString())))
                                    setHeading(context.getString(R.string.tc_renewal_table_heading_overdue))
                                    tab1Status = Tab1Status.Continue
                                } else {
                                    informationItems.add(createInformation(declaration, context.getString(R.string.tc_renewal_ineligible_short_decl_information)))
                                    setHeading(context.getString(R.string.tc_renewal_table_heading_ineligible))
                                    tab1Status = Tab1Status.Start
                                }
                                informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_ineligible_short_eligible)))
                                informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_ineligible_short_information)))
                                setDescription(context.getString(R.string.tc_renewal_ineligible_short_table_information))
                                tab2Status = Tab2Status.NotReached
                                setButtonText(context.getString(R.string.tc_renewal_ineligible_short_button_text))
                                tab3Status = Tab3Status.NotReached
                            }
                        }
                        "SUBMITTED_AND_PROCESSING" -> populateCard(declaration, this)
                        "COMPLETE" -> {
                            // All three tabs are done. The first row names the completion date
                            // when a model expiry date exists, and otherwise shows only the
                            // renew-next-year text. It is followed by the footer row and the
                            // information-link row.
                            setTotalTabs(3)
                            setCompletedTabs(3)

                            setHeading(context.getString(R.string.tc_renewal_heading))
                            tab1Status = Tab1Status.Done

                            setDescription(context.getString(R.string.tc_renewal_description))
                            tab2Status = Tab2Status.Done

                            setButtonText(context.getString(R.string.tc_renewal_button_text))
                            tab3Status = Tab3Status.Done

                            getModelDate(declaration)?.let {
                                informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_table_completed, it.toCalendar().toDayFullMonthYearString()), false, context.getString(R.string.tc_renewal_renew_next_year, taxDate.formatTaxYearEnd())))
                            } ?: informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_renew_next_year, taxDate.formatTaxYearEnd())))

                            informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_complete_footer), false, context.getString(R.string.tc_renewal_renew_next_year, taxDate.formatTaxYearEnd())))
                            informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_table_information), false, context.getString(R.string.tc_renewal_table_information_link)))
                        }
                        "AWAITING_BARCODE" -> {
                            // Awaiting barcode shows one tab that cannot be started, followed by
                            // three fixed information rows.
                            setTotalTabs(1)
                            setCompletedTabs(1)
                            setHeading(context.getString(R.string.tc_renewal_table_heading_processing))
                            tab1Status = Tab1Status.CantStart
                            setDescription(context.getString(R.string.tc_renewal_awaiting_barcode_table_information))
                            tab2Status = Tab2Status.NotReached
                            setButtonText(context.getString(R.string.tc_renewal_awaiting_barcode_button_text))
                            tab3Status = Tab3Status.NotReached
                            informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_awaiting_barcode_information)))
                            informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_ineligible_short_eligible)))
                            informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_ineligible_short_information)))
                        }
                    }
                }
            }
        }
        model.items.addAll(cards)
        // The help footer is added last, after every card, even when there are no declarations.
        TaxCreditsRenewalDeclarationFooterViewModel().apply {
            label = context.getString(R.string.what_if_i_need_help)
            model.items.add(this)
        }
        return model
    }

    /**
     * Only the exact reason HOUSEHOLD BREAKDOWN produces the flagged row with the breakdown text,
     * carrying the given title as its third argument. Any other or missing reason gives a plain
     * row holding the title.
     */
    fun createInformation(declaration: TaxCreditsRenewalDeclaration, title: String) = when {
        (!declaration.reason.isNullOrEmpty() && declaration.reason == "HOUSEHOLD BREAKDOWN") -> InformationViewModel(context.getString(R.string.tc_renewal_awaiting_barcode_table_household_breakdown), true, title)
        else -> InformationViewModel(title)
    }

    /**
     * Expiry date of the model record matched with the label as value and the link as salt.
     * Returns null when there is no record or no expiry date.
     */
    fun getModelDate(declaration: TaxCreditsRenewalDeclaration): Date? {
        return modelDataRepository.findByValueAndSalt(declaration.label, declaration.link)?.expiryDate
    }

    /**
     * Adds 28 days to the matched record's date; for example, day 1 of a 30-day month gives day
     * 29. Returns null when there is no record or no date. Callers compare the result against the
     * current time with >.
     */
    fun getDeadline(declaration: TaxCreditsRenewalDeclaration): Calendar? {
        return modelDataRepository.findByValueAndSalt(declaration.label, declaration.link)?.date?.toCalendar()?.apply {
            add(Calendar.DATE, 28)
        }
    }

    /**
     * The name check is passed as the joint flag, so a declaration with a forename or surname is
     * resolved as a joint flow type. Only the two auto-renewal types return true.
     */
    fun isAutoRenewal(declaration: TaxCreditsRenewalDeclaration): Boolean {
        val type = TaxCreditsRenewalFlowType.fromCodeAndJoint(declaration.flowCode, hasName(declaration))
        return type == TaxCreditsRenewalFlowType.AUTO_RENEWAL_SINGLE || type == TaxCreditsRenewalFlowType.AUTO_RENEWAL_JOINT
    }

    fun hasName(declaration: TaxCreditsRenewalDeclaration) =
        !declaration.forename.isNullOrEmpty() || !declaration.surname.isNullOrEmpty()

    /**
     * Shared by NOT_SUBMITTED entries with a model date and by SUBMITTED_AND_PROCESSING. It sets
     * two completed tabs, with tab 2 Processing and tab 3 not reached, and adds three information
     * rows. The first row names the completion date when a model expiry date exists.
     */
    fun populateCard(declaration: TaxCreditsRenewalDeclaration, model: TaxCreditsRenewalDeclarationCardViewModel) {
        model.setTotalTabs(2)
        model.setCompletedTabs(2)
        model.setHeading(context.getString(R.string.tc_renewal_table_heading))
        model.tab1Status = Tab1Status.Done
        model.setDescription(context.getString(R.string.tc_renewal_processing_description))
        model.tab2Status = Tab2Status.Processing
        model.setButtonText(context.getString(R.string.tc_renewal_processing_button_text))
        model.tab3Status = Tab3Status.NotReached
        getModelDate(declaration)?.let {
            model.informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_table_completed, it.toCalendar().toDayFullMonthYearString()), false, context.getString(R.string.tc_renewal_renew_next_year, taxDate.formatTaxYearEnd())))
        } ?: model.informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_renew_next_year, taxDate.formatTaxYearEnd())))
        model.informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_processing_footer), false, context.getString(R.string.tc_renewal_renew_next_year, taxDate.formatTaxYearEnd())))
        model.informationItems.add(InformationViewModel(context.getString(R.string.tc_renewal_ineligible_short_information)))
    }
}
