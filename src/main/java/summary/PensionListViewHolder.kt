package summary

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemHistoricPayePensionsBinding

/** A past year's pension row; a tap hands the row's income details link to the screen. */
class PensionListViewHolder(
    val binding: ItemHistoricPayePensionsBinding,
    private val onPensionClick: (String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun onPensionItemClick(link: String) = onPensionClick(link)
}
