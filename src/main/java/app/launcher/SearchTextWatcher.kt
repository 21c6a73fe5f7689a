/*
 * Acts as one TextWatcher whose target type depends on mode: 0 expects an AppsActivity, 1 an
 * UninstallFragment, and any other value a TextInputLayout. A mismatched pair fails with
 * ClassCastException at the cast. Modes 0 and 1 filter app lists by name as the text changes,
 * while the other modes refresh the layout's label, counter and placeholder after each edit.
 */
package app.launcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.apps.update.software.update.apps.update.R
import com.apps.update.software.update.apps.update.activities.AppsActivity
import com.apps.update.software.update.apps.update.fragments.main.UninstallFragment
import app.models.AppsModel
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputLayoutInternals
import java.util.ArrayList
import java.util.Locale

class SearchTextWatcher(private val target: Any, private val mode: Int) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            // The list modes do their work in onTextChanged, so afterTextChanged has nothing left
            // to do for them.
            0 -> Unit
            1 -> Unit
            else -> {
                val inputLayout = target as TextInputLayout
                // The second argument is true unless the layout is restoring saved state.
                TextInputLayoutInternals.updateLabelState(inputLayout, !TextInputLayoutInternals.isRestoringSavedState(inputLayout), false)
                if (inputLayout.isCounterEnabled) TextInputLayoutInternals.updateCounter(inputLayout, editable)
                if (TextInputLayoutInternals.isPlaceholderEnabled(inputLayout)) TextInputLayoutInternals.updatePlaceholderText(inputLayout, editable)
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

    /**
     * Modes other than 0 and 1 match no branch here and do nothing.
     */
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        when (mode) {
            0 -> {
                val activity = target as AppsActivity
                val query = charSequence.toString()
                val filtered = ArrayList<AppsModel>()
                for (app in activity.appList!!) {
                    // Both sides are lowercased with the default locale, so the match is a
                    // case-insensitive substring test: "map" matches "Google Maps". An empty query
                    // matches every app and restores the full list.
                    if (app.appName.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()), ignoreCase = false)) {
                        filtered.add(app)
                    }
                }
                // With no matches only a toast appears, and the adapter keeps showing its previous
                // list.
                if (filtered.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.no_response_one), Toast.LENGTH_SHORT).show()
                } else {
                    // adapter must be set before typing starts, or the !! throws.
                    val adapter = activity.adapter!!
                    adapter.appsList = filtered
                    adapter.notifyDataSetChanged()
                }
            }
            1 -> {
                val fragment = target as UninstallFragment
                val query = charSequence.toString()
                val filtered = ArrayList<AppsModel>()
                // Same filter as mode 0, run over getUserApps() instead of appList.
                for (app in fragment.getUserApps()) {
                    if (app.appName.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()), ignoreCase = false)) {
                        filtered.add(app)
                    }
                }
                if (filtered.isEmpty()) {
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.no_response_one), Toast.LENGTH_SHORT).show()
                } else {
                    // fragment.adapter must likewise be set before typing starts, or the !!
                    // throws.
                    val adapter = fragment.adapter!!
                    adapter.appsList = filtered
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
