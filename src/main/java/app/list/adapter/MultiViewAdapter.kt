/*
 * Shows a list in a RecyclerView using one of four row layouts, picked for the whole adapter by
 * the fixed viewType given at construction: 0 shows compact ItemsModel rows, 1 shows FileItem
 * recovery rows, 2 shows guideline ItemsModel rows, and any other value shows AppData usage rows.
 * onCreateViewHolder inflates the layout for that type, binds its child views by ID and wraps the
 * binding in the matching holder. onBindViewHolder casts the holder and the item back to those
 * same types, fills the views, loads icons through Glide and attaches click listeners that carry
 * the row position. Both methods key on the same viewType, so the list must hold only the model
 * class that matches it.
 */
package app.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.UsageItemBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AppItemClickHandler
import app.databinding.RecoverItemBinding
import app.databinding.GuidelineItemBinding
import app.launcher.BaseActivity
import app.models.FileItem
import app.models.ItemsModel
import androidx.viewbinding.ViewBindings
import callback.ItemClickCallback
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.apps.update.software.update.apps.update.R
import com.apps.update.software.update.apps.update.usage_classes.AppData
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import java.util.concurrent.TimeUnit
import usage.AppLookup

class MultiViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every element is cast to the model class for viewType when bound, so an element of any other
     * class throws ClassCastException.
     */
    val items: List<Any?>
    /**
     * Fixed for the adapter's lifetime; it selects the layout, the holder class and the item class
     * for every row.
     */
    val viewType: Int
    /**
     * Holders reach this through their adapter reference, to start Glide requests and to read
     * string resources.
     */
    val context: Context
    /**
     * Typed Any so that either constructor's callback type fits, and any reader has to cast it
     * back.
     */
    val listener: Any

    /**
     * Reassigned by each onCreateViewHolder call, so it holds only the most recently created
     * binding; reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:Any

    /**
     * Both constructors store the same four values and differ only in the activity and callback
     * types they accept.
     */
    constructor(context: BaseActivity, items: List<Any?>, listener: AppItemClickHandler, viewType: Int) {
        this.viewType = viewType
        this.context = context
        this.items = items
        this.listener = listener
    }

    /**
     * The activity is stored as the Context.
     */
    constructor(context: FragmentActivity, items: List<Any?>, listener: ItemClickCallback, viewType: Int) {
        this.viewType=viewType
        this.context=context
        this.items= items
        this.listener =listener

    }

    /**
     * Every branch returns items.size, so the count does not depend on viewType.
     */
    override fun getItemCount(): Int {
        when(viewType){
            0->return items.size
            1 -> {return items.size}
            2 -> return items.size

            else->return items.size
        }

    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder creates for the same
     * viewType; a mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType){
            0 ->{
                var  mHolder =  holder as CompactItemHolder
                var mItem = ((items[position]) as ItemsModel)
                val adapter = mHolder.adapter
                val binding = mHolder.binding
                // Glide is tied to the adapter's context, the activity, so the request follows
                // that activity's lifecycle.
                Glide.with(adapter.context).load(mItem.icon).into(binding.iconView)
                binding.titleView.setText(mItem.title)
                binding.detailView.setText(mItem.header)
                // The position is captured at bind time; the last argument, 0 here and 1 in the
                // guideline branch, tells which kind of row was clicked.
                binding.container.setOnClickListener(ItemClickListener(adapter, position, 0))
            }
            1 -> {
                var  mHolder = holder as AppItemHolder
                var mItem = (items[position]) as FileItem
                val binding = mHolder.binding
                binding.titleView.setText(mItem.title)
                binding.descriptionView.setText(mItem.description)
                binding.infoView.setText(mItem.info)
                // Marks the title selected, which a TextView needs before marquee ellipsizing will
                // scroll.
                binding.titleView.setSelected(true)
                val adapter = mHolder.adapter
                // The action label is the same recover string on every row.
                binding.actionView.setText(adapter.context.getResources().getString(R.string.recover))
                // Gets the FileItem and type 1, while usage rows pass their AppData and type 2.
                binding.rootLayout.setOnClickListener(AppClickListener(adapter, position, items[position] as FileItem, 1))
            }
            2 ->{
                var  mHolder = holder as GuidelineItemHolder

                var mItem = ((items[position]) as ItemsModel)
                val adapter = mHolder.adapter
                val binding = mHolder.binding
                Glide.with(adapter.context).load(mItem.icon).into(binding.iconView)
                binding.titleView.setText(mItem.title)
                binding.detailView.setText(mItem.header)
                binding.container.setOnClickListener(ItemClickListener(adapter, position, 1))
            }
            else -> {
                var mHolder = (holder as  InstalledAppHolder)
                var mItem = (items[position]) as AppData
                var mPackageName = mItem.packageName

                var timeDifference = mItem.totalUsage

                val adapter = mHolder.adapter
                // Looks up the label by package name; a null result leaves the name view empty.
                var appName = AppLookup.find(adapter.context,mPackageName,"APP_NAME") as String?

                var minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference)
                // Integer division truncates milliseconds, so 3,725,000 ms gives 3725 s and 62
                // min, then 1 h; after the mod steps that is 2 min and 5 s, shown as "01 h: 02 m:
                // 05 s".
                var seconds = timeDifference / 1000
                var minute = seconds / 60
                 // Hours are taken from the total minutes, so this must run before minute is
                 // reduced mod 60.
                 var hour = minute / 60
                minute=minute % 60
                seconds = seconds % 60
                // %02d only pads to two digits, so 100 or more hours print in full, and the
                // default locale applies.
                var time = String.format("%02d h: %02d m: %02d s", hour, minute, seconds)
                val binding = mHolder.binding
                binding.usageName.setText(appName)
                binding.usageName.setSelected(true)
                binding.usageTime.setText(time)

                val requestManager = Glide.with(adapter.context)
                // The icon comes from the same lookup with a different key, and a null Drawable is
                // passed to Glide as it is.
                var icon = AppLookup.find(
                    adapter.context,
                    mPackageName,
                    "APP_ICON"
                ) as Drawable?

                requestManager.load(icon).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.usageIcon)
                // Passes the cast item along with the position, so the listener does not need to
                // read the list again.
                binding.usageContainer.setOnClickListener(AppClickListener(adapter, position, items[position] as AppData, 2))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is chosen by the adapter's own type, not by the requested view type
        var missingId = R.id.detail_view
        when(this.viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.compact_item, parent, false)
                val layout = ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout?
                if (layout != null) {
                    val iconView = ViewBindings.findChildViewById<View>(view, R.id.icon_view) as AppCompatImageView?
                    if (iconView != null) {
                        val nameView = ViewBindings.findChildViewById<View>(view, R.id.title_view) as AppCompatTextView?
                        if (nameView != null) {
                            val detailView = ViewBindings.findChildViewById<View>(view, R.id.detail_view) as AppCompatTextView?
                            if (detailView != null) {
                                // The compact layout reuses GuidelineItemBinding with a last
                                // argument of 0. The inflated root must be a MaterialCardView, or
                                // the cast throws.
                                binding = GuidelineItemBinding(view as MaterialCardView, layout, iconView, nameView, detailView, 0)
                                // The field is declared as Any, so it has to be cast back to the
                                // binding type the holder expects.
                                return CompactItemHolder(this, binding as GuidelineItemBinding)
                            }
                        } else {
                            missingId = R.id.title_view
                        }
                    } else {
                        missingId = R.id.icon_view
                    }
                } else {
                    missingId = R.id.container
                }
                // Only reached when a lookup failed; getResourceName gives the full resource name,
                // so the message tells which view is absent from compact_item.
                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId))
            }
            1 -> {
                // This type uses the generated inflate, which does its own child lookups.
                binding = RecoverItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
                )
                return AppItemHolder(this, binding as RecoverItemBinding)
            }
            2 -> {
                val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guideline_item, parent, false)
                val layout = ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout?
                if (layout != null) {
                    // The guideline is only checked for presence and is not passed to the binding.
                    if (ViewBindings.findChildViewById<View>(view, R.id.guideline) as Guideline? != null) {
                        val iconView = ViewBindings.findChildViewById<View>(view, R.id.icon_view) as AppCompatImageView?
                        if (iconView != null) {
                            val nameView = ViewBindings.findChildViewById<View>(view, R.id.title_view) as AppCompatTextView?
                            if (nameView != null) {
                                val detailView = ViewBindings.findChildViewById<View>(view, R.id.detail_view) as AppCompatTextView?
                                if (detailView != null) {
                                    // Same binding class as type 0, with 1 as the last argument.
                                    binding = GuidelineItemBinding(view as MaterialCardView, layout, iconView, nameView, detailView, 1)
                                    return GuidelineItemHolder(this, binding as GuidelineItemBinding)
                                }
                            } else {
                                missingId = R.id.title_view
                            }
                        } else {
                            missingId = R.id.icon_view
                        }
                    } else {
                        missingId = R.id.guideline
                    }
                } else {
                    missingId = R.id.container
                }
                // Names the missing view from guideline_item, using whichever ID the failed branch
                // set.
                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId))
            }
            else -> {
                val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.usage_item, parent, false)
                // This branch sets its own ID before each lookup, so when the method throws it
                // names the first view that was not found.
                var missingViewId = R.id.usage_container
                val layout = ViewBindings.findChildViewById<View>(view, R.id.usage_container) as ConstraintLayout?
                if (layout != null) {
                    // The root must be a ConstraintLayout.
                    val root = view as ConstraintLayout
                    missingViewId = R.id.usage_icon
                    val iconView = ViewBindings.findChildViewById<View>(view, R.id.usage_icon) as AppCompatImageView?
                    if (iconView != null) {
                        missingViewId = R.id.usage_name
                        val nameView = ViewBindings.findChildViewById<View>(view, R.id.usage_name) as AppCompatTextView?
                        if (nameView != null) {
                            missingViewId = R.id.usage_detail
                            val detailView = ViewBindings.findChildViewById<View>(view, R.id.usage_detail) as AppCompatTextView?
                            if (detailView != null) {
                                missingViewId = R.id.usage_time
                                val timeView = ViewBindings.findChildViewById<View>(view, R.id.usage_time) as AppCompatTextView?
                                if (timeView != null) {
                                    // The binding keeps the root, the container and all four
                                    // children, including a detail view that onBindViewHolder
                                    // never fills.
                                    binding = UsageItemBinding(root, layout, iconView, nameView, detailView, timeView)
                                    return InstalledAppHolder(this, binding as UsageItemBinding)
                                }
                            }
                        }
                    }
                }
                // Reached when any of the five lookups returns null.
                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingViewId))
            }
        }

    }

    }
