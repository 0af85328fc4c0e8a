/*
 * Shows a header row followed by one row per deep link in the current DeepLinkContext. Taps on a
 * row come back through SelectionListener.selected, which stores that link's uri and rebinds the
 * header so its text field shows it. Header actions go straight to the DeepLinkSelectionListener.
 * setDeepLinkContext swaps in new data and redraws every row.
 */
package com.renvalio.app.deeplink_tester.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.deeplink_tester.model.DeepLinkContext
import com.renvalio.app.deeplink_tester.model.DeepLinkDef
import com.renvalio.test_uitools.deeplink_tester.R

class DeepLinkListAdapter(private val selectionListener: DeepLinkSelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SelectionListener {

    /**
     * Replaced as a whole by setDeepLinkContext; the header reads its region and type, and the
     * rows read its list.
     */
    private var deepLinkContext: DeepLinkContext = DeepLinkContext()

    /**
     * Uri of the last tapped row, which the header puts in its text field; it stays empty until a
     * row is tapped.
     */
    private var selectedUri: String = ""
    /**
     * -1 means not loaded yet; both colors are loaded once, from the first parent passed to
     * onCreateViewHolder.
     */
    private var notWorkingColor: Int = -1
    private var workingColor: Int = -1

    fun getDeepLinkDef(position: Int): DeepLinkDef {
        // Shifts past the header, so adapter position 1 maps to list index 0; position 0 has no
        // entry here.
        return deepLinkContext.deeplinkList[position - 1]
    }

    // Position 0 is the lookup header, every other row is a deep link
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    /**
     * The extra 1 is the header, so an empty list still shows one row.
     */
    override fun getItemCount(): Int = deepLinkContext.deeplinkList.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DeepLinkViewHolder) {
            holder.bind(getDeepLinkDef(position))
        } else if (holder is HeaderViewHolder) {
            // The header gets the stored uri and the context so it can restore its text and
            // spinner choices on every rebind.
            holder.bind(selectedUri, deepLinkContext)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The colors must be loaded before a row is built, because each row keeps the values it
        // receives in its constructor.
        if (notWorkingColor == -1) {
            notWorkingColor = ContextCompat.getColor(parent.context, R.color.coral)
        }
        if (workingColor == -1) {
            workingColor = ContextCompat.getColor(parent.context, R.color.text_color_default)
        }
        if (viewType == 0) {
            return HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_deeplink_lookup, parent, false), selectionListener)
        } else {
            // Rows report taps to this adapter, not to the outer listener, so selected can record
            // the uri first.
            return DeepLinkViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_deeplink, parent, false), workingColor, notWorkingColor, this)
        }
    }

    override fun selected(position: Int) {
        selectionListener.deepLinkSelection()
        selectedUri = getDeepLinkDef(position).uri
        // Rebinds only the header so it shows the new uri; the deep link rows are left as they
        // are.
        notifyItemChanged(0)
    }

    fun setDeepLinkContext(deepLinkContext: DeepLinkContext) {
        this.deepLinkContext = deepLinkContext
        // A full refresh is needed because both the row count and the header's spinner choices can
        // change.
        notifyDataSetChanged()
    }
}
