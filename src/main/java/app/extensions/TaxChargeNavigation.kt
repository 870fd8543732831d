package app.extensions

import androidx.fragment.app.Fragment

/**
 * The child benefit screen's route to the high income charge. Nothing in this program asks for it: the charge's button
 * opens the charge's page through the view model (as the program's compiled click handler does), and no graph holds a
 * tax charge screen, so it leaves the screen where it is.
 */
fun Fragment.navigateToTaxCharge() = Unit
