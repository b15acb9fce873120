/*
 * Shows a status row as one label: the not-available text for NOT_AVAILABLE, and the finished text
 * for every other type. When withMargins is set, the finished case also gives the label fixed
 * margins.
 */
package adapter

import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintLayout
import app.status.StatusItem
import app.status.StatusType
import adapter.BaseViewHolder
import app.ui.binding.LabelOnlyBinding
import com.aldenex.smartcleaner.R

class StatusViewHolder(private val binding: LabelOnlyBinding, private val withMargins: Boolean): BaseViewHolder<Any>(binding.root) {
    /**
     * The item must be a StatusItem, or the cast throws ClassCastException.
     */
    override fun bind(item: Any) {
        (item as StatusItem).type.let { type ->
            when (type) {
                StatusType.NOT_AVAILABLE -> binding.labelText.setText(itemView.context.getText(R.string.smart_list_not_available))
                else -> binding.labelText.setText(itemView.context.getText(R.string.smart_list_finished)).also {
                    // Margins of 30, 21, 0 and 5 dp are turned into pixels by multiplying by the
                    // system density and truncating; at density 2.75 the left margin is 82 px.
                    if (withMargins) {
                        (binding.labelText.layoutParams as ConstraintLayout.LayoutParams)
                            .setMargins(
                                (30 * Resources.getSystem().displayMetrics.density).toInt(),
                                (21 * Resources.getSystem().displayMetrics.density).toInt(),
                                0,
                                (5 * Resources.getSystem().displayMetrics.density).toInt()
                            )
                    }
                }
            }
        }
    }
}
