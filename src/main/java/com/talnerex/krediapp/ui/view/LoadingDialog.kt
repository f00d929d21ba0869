/*
 * Builds an AlertDialog from R.layout.progress_dialog and can show an optional detail message in
 * it. startLoading shows the dialog and dismiss closes it.
 */
package com.talnerex.krediapp.ui.view

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.talnerex.krediapp.R
import com.talnerex.krediapp.databinding.ProgressDialogBinding

/**
 * Modal spinner. startLoading must run before dismiss, because dialog is lateinit and throws
 * if read unset.
 */
class LoadingDialog{

    val mainActivity: Activity
    /**
     * Null keeps the detail TextView as the layout defines it; only the second constructor sets a
     * message.
     */
    private var detailMsg: String?
    private var binding: ProgressDialogBinding? = null
    private lateinit var dialog: AlertDialog

    constructor(mainActivity: Activity) {
        this.mainActivity = mainActivity
        detailMsg = null
    }

    constructor(mainActivity: Activity, detailMsg: String) {
        this.mainActivity = mainActivity
        this.detailMsg = detailMsg
    }

    fun startLoading(){
        val inflater : LayoutInflater = mainActivity.layoutInflater
        // Inflated with no parent, because the dialog supplies its own container.
        val dialogView=inflater.inflate(R.layout.progress_dialog, null)
        val builder = AlertDialog.Builder(mainActivity )

        detailMsg?.let {
            val msg = dialogView.findViewById<TextView>(R.id.textDetailSpinnerMsg)
            msg.visibility = View.VISIBLE
            msg.text = it
        }

        builder.setView(dialogView)
        // Back or an outside tap cannot close it; only dismiss does.
        builder.setCancelable(false)
        // Each startLoading call creates and shows a new dialog and replaces the reference.
        // dismiss then closes only the most recent one.
        dialog = builder.create()
        dialog.show()
    }

    fun dismiss(){
        dialog.dismiss()
    }
}
