/*
 * Builds the detail-summary product binding by hand. inflate creates the layout's root view and
 * optionally attaches it to the given parent. It then looks up each view id of the layout in a
 * fixed order, failing through missing on the first id that is absent. Only the views passed to
 * the binding constructor are kept; the others are looked up solely to confirm they exist.
 * INFLATER wraps inflate as a function value for callers that expect the three-argument inflater
 * shape.
 */
package detailsummary.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pe.quadeto.gestiona.notebook_products.databinding.FragmentDetailSummaryProductBinding
import app.products.res.LayoutIds
import app.products.res.ViewIds

/**
 * Inflater for [FragmentDetailSummaryProductBinding] with the
 * `(LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailSummaryProductBinding` shape.
 *
 * It inflates the `fragment_detail_summary_product` layout and checks every view id of
 * the layout, throwing a [NullPointerException] naming the first one that is absent.
 */
internal object DetailSummaryProductInflater {
    /**
     * Each call forwards its three arguments unchanged to inflate, so both entry points behave
     * identically, including every exception inflate can throw.
     */
    @JvmField
    val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailSummaryProductBinding =
        { inflater, parent, attachToParent -> inflate(inflater, parent, attachToParent) }

    @JvmStatic
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDetailSummaryProductBinding {
        // Passing false keeps the returned view as the layout's own root; with true,
        // LayoutInflater would return the parent instead, and the lookups and the ConstraintLayout
        // cast below would run against the wrong view. The parent is still passed so the root's
        // layout params are generated from it.
        val root = inflater.inflate(LayoutIds.fragment_detail_summary_product, parent, false)
        if (attachToParent) {
            // Attachment happens here instead; a true flag with a null parent throws from !!
            // before any lookup runs.
            parent!!.addView(root)
        }
        // Lookups run in this fixed order, so when several ids are absent the exception names the
        // first one reached. Each findViewById searches the root and all its descendants.
        val btnChangeStock: AppCompatButton =
            root.findViewById(ViewIds.btnChangeStock) ?: missing(root, ViewIds.btnChangeStock)
        // The result of this lookup is discarded: the call only verifies that the view exists, and
        // the elvis branch runs solely when it is absent. The same holds for every lookup here
        // that is not assigned to a variable.
        root.findViewById<ConstraintLayout>(ViewIds.clImage) ?: missing(root, ViewIds.clImage)
        val clLoading: ConstraintLayout =
            root.findViewById(ViewIds.clLoading) ?: missing(root, ViewIds.clLoading)
        root.findViewById<ConstraintLayout>(ViewIds.clSummaryProduct)
            ?: missing(root, ViewIds.clSummaryProduct)
        root.findViewById<ConstraintLayout>(ViewIds.clToolbar) ?: missing(root, ViewIds.clToolbar)
        val ivBack: AppCompatImageView =
            root.findViewById(ViewIds.ivBack) ?: missing(root, ViewIds.ivBack)
        val ivEdit: AppCompatImageView =
            root.findViewById(ViewIds.ivEdit) ?: missing(root, ViewIds.ivEdit)
        val ivImage: AppCompatImageView =
            root.findViewById(ViewIds.ivImage) ?: missing(root, ViewIds.ivImage)
        val ivTrash: AppCompatImageView =
            root.findViewById(ViewIds.ivTrash) ?: missing(root, ViewIds.ivTrash)
        root.findViewById<LinearLayout>(ViewIds.llBrandInfo) ?: missing(root, ViewIds.llBrandInfo)
        root.findViewById<LinearLayout>(ViewIds.llBuyPriceInfo) ?: missing(root, ViewIds.llBuyPriceInfo)
        root.findViewById<LinearLayout>(ViewIds.llCategoryInfo) ?: missing(root, ViewIds.llCategoryInfo)
        root.findViewById<LinearLayout>(ViewIds.llProductInfo) ?: missing(root, ViewIds.llProductInfo)
        root.findViewById<LinearLayout>(ViewIds.llSalePriceInfo) ?: missing(root, ViewIds.llSalePriceInfo)
        root.findViewById<LinearLayout>(ViewIds.llUnitInfo) ?: missing(root, ViewIds.llUnitInfo)
        root.findViewById<LinearLayout>(ViewIds.llWeightInfo) ?: missing(root, ViewIds.llWeightInfo)
        root.findViewById<ProgressBar>(ViewIds.pbLoading) ?: missing(root, ViewIds.pbLoading)
        val srlSummaryProduct: SwipeRefreshLayout =
            root.findViewById(ViewIds.srlSummaryProduct)
                ?: missing(root, ViewIds.srlSummaryProduct)
        val tvBrand: AppCompatTextView =
            root.findViewById(ViewIds.tvBrand) ?: missing(root, ViewIds.tvBrand)
        val tvBuyPrice: AppCompatTextView =
            root.findViewById(ViewIds.tvBuyPrice) ?: missing(root, ViewIds.tvBuyPrice)
        val tvCategory: AppCompatTextView =
            root.findViewById(ViewIds.tvCategory) ?: missing(root, ViewIds.tvCategory)
        val tvSalePrice: AppCompatTextView =
            root.findViewById(ViewIds.tvSalePrice) ?: missing(root, ViewIds.tvSalePrice)
        val tvSeeHistory: AppCompatTextView =
            root.findViewById(ViewIds.tvSeeHistory) ?: missing(root, ViewIds.tvSeeHistory)
        val tvStockEnteredByReceipt: AppCompatTextView =
            root.findViewById(ViewIds.tvStockEnteredByReceipt)
                ?: missing(root, ViewIds.tvStockEnteredByReceipt)
        val tvStockEnteredWithoutDocument: AppCompatTextView =
            root.findViewById(ViewIds.tvStockEnteredWithoutDocument)
                ?: missing(root, ViewIds.tvStockEnteredWithoutDocument)
        root.findViewById<AppCompatTextView>(ViewIds.tvTitleBrand) ?: missing(root, ViewIds.tvTitleBrand)
        root.findViewById<AppCompatTextView>(ViewIds.tvTitleBuyPrice) ?: missing(root, ViewIds.tvTitleBuyPrice)
        root.findViewById<AppCompatTextView>(ViewIds.tvTitleCategory) ?: missing(root, ViewIds.tvTitleCategory)
        val tvTitleProduct: AppCompatTextView =
            root.findViewById(ViewIds.tvTitleProduct) ?: missing(root, ViewIds.tvTitleProduct)
        root.findViewById<AppCompatTextView>(ViewIds.tvTitleSalePrice) ?: missing(root, ViewIds.tvTitleSalePrice)
        root.findViewById<AppCompatTextView>(ViewIds.tvTitleStockEnteredByReceipt)
            ?: missing(root, ViewIds.tvTitleStockEnteredByReceipt)
        root.findViewById<AppCompatTextView>(ViewIds.tvTitleStockEnteredWithoutDocument)
            ?: missing(root, ViewIds.tvTitleStockEnteredWithoutDocument)
        root.findViewById<AppCompatTextView>(ViewIds.tvTitleSummaryProduct)
            ?: missing(root, ViewIds.tvTitleSummaryProduct)
        root.findViewById<AppCompatTextView>(ViewIds.tvTitleTotalStock) ?: missing(root, ViewIds.tvTitleTotalStock)
        root.findViewById<AppCompatTextView>(ViewIds.tvTitleWeight) ?: missing(root, ViewIds.tvTitleWeight)
        val tvTotalStock: AppCompatTextView =
            root.findViewById(ViewIds.tvTotalStock) ?: missing(root, ViewIds.tvTotalStock)
        val tvUnit: AppCompatTextView =
            root.findViewById(ViewIds.tvUnit) ?: missing(root, ViewIds.tvUnit)
        val tvWeight: AppCompatTextView =
            root.findViewById(ViewIds.tvWeight) ?: missing(root, ViewIds.tvWeight)

        // The root must itself be a ConstraintLayout, otherwise this cast throws
        // ClassCastException after all lookups have passed. The arguments are positional, so their
        // order must match the binding constructor's parameters exactly; swapping two views of the
        // same type would still compile but bind the wrong widgets.
        return FragmentDetailSummaryProductBinding(
            root as ConstraintLayout,
            btnChangeStock,
            clLoading,
            ivBack,
            ivEdit,
            ivImage,
            ivTrash,
            srlSummaryProduct,
            tvBrand,
            tvBuyPrice,
            tvCategory,
            tvSalePrice,
            tvSeeHistory,
            tvStockEnteredByReceipt,
            tvStockEnteredWithoutDocument,
            tvTitleProduct,
            tvTotalStock,
            tvUnit,
            tvWeight
        )
    }

    /**
     * Returning Nothing lets each elvis expression above type as the non-null view, since this
     * branch never completes normally. The message uses the resource's full name for the id, in
     * the package:type/entry form.
     */
    private fun missing(root: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
    }
}
