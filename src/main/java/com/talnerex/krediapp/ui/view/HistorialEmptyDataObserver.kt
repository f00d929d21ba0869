/*
 * Switches between a RecyclerView and a placeholder view depending on whether the RecyclerView's
 * adapter has items. It checks again on each change notification received once it is registered on
 * that adapter.
 */
package com.talnerex.krediapp.ui.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HistorialEmptyDataObserver(
    private var recyclerView: RecyclerView?,
    private var emptyView: View? ) : RecyclerView.AdapterDataObserver() {

    init {
        // Sets the correct initial state before any notification arrives. This only has an effect
        // if the adapter is already attached.
        checkIfEmpty()
    }

    /**
     * Does nothing when emptyView or the adapter is null. The recyclerView must be non-null
     * whenever emptyView is, or !! throws. An itemCount of 0 shows emptyView and hides the list.
     */
    private fun checkIfEmpty() {
        emptyView?.let{ emptyView->
            recyclerView!!.adapter?.let{ adapter->
                val adapterEmpty = adapter.itemCount == 0
                emptyView.visibility = if (adapterEmpty) View.VISIBLE else View.GONE
                this@HistorialEmptyDataObserver.recyclerView!!.visibility =
                    if (adapterEmpty) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onChanged() {
        super.onChanged()
        checkIfEmpty()
    }

    /**
     * A range change leaves itemCount unchanged, so visibility is not checked again here.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        checkIfEmpty()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        checkIfEmpty()
    }
}
