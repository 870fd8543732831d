package app.talvitec

import uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaWebViewViewModel

/** The child benefit screen's actions (Safe Args' directions): to the online forms web view, with its origin. */
object TalviTecFragmentDirections {
    fun actionTalviTecFragmentToPegaWebViewFragment(origin: PegaWebViewViewModel.Origin): TalviTecToPegaWebViewAction =
        TalviTecToPegaWebViewAction().apply { arguments["origin"] = origin }
}
