/*
 * Base holder shared by the header, footer and form item rows.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.belravel

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal open class BelraVelViewHolder(view: View) : RecyclerView.ViewHolder(view)
