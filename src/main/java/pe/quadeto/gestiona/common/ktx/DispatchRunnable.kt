package pe.quadeto.gestiona.common.ktx

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding3.PanelRowBinding
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherFragment
import pe.quadeto.gestiona.common.util.VisibilityAnimationScrollListener
import pe.quadeto.gestiona.common.util.`VisibilityAnimationScrollListener$animateViews$1$1`
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelFragment
import pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherFragment

/**
 * Runnable that runs one of several posted actions on [target], selected by [caseIndex].
 */
class DispatchRunnable(@JvmField val target: Any, @JvmField val caseIndex: Int) : Runnable {
    /**
     * Each case casts target to a fixed type, so a caseIndex paired with the wrong target throws
     * ClassCastException.
     */
    override fun run() {
        when (caseIndex) {
            // The slide-in's posted step: any ongoing scroll is halted while the views come back.
            1 -> (target as VisibilityAnimationScrollListener).recyclerView.stopScroll()

            // The connect thread's posted failure report, when closing the socket also failed.
            2 -> (target as Bluetooth).apply {
                deviceCallback?.onError(context.getString(R.string.txt_error_during_printer_connection))
            }

            // A null binding skips the call.
            3 -> (target as EditTelneRelFragment).bindingNullableType
                ?.rvProductsCart?.scrollToPosition(0)

            4 -> (target as PanelRowBinding).firstTextView.apply {
                // Titles with more than one line get a vertical bias of 0.0; single-line titles get 0.5. The
                // layout params are reassigned so the change is applied.
                val lineCount = lineCount
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                    .apply { verticalBias = if (lineCount > 1) 0.0F else 0.5F }
            }

            // A null binding skips the call.
            5 -> (target as ResendAsNewVoucherFragment).bindingNullableType
                ?.listView?.scrollToPosition(0)

            6 -> (target as NewRegisterCartFragment).bindingNullableType
                ?.recyclerView?.scrollToPosition(0)

            7 -> (target as ConvertRegisterToVoucherFragment).bindingNullableType
                ?.rvVoucherCart?.scrollToPosition(0)

            8 -> (target as TalmeVexCartFragment).bindingNullableType
                ?.recyclerView?.scrollToPosition(0)

        }
    }
}
