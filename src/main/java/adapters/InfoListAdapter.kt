/*
 * Binds a fixed list of ItemsModel entries into compact_item rows, one icon, title and detail text
 * each; the list is held by reference and is never replaced here.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.models.ItemsModel
import com.apps.update.software.update.apps.update.R

/** The device information rows: icon, label and value. */
class InfoListAdapter(private val context: Context, private val items: ArrayList<ItemsModel>) :
    RecyclerView.Adapter<InfoListAdapter.Holder>() {

    override fun getItemCount(): Int = items.size

    /**
     * This inflates with the adapter's own context rather than the parent's, and does not attach,
     * because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.compact_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // item.icon is taken as a drawable resource id, and the detail view shows the item's
        // header, not a separate value field.
        holder.icon.setImageResource(item.icon)
        holder.title.text = item.title
        holder.detail.text = item.header
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon_view)
        val title: TextView = view.findViewById(R.id.title_view)
        val detail: TextView = view.findViewById(R.id.detail_view)
    }
}
