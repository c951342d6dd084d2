/*
 * Shows a dialog of options and reports the caller's choice as a fragment result. Its state
 * (cancellation time, phone text, voucher control and two flags) is read from a bundle in
 * setupView or onRestoreView. The same state is written back in onSaveInstanceState and drives
 * updateButtons, which hides, enables or dims each option. Each option view gets an
 * OptionClickListener with a fixed index from 0 to 6. sendOption posts the choice and dismisses,
 * and onDismiss then posts a separate close result.
 */
package options

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseDialogFragment
import app.extras.BundleExtractors
import databinding.FragmentRegisterOptionDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.util.DeviceUtil
import results.FragmentResults

class OptionsBottomSheet :
    BaseDialogFragment<FragmentRegisterOptionDialogBinding>(RegisterOptionBindingInflater.INFLATOR) {

    /**
     * A non-blank value disables cancellation when there is no voucher control, and disables
     * tvOptionOther when delivery applies.
     */
    var canceledAt: String? = null
    /**
     * Only a non-blank value enables tvOptionWazzap.
     */
    var phoneText: String? = null
    /**
     * Any non-null value disables cancellation whatever canceledAt holds.
     */
    var voucherControl: UnitControl? = null
    /**
     * When true, updateButtons only hides cancellation and tvOptionOther.
     */
    var someOperationsBlocked = false
    /**
     * When false, tvOptionOther is always disabled.
     */
    var hasDelivery = false

    companion object {
        /**
         * Disabled layouts are dimmed to 0.4 alpha; enabled ones are fully opaque.
         */
        fun ConstraintLayout.setEnabledWithAlpha(
            /** Condition to determine if the layout is enabled */
            enabled: Boolean,
        ) {
            this.isEnabled = enabled
            this.alpha = if (enabled) 1.0f else 0.4f
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // Each listener gets this sheet and an index that must stay matched to its view.
            tvOptionSave.setOnClickListener(OptionClickListener(this@OptionsBottomSheet, 0))
            tvOptionPrint.setOnClickListener(OptionClickListener(this@OptionsBottomSheet, 1))
            tvOptionPreview.setOnClickListener(OptionClickListener(this@OptionsBottomSheet, 2))
            tvOptionShare.setOnClickListener(OptionClickListener(this@OptionsBottomSheet, 3))
            tvOptionCancelation.setOnClickListener(OptionClickListener(this@OptionsBottomSheet, 4))
            tvOptionWazzap.setOnClickListener(OptionClickListener(this@OptionsBottomSheet, 5))
            tvOptionOther.setOnClickListener(OptionClickListener(this@OptionsBottomSheet, 6))
        }
    }

    /**
     * Posts op under BUNDLE_OPTION with request key BUNDLE_OPEN_OPTION_OK, then dismisses. The
     * dismissal runs onDismiss, so the close result follows the chosen option.
     */
    fun sendOption(op: String?) {
        val bundle = Bundle()
        bundle.putString("BUNDLE_OPTION", op)
        FragmentResults.setFragmentResult(bundle, this, "BUNDLE_OPEN_OPTION_OK")
        dismiss()
    }

    /**
     * Needs the binding to exist. Example: not blocked, voucherControl null, canceledAt "x",
     * phoneText "" and hasDelivery true gives cancellation, tvOptionWazzap and tvOptionOther all
     * dimmed and disabled.
     */
    fun updateButtons() {
        binding.apply {
            // Hidden options keep whatever enabled state they had before.
            if (someOperationsBlocked) {
                tvOptionCancelation.gone()
                tvOptionOther.gone()
            } else {
                tvOptionCancelation.visible()

                if (voucherControl == null) {
                    // takeIf drops blank strings, so null, empty and whitespace-only values all
                    // count as not canceled.
                    canceledAt?.takeIf { !it.isBlank() }?.let {
                        this.tvOptionCancelation.setEnabledWithAlpha(
                            false,
                        )
                    } ?: run {
                        this.tvOptionCancelation.setEnabledWithAlpha(
                            true,
                        )
                    }
                } else {
                    this.tvOptionCancelation.setEnabledWithAlpha(
                        false,
                    )
                }

                phoneText?.takeIf { !it.isBlank() }?.let {
                    this.tvOptionWazzap.setEnabledWithAlpha(
                        true,
                    )
                } ?: run {
                    this.tvOptionWazzap.setEnabledWithAlpha(
                        false,
                    )
                }

                if (hasDelivery) {
                    // With delivery, a cancellation time disables this option, just as it does for
                    // cancellation.
                    canceledAt?.takeIf { !it.isBlank() }
                        ?.let { this.tvOptionOther.setEnabledWithAlpha(false) } ?: run {
                        this.tvOptionOther.setEnabledWithAlpha(
                            true,
                        )
                    }
                } else {
                    this.tvOptionOther.setEnabledWithAlpha(false)
                }

                // Visibility is decided last, so on restricted devices the option is hidden even
                // when enabled.
                if (DeviceUtil.isShowAllFunctionalities()) {
                    tvOptionOther.visible()
                } else {
                    tvOptionOther.gone()
                }
            }
        }
    }

    /**
     * Sent on every dismissal, including after sendOption, with an empty bundle.
     */
    override fun onDismiss(dialog: DialogInterface) {
        FragmentResults.setFragmentResult(Bundle(), this, "BUNDLE_OPEN_OPTION_CLOSE")
        super.onDismiss(dialog)
    }

    /**
     * Reads the keys onSaveInstanceState writes and then refreshes the buttons. Absent booleans
     * read as false.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        canceledAt = savedInstanceState.getString("BUNDLE_CANCELED_AT")
        phoneText = savedInstanceState.getString("BUNDLE_TXT_PHONE")
        voucherControl =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleExtractors.extractVoucherControl(savedInstanceState) as UnitControl?
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable?>("BUNDLE_VOUCHER_CONTROL") as? UnitControl?
            }
        someOperationsBlocked =
            savedInstanceState.getBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
        hasDelivery = savedInstanceState.getBoolean("BUNDLE_HAS_DELIVERY")
        updateButtons()
    }

    /**
     * With a null bundle nothing is read, the fields keep their defaults and updateButtons is not
     * called.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        // On a fresh start the base class hands in the arguments the caller set.
        savedInstanceState?.let { saved ->
            canceledAt = saved.getString("BUNDLE_CANCELED_AT")
            phoneText = saved.getString("BUNDLE_TXT_PHONE")
            voucherControl =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleExtractors.extractVoucherControl(saved) as UnitControl?
                } else {
                    @Suppress("DEPRECATION")
                    saved.getParcelable<Parcelable?>("BUNDLE_VOUCHER_CONTROL") as? UnitControl?
                }

            someOperationsBlocked =
                saved.getBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
            hasDelivery = saved.getBoolean("BUNDLE_HAS_DELIVERY")
            updateButtons()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume: wrap-content width, anchored top-end, with a light 0.2 dim
        // behind.
        applyCustomBackground(
            width = ViewGroup.LayoutParams.WRAP_CONTENT,
            gravity = (Gravity.TOP or Gravity.END),
            dimAmount = 0.2f,
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the ones read in setupView and onRestoreView, or the state is lost
        // on recreation.
        super.onSaveInstanceState(outState)

        outState.putString("BUNDLE_CANCELED_AT", canceledAt)
        outState.putString("BUNDLE_TXT_PHONE", phoneText)
        outState.putParcelable(
            "BUNDLE_VOUCHER_CONTROL",
            voucherControl,
        )
        outState.putBoolean(
            "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED",
            someOperationsBlocked,
        )
        outState.putBoolean("BUNDLE_HAS_DELIVERY", hasDelivery)
    }
}
