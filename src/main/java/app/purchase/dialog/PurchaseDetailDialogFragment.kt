/*
 * Dialog fragment that shows a purchase's edit history. The first entry fills the registration
 * fields, and when there are two or more entries the last one fills the edition fields, which are
 * otherwise hidden. The purchase is kept in a field and saved under BUNDLE_NOTEBOOK_PURCHASE. It
 * is read back in setupView and in onRestoreView, and each of these then renders the history
 * again.
 */
package app.purchase.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.bundle.BundleArgs
import app.profile.edit.BaseBindingFragment
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.formatDateV4
import pe.quadeto.gestiona.common.ktx.getTextPurchaseDocumentTypeByName
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Purchase
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.databinding2.FragmentGarvoNexDetailDialogBinding

// Shows the first (registration) and last (edition) entries of a purchase's edit history.
class PurchaseDetailDialogFragment :
    BaseBindingFragment<FragmentGarvoNexDetailDialogBinding>(PurchaseDetailBindingInflater) {

    /**
     * While null, rendering only hides the edition group and leaves the registration fields as the
     * layout defines them.
     */
    var purchase: Purchase? = null

    /**
     * The edition group is hidden first so that a single entry shows only registration data. For
     * example, with three entries, index 0 fills the registration fields, index 1 is skipped, and
     * index 2 fills and shows the edition fields.
     */
    private fun renderPurchaseHistory() {
        val historyBinding = binding
        historyBinding.tvTitlePurchaseWasUpdate.gone()
        historyBinding.tvDocumentTypeUpdate.gone()
        historyBinding.tvDocumentNumberUpdate.gone()
        historyBinding.tvDateUpdate.gone()
        val list = purchase?.purchaseEditHistories
        // orZero yields 0 for a null list. With one entry, index 0 takes the first branch, so the
        // else-if never runs.
        val size = list?.size.orZero()
        list?.forEachIndexed { index, history ->
            val appCtx = requireActivity()
            // The document type name is mapped to display text through an extension on the
            // activity.
            val typeLabel = appCtx.getTextPurchaseDocumentTypeByName(history.documentType)
            val typeText = CommonHelpers.concatThree(
                resources.getString(R.string.txt_type), ": ", typeLabel)
            val correlativeText = CommonHelpers.concatThree(
                resources.getString(R.string.txt_correlative), ": ",
                history.documentCode.ifNullOrBlank { getString(R.string.txt_without_correlative) })
            // A null or blank formatted date falls back to the dash from DashPlaceholderProvider.
            val dateText = requireActivity().formatDateV4(history.createdAt)
                .ifNullOrBlank(DashPlaceholderProvider)
            if (index == 0) {
                historyBinding.tvDocumentType.text = typeText
                historyBinding.tvDocumentNumber.text = correlativeText
                historyBinding.tvRegistrationDate.text = CommonHelpers.concatThree(
                    resources.getString(R.string.txt_registration_date), ": ", dateText)
            } else if (index == size - 1) {
                historyBinding.tvTitlePurchaseWasUpdate.visible()
                historyBinding.tvDocumentTypeUpdate.visible()
                historyBinding.tvDocumentNumberUpdate.visible()
                historyBinding.tvDateUpdate.visible()
                historyBinding.tvDocumentTypeUpdate.text = typeText
                historyBinding.tvDocumentNumberUpdate.text = correlativeText
                historyBinding.tvDateUpdate.text = resources.getString(R.string.txt_edition_date) + ": " + dateText
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClose.setSafeOnClickListener { dismiss() }
        binding.btnClose.setSafeOnClickListener { dismiss() }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // On API 33 and above, the purchase comes from BundleArgs.getGarvoNex. Older versions use
        // the deprecated getParcelable with a safe cast, which gives null for a value that is not
        // a Purchase.
        purchase = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleArgs.getGarvoNex(savedInstanceState) as Purchase?
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_PURCHASE") as? Purchase
        }
        renderPurchaseHistory()
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground(isFullScreen = false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that the older-API paths read back.
        outState.putParcelable("BUNDLE_NOTEBOOK_PURCHASE", purchase)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // This assignment replaces any value already in the field; a null bundle leaves purchase
        // null.
        purchase = savedInstanceState?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleArgs.getGarvoNex(bundle) as Purchase?
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_PURCHASE") as? Purchase
            }
        }
        renderPurchaseHistory()
    }
}
