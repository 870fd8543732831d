package summary

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemPreviousEmploymentsBinding

/** A past year's employment row; a tap hands the row's employment uuid to the screen. */
class EmploymentListViewHolder(
    val binding: ItemPreviousEmploymentsBinding,
    private val onEmploymentClick: (String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun onEmploymentItemClick(uuid: String) = onEmploymentClick(uuid)
}
