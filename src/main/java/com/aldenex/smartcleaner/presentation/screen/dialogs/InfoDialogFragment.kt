package com.aldenex.smartcleaner.presentation.screen.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.aldenex.smartcleaner.databinding.FragmentInfoDialogBinding
import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingDialogFragment

/**
 * The continue / skip dialog that ends a tool's run. Its texts and callbacks are set on the
 * companion by showInfoDialog before it navigates here; the arguments say which parts show:
 * IS_SHOW_TITLE the title, IS_HIDE_SKIP hides the skip button, IS_SKIP runs onSkip on skip.
 */
class InfoDialogFragment : ViewBindingDialogFragment<FragmentInfoDialogBinding>(FragmentInfoDialogBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Dialog)
        // Only the two buttons close it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun setupViews() {
        val args = arguments
        binding.infoTitle.text = titleText
        binding.infoTitle.visibility = if (args?.getBoolean("IS_SHOW_TITLE") == true) View.VISIBLE else View.GONE
        binding.infoMessage.text = messageText
        binding.buttonContinue.text = continueText
        binding.buttonSkip.text = skipText
        binding.buttonSkip.visibility = if (args?.getBoolean("IS_HIDE_SKIP") == true) View.GONE else View.VISIBLE
        binding.buttonContinue.setOnClickListener {
            dismiss()
            onContinue?.invoke()
        }
        binding.buttonSkip.setOnClickListener {
            dismiss()
            if (args?.getBoolean("IS_SKIP") == true) onSkip?.invoke()
        }
    }

    companion object {
        var continueText: String = ""
        var skipText: String = ""
        var titleText: String = ""
        var messageText: String = ""
        var onContinue: (() -> Unit)? = null
        var onSkip: (() -> Unit)? = null
    }
}
