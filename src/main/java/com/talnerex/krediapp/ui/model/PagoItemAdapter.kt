/*
 * Binds a fixed list of PagoItem rows into item_pago views. Every holder gets the same amount
 * pattern and country code and does all the field formatting.
 */
package com.talnerex.krediapp.ui.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnerex.krediapp.R
import com.talnerex.krediapp.connector.info.PagoItem

class PagoItemAdapter(private val payments: List<PagoItem>, private val amountFmt: String, private val countryIso2: String) : RecyclerView.Adapter<PagoItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagoItemViewHolder {
        return PagoItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pago, parent, false), amountFmt, countryIso2)
    }

    override fun onBindViewHolder(holder: PagoItemViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, which is the list size.
        val payment = payments[position]
        holder.render(payment)
    }

    override fun getItemCount(): Int {
        return payments.size
    }

}
