/*
 * Turns a list of app models or a list of grouped app states into RecyclerView rows, picking one
 * of three row kinds from two constructor flags: card rows when useCardLayout is set, group rows
 * when grouped is set, and plain item rows otherwise. onCreateViewHolder builds the binding for
 * the chosen kind and hands every holder the same callback, items and groups. onBindViewHolder
 * then fills each holder according to its runtime type. A group row inflates one item row per app
 * in its group, adds up the parsed sizes of the checked apps, shows the formatted total and writes
 * the group's enabled flag back into its state. getItemCount counts groups when grouped is set and
 * items otherwise.
 */
package app.checklist

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.checklist.holder.CardClickListener
import app.checklist.holder.CardViewHolder
import app.checklist.holder.ChildClickListener
import app.checklist.holder.GroupAllClickListener
import app.checklist.holder.GroupCheckListener
import app.checklist.holder.GroupViewHolder
import app.checklist.holder.ItemClickListener
import app.checklist.holder.ItemViewHolder
import app.model2.AppListState
import app.model2.AppModel
import app.ui.binding.CardBinding
import app.ui.binding.ChecklistGroupBinding
import app.ui.binding.IncludedBinding
import app.ui.binding.ItemBinding
import app.ui.common.formatSize
import app.ui.common.parseSize
import kotlin.jvm.internal.Ref

class ChecklistAdapter(
    @JvmField val items: List<AppModel>?,
    private val useCardLayout: Boolean,
    private val grouped: Boolean,
    @JvmField var groups: List<AppListState>?,
    private val onSelectionChanged: (List<AppModel>?, List<AppListState>?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read on each group bind: true shows the included panel's progress bar and hides the title
     * and check box, and false does the reverse. The value is copied into the holder and into
     * GroupAllClickListener when the row is bound, so a change shows only after that row is bound
     * again.
     */
    @JvmField
    var allChecked = true

    /**
     * The branch order gives the card layout precedence: if useCardLayout and grouped are both
     * true, card holders are created while getItemCount still counts groups. viewType is never
     * consulted, so every row of one adapter is of the same kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            useCardLayout -> {
                val view = inflater.inflate(2131558529, parent, false)
                // Each missing child yields its id for the error below
                val missingId: Int = run {
                    val image = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362013)
                        ?: return@run 2131362013
                    // The CardView is only checked for presence; it is not passed into
                    // CardBinding.
                    ViewBindings.findChildViewById<CardView>(view, 2131362014)
                        ?: return@run 2131362014
                    val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362027)
                        ?: return@run 2131362027
                    val subtitleText = ViewBindings.findChildViewById<TextView>(view, 2131362035)
                        ?: return@run 2131362035
                    val checkBox = ViewBindings.findChildViewById<CheckBox>(view, 2131362486)
                        ?: return@run 2131362486
                    val divider = ViewBindings.findChildViewById<View>(view, 2131362834)
                        ?: return@run 2131362834
                    val binding = CardBinding(
                        view as ConstraintLayout, image, titleText, subtitleText, checkBox, divider
                    )
                    // This return leaves onCreateViewHolder itself, not just the run block, so the
                    // throw below is reached only when one of the lookups found nothing.
                    return CardViewHolder(binding, onSelectionChanged, items, groups)
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            grouped -> {
                val view = inflater.inflate(2131558534, parent, false)
                // Each missing child yields its id for the error below
                val missingId: Int = run {
                    val titleText = ViewBindings.findChildViewById<TextView>(view, 2131361987)
                        ?: return@run 2131361987
                    val panelView = ViewBindings.findChildViewById<View>(view, 2131361996)
                        ?: return@run 2131361996
                    val includedPanel = IncludedBinding.bind(panelView)
                    val frame = ViewBindings.findChildViewById<View>(view, 2131362085)
                        ?: return@run 2131362085
                    val image = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362449)
                        ?: return@run 2131362449
                    val checkBox = ViewBindings.findChildViewById<CheckBox>(view, 2131362486)
                        ?: return@run 2131362486
                    val container = ViewBindings.findChildViewById<LinearLayout>(view, 2131362495)
                        ?: return@run 2131362495
                    val secondaryText = ViewBindings.findChildViewById<TextView>(view, 2131362794)
                        ?: return@run 2131362794
                    val firstDivider = ViewBindings.findChildViewById<View>(view, 2131362833)
                        ?: return@run 2131362833
                    // This id is also looked up as the card divider; in a group row it becomes the
                    // second divider, which receives the group-wide click listener.
                    val secondDivider = ViewBindings.findChildViewById<View>(view, 2131362834)
                        ?: return@run 2131362834
                    val binding = ChecklistGroupBinding(
                        view as ConstraintLayout, titleText, includedPanel, frame, image,
                        checkBox, container, secondaryText, firstDivider, secondDivider
                    )
                    return GroupViewHolder(binding, onSelectionChanged, items, groups)
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> {
                val binding = ItemBinding.inflate(inflater, parent)
                ItemViewHolder(binding, onSelectionChanged, items, groups)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ItemViewHolder -> {
                // A null items list binds nothing, so a recycled row keeps whatever content it
                // showed before.
                items?.let { itemList ->
                    itemList[position]?.let { item ->
                        holder.binding.apply {
                            iconImage.setImageDrawable(item.icon)
                            firstText.text = item.appName
                            secondText.text = item.size
                            checkBox.isChecked = item.isChecked
                            // The check box is display-only with input disabled, and clicks go
                            // through the divider's listener instead.
                            checkBox.isEnabled = false
                            divider.setOnClickListener(ItemClickListener(holder, item))
                        }
                    }
                }
            }
            holder is CardViewHolder -> {
                items?.let { itemList ->
                    itemList[position]?.let { item ->
                        holder.binding.apply {
                            image.setImageDrawable(item.icon)
                            titleText.text = item.appName
                            subtitleText.text = item.size
                            checkBox.isChecked = item.isChecked
                            checkBox.isEnabled = false
                            divider.setOnClickListener(CardClickListener(holder, item))
                        }
                    }
                }
            }
            holder is GroupViewHolder -> {
                val bindings = holder.binding
                // allChecked is read once per bind, so the panel, title, check box and holder all
                // use the same value. For example, true shows the progress bar and hides both the
                // title and the check box.
                val isExpanded = allChecked
                bindings.includedPanel.progressBar.visibility = if (isExpanded) View.VISIBLE else View.GONE
                holder.allChecked = isExpanded
                holder.refresh()

                bindings.titleText.visibility = if (isExpanded) View.GONE else View.VISIBLE
                bindings.checkBox.visibility = if (isExpanded) View.GONE else View.VISIBLE
                // This is a provisional value taken from the group's enabled flag, defaulting to
                // checked when no group state exists. The block below overwrites it whenever it
                // runs.
                bindings.checkBox.isChecked = holder.groups?.get(position)?.enabled ?: true
                bindings.checkBox.isEnabled = false

                // This mutable float is shared by the summing loop below and by every
                // ChildClickListener created in this bind. It starts at 0 and collects the parsed
                // sizes of the checked children.
                val parentClicks = Ref.FloatRef()
                bindings.secondDivider.setOnClickListener(GroupAllClickListener(isExpanded, holder, position))
                bindings.firstDivider.setOnClickListener(GroupCheckListener(holder, position, this))

                // Runs only when groups is non-null and non-empty.
                holder.groups?.takeIf { it.isNotEmpty() }?.get(position)?.let { groupState ->
                    bindings.secondaryText.text = groupState.name
                    // The container must be cleared first because a recycled holder still holds
                    // child rows from its previous group; without this, rows would pile up on
                    // every bind.
                    bindings.container.removeAllViews()
                    groupState.items.forEach { appModel ->
                        val groupInflater = LayoutInflater.from(bindings.container.context)
                        ItemBinding.inflate(groupInflater, bindings.container).apply {
                            iconImage.setImageDrawable(appModel.icon)
                            firstText.text = appModel.appName
                            secondText.text = appModel.size
                            checkBox.isChecked = appModel.isChecked
                            checkBox.isEnabled = false
                            if (checkBox.isChecked) {
                                // Example: two checked children whose sizes parse to 1.5 and 2.0
                                // leave 3.5 here, and unchecked children add nothing.
                                parentClicks.element += appModel.size.parseSize()
                            }
                            divider.setOnClickListener(
                                ChildClickListener(this, appModel, parentClicks, holder, groupState)
                            )
                            (rootLayout.layoutParams as LinearLayout.LayoutParams).setMargins(
                                0, (2 * Resources.getSystem().displayMetrics.density).toInt(), 0, 0
                            )
                            // The top margin set just above is two density-independent pixels
                            // scaled by the system display density and truncated; for example, a
                            // density of 2.75 gives 5.5, which becomes 5 px.
                            bindings.container.addView(rootLayout)
                        }
                    }
                    // Whether the child list is shown depends on the group's own expanded flag,
                    // not on allChecked.
                    bindings.container.visibility = if (groupState.expanded) View.VISIBLE else View.GONE

                    val totalSizeString =
                        parentClicks.element.formatSize(bindings.root.context)
                    // The group counts as checked only when the summed size is nonzero, so a group
                    // whose only checked child parses to zero stays unchecked. The result is
                    // written back to groupState.enabled, which means binding a row also changes
                    // the model.
                    bindings.checkBox.isChecked = parentClicks.element != 0f
                    groupState.enabled = bindings.checkBox.isChecked
                    bindings.titleText.text = totalSizeString
                }
            }
        }
    }

    /**
     * The count depends only on grouped, even when useCardLayout has chosen card rows, and a null
     * list gives 0.
     */
    override fun getItemCount(): Int =
        if (grouped) groups?.size ?: 0 else items?.size ?: 0
}
