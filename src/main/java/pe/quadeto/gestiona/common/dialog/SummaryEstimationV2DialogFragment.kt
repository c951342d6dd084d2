/*
 * Shows a bottom sheet that summarizes an Estimation: its product count, discount, subtotal and
 * total in soles. The estimation is read from a bundle under the key BUNDLE_ESTIMATION in either
 * setupView or onRestoreView, kept in the estimation field, and drawn by updateView.
 * onSaveInstanceState writes the field back under the same key, so all three places must use one
 * key string. onResume sizes, centers and dims the dialog window.
 */
package pe.quadeto.gestiona.common.dialog

import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseBottomSheetDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentSummaryEstimationV2DialogBinding
import pe.quadeto.gestiona.common.ktx.add
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.doBounceAnimation
import pe.quadeto.gestiona.common.ktx.formatSolesNegative
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.initStateExpanded
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.Estimation

class SummaryEstimationV2DialogFragment :
    GlobalBaseBottomSheetDialogFragment<FragmentSummaryEstimationV2DialogBinding>(
        FragmentSummaryEstimationV2DialogBinding::inflate
    ) {

    /**
     * Null until a bundle carrying an Estimation arrives; updateView accepts null and still fills
     * every row.
     */
    private var estimation: Estimation? = null

    override fun initView(savedInstanceState: Bundle?) {
        ui()
    }

    private fun ui() = with(binding) {
        // Opens the sheet expanded and plays the bounce animation on the root view; ivClose is the
        // only control that closes it here.
        dialog?.initStateExpanded()
        view?.doBounceAnimation()
        ivClose.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SheetDialog supplies the sheet's theme; the style has to be set in onCreate, before the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            // Without a bundle the field keeps its current value, and updateView still runs with
            // it.
            this@SummaryEstimationV2DialogFragment.estimation =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("BUNDLE_ESTIMATION", Estimation::class.java)
                } else {
                    (getParcelable("BUNDLE_ESTIMATION") as? Estimation)
                }
        }
        updateView(estimation)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        val estimation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("BUNDLE_ESTIMATION", Estimation::class.java)
        } else {
            savedInstanceState.getParcelable("BUNDLE_ESTIMATION") as? Estimation
        }
        this@SummaryEstimationV2DialogFragment.estimation = estimation
        updateView(estimation)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("BUNDLE_ESTIMATION", estimation)
    }

    private fun updateView(estimation: Estimation?) = with(binding) {
        val totalProducts = estimation?.numberProducts.orZero()
        tvTotalProducts.text = "$totalProducts"

        // Each amount goes through divideUnitPrecision before it is formatted for display.
        val subtotal = estimation?.subtotal.divideUnitPrecision()
        val igv = estimation?.igv.divideUnitPrecision()
        val discount = estimation?.discount.divideUnitPrecision()
        // The subtotal row shows subtotal plus igv plus discount: if add yields 118 and discount
        // is 5, the row shows 123. The discount row shows discount alone through
        // formatSolesNegative.
        val subTotal = subtotal.add(igv)

        tvDiscount.text = requireContext().formatSolesNegative(discount)
        tvSubTotal.text = requireContext().formatSolesPositive(subTotal + discount)

        // The total comes straight from estimation.total and is not rebuilt from the rows above.
        val total = estimation?.total.divideUnitPrecision()
        tvTotal.text = requireContext().formatSolesPositive(total)
    }

    override fun onResume() = super.onResume().also {
        val window = dialog?.window
        window?.run {
            // Makes the window full width and only as tall as its content; the transparent
            // background lets the layout draw its own shape.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(TRANSPARENT))
        }
        dialog?.setCancelable(true)
        window?.run {
            // Reassigning attributes sends the changed dim amount back to the window.
            attributes = attributes?.apply {
                dimAmount = 0.8f
            }
        }
    }
}
