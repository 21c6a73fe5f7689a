/*
 * Shows a menu of four usage-report periods with a native ad and opens the report screen for the
 * row the user taps. onCreateView builds the items and a callback and hands both to
 * MultiViewAdapter. On a tap, the callback first checks usage access, then sends the first three
 * periods straight to UsageActivity, while the last one needs a purchase. When access is missing,
 * or the premium flag allows it, showAdDialog shows a modal dialog whose buttons are handled by
 * UsageDialogClickListener. The callback casts the host activity to BaseActivity, so this fragment
 * only works inside such an activity.
 */
package com.apps.update.software.update.apps.update.fragments.main

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.Fragment
import app.list.adapter.MultiViewAdapter
import app.models.ItemsModel
import app.launcher.BaseActivity
import app.ui.action.UsageDialogClickListener
import callback.ItemClickCallback
import com.apps.update.software.update.apps.update.R
import com.apps.update.software.update.apps.update.activities.UsageActivity
import com.facebook.shimmer.ShimmerFrameLayout
import f3.PreferencesManager
import app.database.schema.DeviceInfoBinding
import ads.NativeAdLoader

class UsageFragment : Fragment() {

    lateinit var binding: DeviceInfoBinding
    /**
     * Set in onCreateView before the adapter is attached, so it is already initialised when a tap
     * reaches the callback.
     */
    lateinit var prefClass: PreferencesManager

    companion object {
        const val defaultValue = 0
    }

    /**
     * Shows the usage-access dialog (with a native ad) that cannot be cancelled: yes_btn stores the
     * choice and opens the usage access settings, cancel_btn stores the refusal; both close it.
     */
    fun showAdDialog() {
        // Any exception, including requireActivity failing once the fragment is detached, is
        // printed, and no dialog appears.
        try {
            val builder = AlertDialog.Builder(requireActivity())
            val dialogView = layoutInflater.inflate(R.layout.native_ad_dialog, null)
            val yesBtn = dialogView.findViewById<AppCompatButton>(R.id.yes_btn)
            val cancelBtn = dialogView.findViewById<AppCompatButton>(R.id.cancel_btn)
            dialogView.findViewById<AppCompatTextView>(R.id.textView5).text =
                getString(R.string.ads_native_dialog_text)
            val nativeAds = dialogView.findViewById<FrameLayout>(R.id.native_ads)
            val shimmerEffect = dialogView.findViewById<ShimmerFrameLayout>(R.id.shimmerEffect)
            // The ad loads into the dialog's own frame, with that frame's shimmer view as the
            // placeholder.
            NativeAdLoader.showNativeAd(
                requireActivity(),
                nativeAds, shimmerEffect
            )
            builder.setView(dialogView)
            val adDialog: AlertDialog = builder.create()
            adDialog.show()
            adDialog.setCanceledOnTouchOutside(false)
            // The dialog's window exists once show has returned, which this !! relies on.
            adDialog.window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            adDialog.setCancelable(false)
            // Each listener gets the dialog so it can close it; the last argument is 0 for the yes
            // button and 1 for cancel.
            yesBtn.setOnClickListener(UsageDialogClickListener(this, adDialog, 0))
            cancelBtn.setOnClickListener(UsageDialogClickListener(this, adDialog, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeviceInfoBinding.inflate(layoutInflater, container, false)
        // The screen's own native ad goes into the included layout, with the binding's shimmer
        // view shown while it loads.
        NativeAdLoader.showNativeAd(
            requireActivity(), binding.include, binding.shimmerEffect
        )
        // Created here, before the callback below, because that callback reads the stored "USAGE"
        // flag on every tap.
        prefClass = PreferencesManager(requireActivity())
        // The order is significant: the tapped index plus one goes to UsageActivity as "DURATION".
        // 0 is today, 1 yesterday, 2 weekly and 3 monthly.
        val usageList = arrayListOf(
            ItemsModel(
                icon = R.drawable.bubble_next, title = resources.getString(R.string.today),
                header = resources.getString(R.string.today_report)
            ),
            ItemsModel(
                icon = R.drawable.bubble_next,
                title = resources.getString(R.string.yesterday),
                header = resources.getString(R.string.yesterday_report)
            ),
            ItemsModel(
                icon = R.drawable.bubble_next,
                title = resources.getString(R.string.weekly),
                header = resources.getString(R.string.weekly_report)
            ),
            ItemsModel(
                icon = R.drawable.bubble_next,
                title = resources.getString(R.string.monthly),
                header = resources.getString(R.string.monthly_report)
            )
        )
        val usageCallBack = object : ItemClickCallback {
            override fun onResult(position: Int) {
                // Either the stored usage-access choice or a live permission check is enough.
                // Otherwise the usage-access dialog shows and no report opens.
                if (prefClass.getBoolean(
                        "USAGE", false
                    ) || (requireActivity() as BaseActivity).isUsagePermissionGranted
                ) {
                    // Positions 0 to 2 open directly; for example, tapping the weekly row at
                    // position 2 sends DURATION 3.
                    if (position != 3) {
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(), UsageActivity::class.java
                            ).apply {
                                putExtra("DURATION", position + 1)
                            }
                        )
                    } else {
                        // The monthly row (position 3, DURATION 4) opens only when isPurchased is
                        // true. Otherwise showDialogForPremium chooses between the usage dialog
                        // and a short premium toast.
                        if ((requireActivity() as BaseActivity).isPurchased) {
                            requireActivity().startActivity(
                                Intent(
                                    requireActivity(), UsageActivity::class.java
                                ).apply {
                                    putExtra("DURATION", position + 1)
                                }
                            )
                        } else if ((requireActivity() as BaseActivity).showDialogForPremium) {
                            showAdDialog()
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                getString(R.string.this_is_a_premium_feature),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    // The same dialog serves both a missing usage access and a monthly tap without
                    // a purchase.
                    showAdDialog()
                }
            }
        }
        // MultiViewAdapter gets the activity, the four items and the callback, which receives the
        // tapped position; rows use layout 2.
        binding.recyclerView.adapter = MultiViewAdapter(requireActivity(), usageList, usageCallBack, 2)
        // The adapter is new at this point, so this call only repeats its first layout pass.
        binding.recyclerView.adapter?.notifyDataSetChanged()
        return binding.root
    }
}
