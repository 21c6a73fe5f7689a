package app.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.n4
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.d0_2
import androidx.fragment.app.f_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s0_2
import app.databinding.ActivityTermsBinding
import app.databinding.GuidelineItemBinding
import app.launcher.BaseActivity
import app.models.FileItem
import app.models.ItemsModel
import app.ui.action.UsageStatsCallback
import app.util.ViewFinder
import b4.e_2
import com.apps.update.software.update.apps.update.usage_classes.AppData
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.card.MaterialCardView
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.l_2
import o3.q_2

/**
 * One adapter instance renders a single layout, picked by the constructor's viewType (0, 1, 2, or
 * anything else), not per item. Items must then all match that type: ItemsModel for 0 and 2,
 * FileItem for 1, AppData otherwise, or binding throws ClassCastException.
 */
class MultiViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val items: List<Any?>
    val viewType: Int
    val context: Context
    val listener: Any

    /**
     * Holds the most recently created row binding and is overwritten on every onCreateViewHolder.
     * Each holder keeps its own binding through its constructor.
     */
    lateinit var binding:Any

    constructor(context: BaseActivity, items: List<Any?>, listener: s0_2, viewType: Int) {
        this.viewType = viewType
        this.context = context
        this.items = items
        this.listener = listener
    }

    /**
     * The d0_2 argument is stored as the Context, so it must be a Context subtype.
     */
    constructor(context: d0_2, items: ArrayList<Any?>, listener: UsageStatsCallback, viewType: Int) {
        this.viewType=viewType
        this.context=context
        this.items= items
        this.listener =listener

    }

    /**
     * Every type shows the whole list, one row per item, with no header or footer rows.
     */
    override fun getItemCount(): Int {
        when(viewType){
            0->return items.size
            1 -> {return items.size}
            2 -> return items.size

            else->return items.size
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType){
            0 ->{
                var  mHolder =  holder as CompactItemHolder
                var mItem = ((items[position]) as ItemsModel)
                val adapter = mHolder.adapter
                val binding = mHolder.binding
                Glide.with(adapter.context).load(mItem.icon).into(binding.d as AppCompatImageView)
                (binding.e as AppCompatTextView).setText(mItem.name)
                (binding.f as AppCompatTextView).setText(mItem.detail)
                (binding.c as ConstraintLayout).setOnClickListener(ItemClickListener(adapter, position, 0))
            }
            1 -> {
                var  mHolder = holder as AppItemHolder
                var mItem = (items[position]) as FileItem
                val binding = mHolder.binding
                (binding.titleView as AppCompatTextView).setText(mItem.title)
                (binding.descriptionView as AppCompatTextView).setText(mItem.description)
                (binding.infoView as AppCompatTextView).setText(mItem.info)
                (binding.titleView as AppCompatTextView).setSelected(true)
                val adapter = mHolder.adapter
                (binding.actionView as AppCompatTextView).setText(adapter.context.getResources().getString(2132017405))
                (binding.rootLayout as ConstraintLayout).setOnClickListener(AppClickListener(adapter, position, items[position] as FileItem, 1))
            }
            2 ->{
                var  mHolder = holder as GuidelineItemHolder

                var mItem = ((items[position]) as ItemsModel)
                val adapter = mHolder.adapter
                val binding = mHolder.binding
                Glide.with(adapter.context).load(mItem.icon).into(binding.iconView)
                binding.titleView.setText(mItem.name)
                binding.detailView.setText(mItem.detail)
                binding.container.setOnClickListener(ItemClickListener(adapter, position, 1))
            }
            else -> {
                var mHolder = (holder as  InstalledAppHolder)
                var mItem = (items[position]) as AppData
                var mPackageName = mItem.mPackageName

                var timeDifference = mItem.mUsageTime

                val adapter = mHolder.adapter
                var appName = l_2.n0(adapter.context,mPackageName,"APP_NAME") as String?

                var minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference)
                var seconds = timeDifference / 1000
                var minute = seconds / 60
                 // Hours are taken from the total minutes, so this must run before minute is
                 // reduced mod 60. Whole days are dropped, so 25 h shows as 01.
                 var hour = minute / 60  % 24
                minute=minute % 60
                seconds = seconds % 60
                var time = String.format("%02d h: %02d m: %02d s", hour, minute, seconds)
                val binding = mHolder.binding
                (binding.e as AppCompatTextView).setText(appName)
                (binding.e as AppCompatTextView).setSelected(true)
                (binding.g as AppCompatTextView).setText(time)

                val requestManager = Glide.with(adapter.context)
                var MyImage = l_2.n0(
                    adapter.context,
                    mPackageName,
                    "APP_ICON"
                ) as Drawable?

                (requestManager.load(MyImage).u(e_2().d(q_2.a) as e_2).i() as RequestBuilder<*>).into(binding.d as AppCompatImageView)
                (binding.c as ConstraintLayout).setOnClickListener(AppClickListener(adapter, position, items[position] as AppData, 2))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is chosen by the adapter's own type, not by the requested view type
        var missingId = 2131362947
        // The required views are checked in order, and the first one missing is named in the
        // thrown exception.
        when(this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.getContext()).inflate(2131558682, parent, false)
                val layout = ViewFinder.findChildView(2131362094, view) as ConstraintLayout?
                if (layout != null) {
                    val iconView = ViewFinder.findChildView(2131362309, view) as AppCompatImageView?
                    if (iconView != null) {
                        val nameView = ViewFinder.findChildView(2131362946, view) as AppCompatTextView?
                        if (nameView != null) {
                            val detailView = ViewFinder.findChildView(2131362947, view) as AppCompatTextView?
                            if (detailView != null) {
                                // The inflated root must be a MaterialCardView, or this cast
                                // throws.
                                binding = f_2(view as MaterialCardView, layout, iconView, nameView, detailView)
                                return CompactItemHolder(this, binding as f_2)
                            }
                        } else {
                            missingId = 2131362946
                        }
                    } else {
                        missingId = 2131362309
                    }
                } else {
                    missingId = 2131362094
                }
                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId))
            }
            1 -> {
                binding = ActivityTermsBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent
                )
                return AppItemHolder(this, binding as ActivityTermsBinding)
            }
            2 -> {
                val view = LayoutInflater.from(parent.getContext()).inflate(2131558684, parent, false)
                val layout = ViewFinder.findChildView(2131362094, view) as ConstraintLayout?
                if (layout != null) {
                    // The guideline is only checked for presence. It is not passed to the binding.
                    if (ViewFinder.findChildView(2131362262, view) as Guideline? != null) {
                        val iconView = ViewFinder.findChildView(2131362309, view) as AppCompatImageView?
                        if (iconView != null) {
                            val nameView = ViewFinder.findChildView(2131362946, view) as AppCompatTextView?
                            if (nameView != null) {
                                val detailView = ViewFinder.findChildView(2131362947, view) as AppCompatTextView?
                                if (detailView != null) {
                                    binding = GuidelineItemBinding(view as MaterialCardView, layout, iconView, nameView, detailView, 1)
                                    return GuidelineItemHolder(this, binding as GuidelineItemBinding)
                                }
                            } else {
                                missingId = 2131362946
                            }
                        } else {
                            missingId = 2131362309
                        }
                    } else {
                        missingId = 2131362262
                    }
                } else {
                    missingId = 2131362094
                }
                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId))
            }
            else -> {
                val view = LayoutInflater.from(parent.getContext()).inflate(2131558681, parent, false)
                // Each id is recorded just before its lookup, so the exception names the first
                // view not found.
                var missingViewId = 2131362096
                val layout = ViewFinder.findChildView(2131362096, view) as ConstraintLayout?
                if (layout != null) {
                    // The root must be a ConstraintLayout. It is passed to n4 in two positions.
                    val root = view as ConstraintLayout
                    missingViewId = 2131362386
                    val iconView = ViewFinder.findChildView(2131362386, view) as AppCompatImageView?
                    if (iconView != null) {
                        missingViewId = 2131362927
                        val nameView = ViewFinder.findChildView(2131362927, view) as AppCompatTextView?
                        if (nameView != null) {
                            missingViewId = 2131362952
                            val detailView = ViewFinder.findChildView(2131362952, view) as AppCompatTextView?
                            if (detailView != null) {
                                missingViewId = 2131362956
                                val timeView = ViewFinder.findChildView(2131362956, view) as AppCompatTextView?
                                if (timeView != null) {
                                    binding = n4(root, layout, root, iconView, nameView, detailView, timeView)
                                    return InstalledAppHolder(this, binding as n4)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingViewId))
            }
        }

    }

    }
