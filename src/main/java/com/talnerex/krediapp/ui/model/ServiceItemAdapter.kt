/*
 * Binds a fixed list of ServiceItem values to RecyclerView rows inflated from item_servicio. Each
 * row's ServiceItemViewHolder renders its item and wires clickFn, so a tap hands the tapped item
 * back to the caller. The list is read as given and never changed here.
 */
package com.talnerex.krediapp.ui.model

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnerex.krediapp.R
import com.talnerex.krediapp.connector.info.ServiceItem

class ServiceItemAdapter(
    private val items: List<ServiceItem>,
    private val clickFn: (ServiceItem) -> Unit
) : RecyclerView.Adapter<ServiceItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceItemViewHolder {
        val view = LayoutInflater .from(parent.context)
            .inflate(R.layout.item_servicio, parent, false)
        return ServiceItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServiceItemViewHolder, position: Int) {
        val item = items[position]
        holder.render(item, clickFn)
    }

    override fun getItemCount(): Int = items.size
}
