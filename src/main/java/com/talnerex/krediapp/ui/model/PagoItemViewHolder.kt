/*
 * Fills one payment row: it reformats the item's date, shows the provider, and formats the amount
 * with a pattern parsed once per holder.
 */
package com.talnerex.krediapp.ui.model

import android.icu.text.DecimalFormat
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.info.PagoItem
import com.talnerex.krediapp.databinding.ItemPagoBinding
import java.math.RoundingMode

class PagoItemViewHolder(val view: View, val amountFmt: String,
                         val countryIso2: String) : RecyclerView.ViewHolder(view) {

    val binding = ItemPagoBinding.bind(view)
    val fmt = DecimalFormat(amountFmt)

    fun render(pagoItem: PagoItem) {
        val fecha = Constants.parseAndFormat(
            pagoItem.fecha.subSequence(0, 19),
            Constants.FORMAT_ISO_DATE_TIME,
            Constants.FORMAT_DAY_MONTH_YEAR,
            countryIso2)
        binding.fecha.text = fecha
        binding.gateway.text = pagoItem.proveedor
        // HALF_DOWN rounds a tie toward zero, so 10.125 becomes 10.12, while 10.126 becomes 10.13.
        val amount = pagoItem.monto.setScale(2, RoundingMode.HALF_DOWN)
        binding.monto.text = fmt.format(amount)
    }

}
