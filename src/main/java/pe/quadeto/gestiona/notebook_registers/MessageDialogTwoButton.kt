package pe.quadeto.gestiona.notebook_registers

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A message with a cancel button. The texts are kept in the arguments, so a recreated dialog shows
 * them again; the cancel action is only known to the instance the screen built.
 */
class MessageDialogTwoButton(
    message: Int = 0,
    buttonCancelText: Int = 0,
    private val onClickCancel: () -> Unit = {}
) : DialogFragment() {

    init {
        if (message != 0) arguments = bundleOf("BUNDLE_MESSAGE" to message, "BUNDLE_CANCEL_TEXT" to buttonCancelText)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setMessage(args.getInt("BUNDLE_MESSAGE"))
            .setNegativeButton(args.getInt("BUNDLE_CANCEL_TEXT")) { _, _ -> onClickCancel() }
            .create()
    }
}

/** The activity this screen is attached to, or null once it is detached. */
fun Fragment.getCurrentActivity(): FragmentActivity? = activity
