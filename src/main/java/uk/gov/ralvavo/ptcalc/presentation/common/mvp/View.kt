package uk.gov.ralvavo.ptcalc.presentation.common.mvp

/**
 * The view side of a presenter: what a [BasePresenter] is attached to. Each screen's view interface
 * adds the calls its presenter makes.
 */
interface View
