package com.talnerex.krediapp.ui.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.talnerex.krediapp.R
import com.talnerex.krediapp.connector.info.ServiceItem
import com.talnerex.krediapp.databinding.ItemServicioBinding

class ServiceItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    val binding = ItemServicioBinding.bind(view)

    /**
     * Holders are reused, so every bind resets the label, icon and click listener for the current
     * item.
     */
    fun render(item: ServiceItem, clickFn: (ServiceItem) -> Unit) {
        // Render
        binding.srvLabel.text = item.etiqueta

        // Assign Icon
        val icon = item.iconoBase64
        if (icon == null || icon.isEmpty()) {
            // Fallback
            binding.srvIcon
                .setImageResource(R.drawable.baseline_school_24)
        } else {
            // Decode and load
            setImageFromBase64(icon)
        }

        // Assing onClick
        itemView.setOnClickListener {
            clickFn(item)
        }

    }

    /**
     * Bad Base64 throws IllegalArgumentException and falls back to the default icon; bytes that
     * are not an image make decodeByteArray return null, which clears the icon instead.
     */
    private fun setImageFromBase64(base64String: String) {
        try {
            // Decode the Base64 string into a byte array
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)

            // Convert the byte array into a Bitmap
            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

            // Set the Bitmap to the ImageView
            binding.srvIcon.setImageBitmap(bitmap)
        } catch (e: IllegalArgumentException) {
            // Handle invalid Base64 string
            binding.srvIcon.setImageResource(R.drawable.baseline_school_24)
        }
    }



}
