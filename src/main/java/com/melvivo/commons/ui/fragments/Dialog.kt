/*
 * Shows a bottom sheet that cannot be cancelled, with a title, a message, a timestamp and up to
 * two buttons, and reports the pressed button to a host that implements MobileInterface. A caller
 * creates it with newInstance(mode), sets texts and button visibility through the setters, and
 * then shows it. onViewCreated applies those fields and uses string resources for any left null.
 * Each click passes mode and message to the listener, then dismisses.
 */
package com.melvivo.commons.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvivo.commons.R
import com.melvivo.commons.core.MobileInterface
import com.melvivo.commons.databinding.FragmentDialogBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Dialog() : BottomSheetDialogFragment() {

    private lateinit var b: FragmentDialogBinding
    /**
     * Null means the resource default is used. Unlike mode, these are plain fields, not arguments,
     * so they must be set before the view is created and are not restored if the fragment is
     * recreated.
     */
    private var title: String? = null
    private var message: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    private var showPositive = true
    private var showNegative = true

    /**
     * Returned to the listener so the host can tell which dialog closed; it is 0 when no argument
     * was given.
     */
    private var mode = 0

    /**
     * Set only in onAttach. It stays null when the host context does not implement
     * MobileInterface, and clicks then only dismiss.
     */
    private var listener: MobileInterface? = null

    companion object {
        @JvmStatic
        fun newInstance(mode: Int): Dialog = Dialog().apply {
            arguments = Bundle().apply {
                putInt("mode", mode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mode = it.getInt("mode", 0)
        }
    }

    fun setTitle(title: String) { this.title = title }

    fun setMessage(mess: String) { message = mess }

    fun showPositive(showPositive: Boolean) { this.showPositive = showPositive }

    fun showNegative(showNegative: Boolean) { this.showNegative = showNegative }

    fun setPositiveText(textPositive: String) { positiveText = textPositive }

    fun setNegativeText(textNegative: String) { negativeText = textNegative }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        b = FragmentDialogBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inflated view's parent is the sheet container, which BottomSheetBehavior.from needs
        // in order to force the sheet fully expanded.
        val bottomSheet: View = requireView().parent as View
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Back presses and outside taps do not close it, so the buttons are the way out.
        this.isCancelable = false

        b.dialogTitle.text = title ?: getString(R.string.ups)

        b.dialogMessage.text = message ?: getString(R.string.somethingwentwrong)

        b.dialogPositive.text = positiveText ?: getString(R.string.ok)

        b.dialogNegative.text = negativeText ?: getString(R.string.cancel)

        // Stamps the local time at which the view was built, for example 14:05:09.
        b.dialogTime.text = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())

        // When hidden, a button also gets no click listener.
        if (!showPositive) {
            b.dialogPositive.visibility = View.GONE
        } else {
            b.dialogPositive.setOnClickListener {
                listener?.onDismissPositive(mode, message)
                this.dismiss()
            }
        }

        if (!showNegative) {
            b.dialogNegative.visibility = View.GONE
        } else {
            b.dialogNegative.setOnClickListener {
                listener?.onDismissNegative(mode, message)
                this.dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MobileInterface)
            listener = context
    }

}
