/*
 * Shows a bottom-sheet dialog that summarises an Estimation: product count, discount, subtotal,
 * IGV and total, each formatted as soles. setupView or onRestoreView reads the estimation from the
 * saved-state Bundle, through EstimationParcel on API 33 and above or getParcelable below it, and
 * then updateView formats it. onSaveInstanceState writes it back under the same key. The sheet
 * style is set in onCreate, and onResume sizes, centres and dims the window each time the dialog
 * resumes.
 */
package pe.quadeto.gestiona.common.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import estimationparcel.EstimationParcel
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseBottomSheetDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentSummaryEstimationV1DialogBinding
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.doBounceAnimation
import pe.quadeto.gestiona.common.ktx.formatSolesNegative
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.initStateExpanded
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.Estimation

class SummaryEstimationV1DialogFragment : GlobalBaseBottomSheetDialogFragment<FragmentSummaryEstimationV1DialogBinding>(
    FragmentSummaryEstimationV1DialogBinding::inflate
) {

    /**
     * Filled only from the saved-state Bundle, and updateView formats whatever it holds, including
     * null.
     */
    private var estimation : Estimation? = null

    private fun ui() {
        dialog?.initStateExpanded()
        view?.doBounceAnimation()
        binding.ivClose.setOnClickListener { dismiss() }
    }

    @SuppressLint("SetTextI18n")
    private fun updateView(estimation: Estimation?) = with(binding) {
        tvTotalProducts.text = estimation?.numberProducts.orZero().toString()

        val subTotal = estimation?.subtotal
        val discount = estimation?.discount

        val subTotalWithoutIgv = subTotal.divideUnitPrecisionS2()
        val discountWithoutIgv = discount.divideUnitPrecision().divideS2(1.18)


        tvDiscount.text = requireContext().formatSolesNegative(discountWithoutIgv)
        // The shown subtotal adds the converted discount back. For example, a converted subtotal
        // of 200 and discount of 20 shows 220 here, while tvDiscount shows the 20 through
        // formatSolesNegative.
        tvSubTotal.text = requireContext().formatSolesPositive(subTotalWithoutIgv + discountWithoutIgv)

        val igv = estimation?.igv

        val uiIgv = igv.divideUnitPrecisionS2()

        tvIgv.text = requireContext().formatSolesPositive(uiIgv)

        tvTotal.text = requireContext().formatSolesPositive(estimation?.total.divideUnitPrecisionS2())
    }

    override fun initView(savedInstanceState: Bundle?) {
        ui()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate because a DialogFragment style only takes effect if it is set
        // before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        estimation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EstimationParcel.read(savedInstanceState) as Estimation?
        } else {
            savedInstanceState.getParcelable<Parcelable>("BUNDLE_ESTIMATION") as? Estimation
        }
        updateView(estimation)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setCancelable(true)

        // Assigning the attributes back to the window makes it apply the new dimAmount of 0.8,
        // which darkens what lies behind the sheet.
        val wlp = dialog?.window?.attributes
        wlp?.dimAmount = 0.8F
        dialog?.window?.attributes = wlp
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("BUNDLE_ESTIMATION", estimation)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // With no saved Bundle the estimation keeps its current value, which is null on first
        // creation, and updateView still runs.
        savedInstanceState?.let {
            estimation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                EstimationParcel.read(it) as Estimation?
            } else {
                it.getParcelable<Parcelable>("BUNDLE_ESTIMATION") as? Estimation
            }
        }
        updateView(estimation)
    }
}
