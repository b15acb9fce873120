package adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose rows come from viewHolderFactory(parent, viewType), which must return a
 * BaseViewHolder. viewTypeMapper gives each item its view type, an Int (0 without one);
 * diffCallbackFactory(oldItems, newItems), a DiffUtil.Callback, when given lets updateItems dispatch
 * only the changed rows. The function types return Any? because the functions written in Java are
 * mostly raw Function1/Function2.
 */
class BindingAdapter<T> @JvmOverloads constructor(
    @JvmField var items: List<T>,
    private val viewHolderFactory: (ViewGroup, Int) -> Any?,
    private val diffCallbackFactory: ((List<T>, List<T>) -> Any?)? = null,
    private val viewTypeMapper: ((T) -> Any?)? = null,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /** The holders bound right now, each with its item; a recycled holder leaves the map. */
    @JvmField
    val selection = LinkedHashMap<BaseViewHolder<*>, T>()

    /**
     * Java form of the Kotlin default-argument call: the bits of mask (4 diffCallbackFactory,
     * 8 viewTypeMapper) mark the arguments left at their default, null.
     */
    constructor(
        items: List<T>,
        viewHolderFactory: (ViewGroup, Int) -> Any?,
        diffCallbackFactory: ((List<T>, List<T>) -> Any?)?,
        viewTypeMapper: ((T) -> Any?)?,
        mask: Int,
    ) : this(
        items,
        viewHolderFactory,
        if (mask and 4 != 0) null else diffCallbackFactory,
        if (mask and 8 != 0) null else viewTypeMapper,
    )

    override fun getItemCount(): Int = items.size

    /** The row's position: the one list that asks for stable ids never reorders its rows. */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = viewTypeMapper?.invoke(items[position]) as Int? ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        viewHolderFactory(parent, viewType) as BaseViewHolder<*>

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        selection[holder] = item
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<T>).bind(item)
    }

    override fun onViewRecycled(holder: BaseViewHolder<*>) {
        selection.remove(holder)
        super.onViewRecycled(holder)
    }

    /**
     * Replaces the items. With refreshAll, or without a diffCallbackFactory, every row is redrawn;
     * otherwise only the rows the diff finds changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: List<T>, refreshAll: Boolean) {
        val oldItems = items
        items = newItems
        val diff = diffCallbackFactory
        if (refreshAll || diff == null) {
            notifyDataSetChanged()
        } else {
            DiffUtil.calculateDiff(diff(oldItems, newItems) as DiffUtil.Callback).dispatchUpdatesTo(this)
        }
    }

    fun setItems(newItems: List<T>, refreshAll: Boolean) = updateItems(newItems, refreshAll)

    fun update(newItems: List<T>, refreshAll: Boolean) = updateItems(newItems, refreshAll)

    fun submitList(newItems: List<T>, refreshAll: Boolean) = updateItems(newItems, refreshAll)
}
