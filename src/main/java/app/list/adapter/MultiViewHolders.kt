package app.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AppItemClickHandler
import app.databinding.GuidelineItemBinding
import app.databinding.RecoverItemBinding
import app.databinding.UsageItemBinding
import callback.ItemClickCallback

/** Row of layout 0 (compact card). */
class CompactItemHolder(val adapter: MultiViewAdapter, val binding: GuidelineItemBinding) :
    RecyclerView.ViewHolder(binding.root)

/** Row of layout 1 (removed app with its action). */
class AppItemHolder(val adapter: MultiViewAdapter, val binding: RecoverItemBinding) :
    RecyclerView.ViewHolder(binding.root)

/** Row of layout 2 (card with guideline). */
class GuidelineItemHolder(val adapter: MultiViewAdapter, val binding: GuidelineItemBinding) :
    RecyclerView.ViewHolder(binding.root)

/** Row of the other layouts (used app with its time). */
class InstalledAppHolder(val adapter: MultiViewAdapter, val binding: UsageItemBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A tap on a menu row: its position goes to the adapter's ItemClickCallback; kind 0 layout 0, 1 layout 2. */
class ItemClickListener(private val adapter: MultiViewAdapter, private val position: Int, private val kind: Int) :
    View.OnClickListener {
    /**
     * adapter.listener must be an ItemClickCallback for menu rows, or the cast throws. kind is not
     * read. position is the one fixed when the row was bound.
     */
    override fun onClick(view: View?) {
        (adapter.listener as ItemClickCallback).onResult(position)
    }
}

/** A tap on an app row: the row's item goes to the adapter's AppItemClickHandler; kind 1 removed apps, 2 used apps. */
class AppClickListener(
    private val adapter: MultiViewAdapter,
    private val position: Int,
    private val item: Any,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * adapter.listener must be an AppItemClickHandler, or the cast throws. The item that was
     * captured at bind time is delivered, whatever the list holds now. position and kind are not
     * read.
     */
    override fun onClick(view: View?) {
        (adapter.listener as AppItemClickHandler).onItemClick(item)
    }
}
