package app.feature.flow

import androidx.recyclerview.widget.DiffUtil
import model.AppSummary

/**
 * Diffs of the flagged-apps list: a row stays the same row while its package name does.
 */
object VirusItemCallbacks {
    @JvmField
    val Default: (List<AppSummary>, List<AppSummary>) -> DiffUtil.Callback = { old, new ->
        object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition].packageName == new[newPosition].packageName
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition].threatName == new[newPosition].threatName
        }
    }
}
