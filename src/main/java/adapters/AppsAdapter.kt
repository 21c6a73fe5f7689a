/*
 * Shows a list of AppsModel rows in a RecyclerView: each bound row puts the app's icon, its name
 * and a detail line of version and size into a Holder, and a tap hands that row's app to the
 * AppItemClickHandler. The whole list can be swapped through updateList, after which every row is
 * bound again.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AppItemClickHandler
import app.models.AppsModel
import com.apps.update.software.update.apps.update.R

/**
 * Rows of apps (icon, name, version and size). A tap goes to the listener; mode 1 is the
 * uninstall list, 2 the app and scan lists.
 */
class AppsAdapter(context: android.content.Context, apps: List<AppsModel>, private val listener: AppItemClickHandler, mode: Int) :
    RecyclerView.Adapter<AppsAdapter.Holder>() {

    /**
     * This is a copy of the list passed in, so later changes to the caller's list do not reach the
     * adapter until updateList is called.
     */
    var appsList = ArrayList(apps)

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(apps: ArrayList<AppsModel>) {
        // This keeps the caller's list itself, not a copy, and notifyDataSetChanged rebinds all
        // rows without animating each change.
        appsList = apps
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = appsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.apps_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = appsList[position]
        holder.icon.setImageDrawable(app.appIcon)
        holder.name.text = app.appName
        // Nulls are dropped before joining. Version "1.2" and size "5 MB" give "1.2  ·  5 MB", a
        // null size gives "1.2", and both null give an empty text.
        holder.detail.text = listOfNotNull(app.appVersion, app.appSize).joinToString("  ·  ")
        // A new listener is set on every bind, so a recycled row reports the app it shows now.
        holder.itemView.setOnClickListener { listener.onItemClick(app) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.app_icon)
        val name: TextView = view.findViewById(R.id.app_name)
        val detail: TextView = view.findViewById(R.id.app_detail)
    }
}
