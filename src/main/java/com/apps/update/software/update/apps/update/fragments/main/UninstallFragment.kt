/*
 * Lists the user-installed apps that have a launcher entry in a searchable list, with a banner ad
 * below it. onCreateView inflates the layout, then a background thread runs getUserApps. The
 * result is posted back to the main thread, where the adapter is built and the search box and
 * clear button are wired. Every search edit and every clear queries the package manager again
 * through getUserApps instead of filtering a stored copy. Both paths share the adapter field and
 * the handler. The banner ad's callbacks run UninstallFragmentAction with this fragment.
 */
package com.apps.update.software.update.apps.update.fragments.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AppItemClickHandler
import adapters.AppsAdapter
import app.models.AppsModel
import app.launcher.BaseActivity
import databinding.UninstallBinding
import pf.AdUnitProvider
import ads.NativeAdLoader
import ads.NetCallback
import app.ui.action.UninstallFragmentAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class UninstallFragment : Fragment() {

    /**
     * Null until the background load posts its result; the listeners reach it with ?. so calls
     * made before then do nothing.
     */
    var adapter: AppsAdapter? = null
    lateinit var binding: UninstallBinding

    companion object {
        const val defaultValue = 0
    }

    /**
     * Runs on whichever thread calls it, and each requireActivity call throws
     * IllegalStateException once the fragment is detached. The query returns one entry per
     * launcher activity, so a package with several launcher activities appears several times.
     */
    fun getUserApps(): ArrayList<AppsModel> {
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        val packageManager = requireActivity().packageManager
        val applicationList = ArrayList<AppsModel>()
        val pkgAppsList = requireActivity().packageManager.queryIntentActivities(mainIntent, 0)

        for (resolveInfo in pkgAppsList) {
            val activityInfo: ActivityInfo = resolveInfo.activityInfo // get the info you need
            // Keeps only apps whose FLAG_SYSTEM bit is clear, so preinstalled system apps are left
            // out.
            if (0 == activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) {
                val appName = activityInfo.loadLabel(requireActivity().packageManager).toString()
                val version = (requireActivity().packageManager.getPackageInfo(
                    resolveInfo.activityInfo.packageName, 0
                )).versionName
                val baseApkPath =
                    packageManager.getApplicationInfo(resolveInfo.activityInfo.packageName, 0).publicSourceDir
                // The size shown is only the base APK file's length, and File.length gives 0 when
                // the file cannot be read.
                val fileLength: Long = File(baseApkPath).length()
                val icon = resolveInfo.activityInfo.loadIcon(requireActivity().packageManager)
                val pName: String = resolveInfo.activityInfo.packageName
                val model = AppsModel(
                    appName = appName,
                    appPackage = pName,
                    appIcon = icon, appVersion = version,
                    appSize = BaseActivity.formatSize(fileLength)
                )
                applicationList.add(model)
                // Sorting after each add keeps the list ordered by label, compared
                // case-sensitively, so the returned list is sorted even if the loop stops early.
                applicationList.sortWith(compareBy { it.appName })
            }
        }
        return applicationList
    }

    /** The binding and the app list, in the call forms the list dispatcher uses. */
    fun binding() = binding
    /**
     * Runs the full package query on every call.
     */
    fun appList() = getUserApps()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UninstallBinding.inflate(layoutInflater, container, false)
        // onCreateView runs on the main thread, so this handler posts work back to the main
        // looper.
        val mHandler = android.os.Handler(Looper.myLooper()!!)
        // Loads the installed apps off the main thread, then updates the views on the handler's thread.
        // A fragment that the user has left by then is no longer attached, and the list is dropped.
        Thread {
            // IllegalStateException is what requireActivity throws when the fragment is detached.
            val userApps = try { getUserApps() } catch (e: IllegalStateException) { return@Thread }
            mHandler.post {
                if (!isAdded) return@post
                adapter = AppsAdapter(requireActivity(), userApps, AppItemClickHandler(this, 4), 1)
                binding.recycler.adapter = adapter
                adapter?.updateList(userApps)
                binding.progress.visibility = View.GONE
                binding.search.doAfterTextChanged {
                    try {
                        // Blank text, which includes the clear button's setText(""), hides the
                        // list, shows the spinner and restores the full list after one second.
                        if (it.toString().isBlank()) {
                            binding.recycler.visibility = View.GONE
                            binding.progress.visibility = View.VISIBLE
                            lifecycleScope.launch(Dispatchers.Main) {
                                mHandler.postDelayed({
                                    binding.recycler.adapter = adapter
                                    adapter?.updateList(getUserApps())
                                    binding.progress.visibility = View.GONE
                                    binding.recycler.visibility = View.VISIBLE
                                }, 1000)
                            }
                        } else {
                            // Matching is case-insensitive on the label: typing "cam" is compared
                            // as "CAM" against "CAMERA", so an app labelled "Camera" stays in the
                            // list.
                            adapter?.updateList(getUserApps().filter { name ->
                                (name.appName.uppercase().contains(it.toString().uppercase())
                                        || name.appName.lowercase().contains(it.toString().lowercase()))
                            } as ArrayList<AppsModel>)
                        }
                    } catch (e: Exception) {
                        // Any failure in a search update is only printed, and the list keeps its
                        // previous contents.
                        e.printStackTrace()
                    }
                }
                binding.clearText.setOnClickListener {
                    binding.recycler.visibility = View.GONE
                    binding.progress.visibility = View.VISIBLE
                    // Setting empty text also fires the search listener's blank branch, so a
                    // second delayed reload is queued alongside the one below.
                    binding.search.setText("")
                    lifecycleScope.launch(Dispatchers.Main) {
                        mHandler.postDelayed({
                            binding.recycler.adapter = adapter
                            adapter?.updateList(getUserApps())
                            binding.progress.visibility = View.GONE
                            binding.recycler.visibility = View.VISIBLE
                        }, 1000)
                    }
                }
            }
        }.start()

        // Banner Ads
        NativeAdLoader.showBannerAd(
            requireActivity(), binding.include.bannerLayout,
            AdUnitProvider.bannerAdUnitId(),
            object : NetCallback {
                override fun onSuccess() {

                }

                // UninstallFragmentAction runs with 1 both when the first callback fails and when
                // the second succeeds.
                override fun onFailed() {
                    UninstallFragmentAction(this@UninstallFragment, 1)()
                }
            },
            object : NetCallback {
                override fun onSuccess() {
                    UninstallFragmentAction(this@UninstallFragment, 1)()
                }

                override fun onFailed() {

                }
            }
        )
        return binding.root
    }
}
