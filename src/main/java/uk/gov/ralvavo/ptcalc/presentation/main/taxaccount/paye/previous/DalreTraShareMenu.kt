package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous

/**
 * The download choices (the download icon's tap, R8's ScreenClickListener case 0): the share menu, which reports the
 * choice back to this screen (its target).
 */
internal fun DalreTraFragment.showShareMenu() {
    val menu = DalreTraShareMenuFragment()
    menu.setTargetFragment(this, 0)
    menu.show(parentFragmentManager, "dalreTraOptions")
}
