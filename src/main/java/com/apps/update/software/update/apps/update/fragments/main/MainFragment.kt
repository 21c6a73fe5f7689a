/*
 * Builds the main fragment's view. onCreateView inflates the binding and fills the recycler with
 * three fixed menu entries. It marks the first of two tabs as current, wires the tab and
 * action-button clicks and requests a banner ad. Each click handler is a small listener object
 * that carries this fragment and an integer selector, so one listener type serves several
 * controls. MenuClickCallback handles list taps, and MainFragmentAction instances are handed to
 * the banner loader.
 */
package com.apps.update.software.update.apps.update.fragments.main

import app.list.adapter.MultiViewAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.apps.update.software.update.apps.update.R
import com.google.android.gms.ads.AdView
import d3.MainBinding
import app.ui.action.MainClickListener
import app.ui.action.MainFragmentAction
import app.ui.action.MenuClickCallback
import app.models.ItemsModel
import pf.AdUnitProvider
import androidx.core.content.ContextCompat
import ads.NativeAdLoader

class MainFragment : Fragment() {

    lateinit var binding: MainBinding


    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Each entry pairs an icon with a title and detail string read from resources, so the texts
     * follow the current locale.
     */
    fun initList() {
        val items = arrayListOf(
            ItemsModel(
                R.drawable.ic_apps_recovery,
                resources.getString(R.string.apps_recovery),
                resources.getString(R.string.apps_recovery_detail)
            ),
            ItemsModel(
                R.drawable.ic_downloaded_apps,
                resources.getString(R.string.downloaded_apps),
                resources.getString(R.string.downloaded_apps_detail)
            ),
            ItemsModel(
                R.drawable.ic_system_apps,
                resources.getString(R.string.system_apps),
                resources.getString(R.string.system_apps_detail)
            )
        )

        // requireActivity throws if the fragment is not attached, so initList must only run while
        // attached, as it does from onCreateView.
        val adapter = MultiViewAdapter(
            requireActivity(), items, MenuClickCallback(this, 1), 0
        )
        binding.itemsRecycler.adapter = adapter

        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before initList, which reads binding.itemsRecycler.
        binding = MainBinding.inflate(layoutInflater, container, false)
        val rootView = binding.root


        // Initialize list ItemsModel
        initList()

        // The starting state shows the first tab as current, with the selected colour and a
        // visible indicator, and the second tab unselected with its indicator hidden.
        binding.firstTabText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_selected
            )
        )
        binding.firstTabIndicator.visibility = View.VISIBLE

        binding.secondTabText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_unselected
            )
        )
        binding.secondTabIndicator.visibility = View.GONE


        // The second argument tells the three controls apart: DEFAULT_VALUE (0) for the first tab,
        // 1 for the second tab and 2 for the action button.
        binding.firstTab.setOnClickListener(MainClickListener(this, DEFAULT_VALUE))
        binding.secondTab.setOnClickListener(MainClickListener(this, 1))
        binding.actionButton.setOnClickListener(MainClickListener(this, 2))

        AdView(requireContext())



        // The banner goes into the included banner layout with the provided ad unit id; the two
        // MainFragmentAction instances, with selectors 0 and 1, are passed as callbacks for the
        // loader.
        NativeAdLoader.showBanner(
            requireActivity(), binding.banner.bannerLayout,
            AdUnitProvider.bannerAdUnitId(),
            MainFragmentAction(this, 0),
            MainFragmentAction(this, 1)
        )


        return rootView
    }
}
