package app.talvitec

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaWebViewViewModel

/** The child benefit screen's actions (Safe Args' directions): to the online forms web view, with its origin. */
object TalviTecFragmentDirections {
    fun actionTalviTecFragmentToPegaWebViewFragment(origin: PegaWebViewViewModel.Origin): NavDirections = object : NavDirections {
        override val actionId = R.id.action_talviTecFragment_to_pegaWebViewFragment
        override val arguments = Bundle().apply { putSerializable("origin", origin) }
    }
}
