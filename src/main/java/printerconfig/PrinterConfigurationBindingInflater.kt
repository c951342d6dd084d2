/*
 * Builds the printer configuration view binding by hand. It inflates the layout, optionally
 * attaches it to the parent, then looks up every required child view in a fixed order. Each lookup
 * overwrites `id` before it runs. If a view is missing, control leaves the `run` block and an
 * exception is thrown naming that id. Several views are looked up only to prove they exist. Just
 * the ones the binding constructor takes are kept.
 */
package printerconfig

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.slider.Slider
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_printers.databinding.FragmentPrinterConfigurationV2Binding

object PrinterConfigurationBindingInflater {
    fun inflate(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPrinterConfigurationV2Binding {
        // Inflating with `attachToParent` false makes `inflate` return the layout root rather than
        // the parent, which the lookups below need.
        val view = inflater.inflate(R.layout.fragment_printer_configuration_v2, viewGroup, false)

        if (attachToParent) {
            // Attaching is done by hand; `attachToParent` true with a null parent throws
            // `NullPointerException` at the `!!`.
            viewGroup!!.addView(view)
        }

        // Id of the view being looked up; names the missing view when a lookup fails
        var id = R.id.btnPrintProofTest
        // Every `?: return@run` exits only this block and falls through to the throw below; the
        // sole normal exit is the `return` inside, which returns from `inflate`.
        run {
            val btnPrintProofTest = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = R.id.btnSaveSettings
            val btnSaveSettings = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = R.id.cbSelected
            // The result is discarded; the lookup still fails inflation if the view is absent.
            ViewBindings.findChildViewById<CheckBox>(view, id) ?: return@run
            id = R.id.clActions
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            // The root must be a `ConstraintLayout`, or this cast throws `ClassCastException` even
            // when every child is present.
            val rootView = view as ConstraintLayout
            id = R.id.clHeader
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clInformation
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clPrinterConfiguration
            val clPrinterConfiguration = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.nsPrinterConfiguration
            ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@run
            id = R.id.pbLoadingTotal
            ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.sbInformationSize
            val sbInformationSize = ViewBindings.findChildViewById<Slider>(view, id) ?: return@run
            id = R.id.sbPaperWidth
            val sbPaperWidth = ViewBindings.findChildViewById<Slider>(view, id) ?: return@run
            id = R.id.srlPrinterConfiguration
            val srlPrinterConfiguration = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id) ?: return@run
            id = R.id.tvBluetoothName
            val tvBluetoothName = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvChoosePaperWidth
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvInformationMaxValue
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvInformationMinValue
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvInformationSize
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvInformationValue
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvPaperMaxValue
            val tvPaperMaxValue = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvPaperMinValue
            val tvPaperMinValue = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvPaperValue
            val tvPaperValue = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvSelectedTicket
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvTitleConfigureTicketing
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.vFirstLine
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.vLine
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.vSecondLine
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.vThirdLine
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // Arguments are positional, so their order must match the binding class constructor
            // exactly.
            return FragmentPrinterConfigurationV2Binding(
                rootView,
                btnPrintProofTest,
                btnSaveSettings,
                clLoading,
                clPrinterConfiguration,
                ivClose,
                sbInformationSize,
                sbPaperWidth,
                srlPrinterConfiguration,
                tvBluetoothName,
                tvPaperMaxValue,
                tvPaperMinValue,
                tvPaperValue
            )
        }
        // `id` still holds the failed lookup's id; for example, a missing `tvPaperValue` leaves
        // `id` equal to `R.id.tvPaperValue`. `getResourceName` then returns its full
        // `package:type/entry` name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
