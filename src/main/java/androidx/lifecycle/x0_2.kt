/*
 * Implements a one-argument callback whose constructor stores a selector d and two context objects
 * q and r. invoke uses d to pick a branch, which casts p1, q and r to the types that branch needs.
 * Most branches turn a download id in p1 and a GenericDownload in q into an Archive tagged with a
 * fragment class name, then hand it to that fragment's view model. Other branches build anchored
 * popup menus for list rows, forward a holder's position to an adapter, cancel pending work, or
 * update product, plan and password screens. Any d without its own branch, including 0, 1, 2, 20
 * and 24, falls to the voucher download branch.
 */
package androidx.lifecycle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout


import app.adapter.BalanceStatisticAdapter
import app.base.BaseSupportActivity
import app.creditnote.product.CreditNoteTypeHolder
import app.creditnote.product.CreditNoteTypeSecondHolder
import app.creditnote.product.CreditNoteTypeThirdHolder
import app.creditnote.reports.CreditNoteReportFragment
import brarara.InvoicingDocumentReportFragment
import app.holder.BankAccountClickListener
import app.holder.BankAccountsAdapter
import app.holder.ClickDispatcher
import app.holder.InvoiceActionHolder
import app.holder.ItemHolder
import app.holder.ProductHolder
import app.holder.UserByFenteLioAdapter
import paymentbinding.NotebookDetailProductBinding
import app.binding3.PasswordFormBinding
import app.prediction.PredictionPopUpDialogFragment
import app.holders.ActionItemHolder
import app.holders.ProfileAdapter
import app.holders.ProfileItemClickListener
import app.profiles.LayoutIds
import app.profiles.ViewIds
import app.resources3.LayoutIds as ResLayoutIds
import app.resources3.ViewIds as ResViewIds
import app.ui.binding.SummaryRowsBinding

import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.isHasStock
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.NotificationPopUp
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoFragment
import pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailFragment
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanFragment
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment
import pe.quadeto.gestiona.invoicing_sire.InvoicingSireFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment
import pe.quadeto.gestiona.notebook_balance.SolnoZoFragment
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseFragment
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity
import pe.quadeto.gestiona.jalrovo.PurchasesFragment
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment

import kotlin.jvm.internal.Lambda
import android.os.CancellationSignal
import kotlinx.coroutines.Job

/**
 * One-argument callback whose behaviour is selected by [d]; [q] and [r] are the objects it acts on.
 */
class x0_2(
    @JvmField val d: Int,
    @JvmField val q: Any?,
    @JvmField val r: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Selects one of 28 actions by d and casts p1, q and r to the types that action needs, so a
     * mismatched pairing fails with ClassCastException. Every branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // d is fixed at construction, so one instance runs the same branch on every call and only
        // p1 changes between calls.
        when (d) {

            // Stops both pending operations, the platform CancellationSignal and the coroutine
            // Job; null is passed as the Job's cancellation cause and p1 is ignored.
            3 -> {
                (q as CancellationSignal).cancel()
                (r as Job).cancel(null)
            }
            4 -> {
                // p1 carries the download id as any Number and is widened to Long; for example, an
                // Int 42 becomes 42L in the Archive.
                val downloadId = (p1 as Number).toLong()
                val download = q as GenericDownload
                // The archive is tagged with the fragment's simple class name, here
                // "SolnoZoFragment". Each download branch uses its own fragment class.
                val archive = Archive(downloadId, download.url, download.fileName, download.extension, SolnoZoFragment::class.simpleName.toString())
                (r as SolnoZoFragment).dataViewModel.addArchive(archive)
            }

            // Handles the product form's save action; p1 is unused and every input is read from
            // the activity.
            5 -> {

                    val activity = q as NotebookDetailProductActivity

                    val quantity = activity.getQuantityValue()
                    // Price and discount texts are parsed to Double and passed through
                    // formatToTwoDecimalsV4, so the add call and the cart update below receive the
                    // same values.
                    val unitPrice = activity.getUnitPriceText().convertToDouble().formatToTwoDecimalsV4()
                    val discount = activity.getDiscountText().convertToDouble().formatToTwoDecimalsV4()

                    // Cases are checked in order. Invalid input only disables save and sends
                    // nothing. A quantity of zero or less still records the values, then removes
                    // the product from the order. A quantity that isHasStock accepts for the stock
                    // total or unlimited flag records the values and updates the cart line.
                    // Anything else goes to handleStockUpdate.
                    when {
                        activity.isInputInvalid() -> (r as NotebookDetailProductBinding).btnSave.disable()

                        quantity <= 0.0 -> {
                            activity.viewModel.fbaAddProductBtnClick(unitPrice, discount, quantity)
                            activity.removeOrderProduct()
                        }

                        quantity.isHasStock(activity.stockTotal, activity.unlimitedStock) -> {
                            activity.viewModel.fbaAddProductBtnClick(unitPrice, discount, quantity)
                            // With a null or blank cart id the cart update is skipped and only the
                            // add call above takes effect; for example, cartId "" skips it.
                            activity.orderProductCartId?.takeIf { !it.isBlank() }
                                ?.let { cartId ->
                                    activity.viewModel.updateOrderProductIntoCart(cartId, unitPrice, discount, quantity)
                                }
                        }

                        else -> activity.handleStockUpdate(quantity)
                    }

            }

            // Same download-to-archive flow as branch 4, tagged for the expense fragment and sent
            // to its expenseViewModel.
            6 -> {
                val downloadId = (p1 as Number).toLong()
                val generic = q as GenericDownload
                val archive = Archive(downloadId, generic.url, generic.fileName, generic.extension, NotebookExpenseFragment::class.simpleName.toString())
                (r as NotebookExpenseFragment).expenseViewModel.addArchive(archive)
            }

            // Same download-to-archive flow, tagged for the payment detail fragment and sent to
            // its viewModel.
            7 -> {

                val downloadId = (p1 as Number).toLong()
                val download = q as GenericDownload
                val archive = Archive(downloadId, download.url, download.fileName, download.extension, PaymentDetailFragment::class.simpleName.toString())
                (r as PaymentDetailFragment).viewModel.addArchive(archive)

            }

            // Same download-to-archive flow, tagged for the credit note detail fragment.
            8 -> {
                val downloadId = (p1 as Number).toLong()
                val download = q as GenericDownload
                val archive = Archive(downloadId, download.url, download.fileName, download.extension, DetailCreditNoteFragment::class.simpleName.toString())
                (r as DetailCreditNoteFragment).viewModel.addArchive(archive)
                
            }

            // r must be a String. It is saved as temporary data, then the step hides the second
            // row and shows the first row and its text.
            9 -> {
                (q as StepThreeChangePlanFragment).viewModel.saveDataTemp(r as String)
                (q as StepThreeChangePlanFragment).binding.rowSecond.gone()
                (q as StepThreeChangePlanFragment).binding.rowFirst.visible()
                (q as StepThreeChangePlanFragment).binding.textFirst.visible()
            }

            // Any dialog already held in signupFreeLayout is dismissed before a new
            // PredictionPopUpDialogFragment replaces it, so that field refers to at most one shown
            // popup. The dialog is shown under its class's simple name as the tag.
            10 ->{
                // p1 must be a list whose first element is a String; only that element is read, as
                // the expiration value. An empty list throws on destructuring.
                val (archivefileExtension) = p1 as List<*>
                // The notification's id, mobile image URL and form information, the expiration
                // from p1 and the activity's domain become the dialog's arguments.
                val bundle =
                    Bundle().apply {
                        putString("BUNDLE_POPUP_NOTIFICATION_ID", (q as NotificationPopUp).id)
                        putString(
                            "BUNDLE_POPUP_URL_IMAGE",
                            (q as NotificationPopUp).imageUrlMobile
                        )
                        putString(
                            "BUNDLE_POPUP_EXPIRATION_AT",
                            archivefileExtension as String
                        )
                        putParcelable(
                            "BUNDLE_POPUP_FORM_INFORMATION",
                            (q as NotificationPopUp).formInformation
                        )
                        putString(
                            "BUNDLE_POP_UP_DOMAIN",
                            (r as BaseSupportActivity<*>).getDomainFromComponentName()
                        )
                    }

                (r as BaseSupportActivity<*>).signupFreeLayout?.dismiss()
                (r as BaseSupportActivity<*>).signupFreeLayout = PredictionPopUpDialogFragment().apply { arguments = bundle }
                (r as BaseSupportActivity<*>).signupFreeLayout?.show(
                    (r as BaseSupportActivity<*>).supportFragmentManager,
                    PredictionPopUpDialogFragment::class.simpleName.toString()
                )

            }

            // Same download-to-archive flow, tagged for the quote detail fragment.
            11 -> {
                val downloadId = (p1 as Number).toLong()
                val generic = q as GenericDownload
                val archive = Archive(
                    downloadId,
                    generic.url,
                    generic.fileName,
                    generic.extension,
                    DetailInvoicingQuoteFragment::class.simpleName.toString()
                )
                (r as DetailInvoicingQuoteFragment).viewModel.addArchive(archive)

            }

            // Builds a two-item popup menu for the row whose view p1 was tapped; q is the bank
            // accounts adapter and r the row's holder.
            12 -> {
                val anchorView = p1 as View
                val adapter = q as BankAccountsAdapter
                // The inflater comes from adapter.fragmentManager and the view is inflated with no
                // parent, so the WRAP_CONTENT sizes given to PopupWindow set its size.
                val popupView = LayoutInflater.from(adapter.fragmentManager)
                    .inflate(ResLayoutIds.item_popup_bank_crud, null)
                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val editButton = popupView.findViewById<ConstraintLayout>(ResViewIds.clEdit)
                val deleteButton = popupView.findViewById<ConstraintLayout>(ResViewIds.clDelete)
                // Limpiar listeners existentes
                editButton.setOnClickListener(null)
                deleteButton.setOnClickListener(null)

                // Both listeners get the same window, adapter and holder; only the trailing index
                // differs, 0 for edit and 1 for delete, so it alone separates the two actions.
                val popupHolder = r as InvoiceActionHolder

                // Click en "Editar"
                editButton.setOnClickListener(
                    BankAccountClickListener(
                        popupWindow,
                        adapter,
                        popupHolder,
                        0
                    )
                )

                // Click en "Eliminar"

                deleteButton.setOnClickListener(
                    BankAccountClickListener(
                        popupWindow,
                        adapter,
                        popupHolder,
                        1
                    )
                )


                // Configura comportamiento general del popup
                popupWindow.isOutsideTouchable = true
                // An outside-touchable, focusable PopupWindow is dismissed by a tap outside it or
                // by the back key.
                popupWindow.isFocusable = true


                // Muestra el popup cerca de la vista seleccionada
                popupWindow.setBackgroundDrawable(null)
                // The offsets are pixels: the popup appears 200 px left of and 70 px above the
                // anchor's bottom-left corner.
                popupWindow.showAsDropDown(anchorView, -200, -70)

            }

            // Single-item popup; here q is the holder and r the adapter, the reverse of branch 12.
            // ClickDispatcher receives index 0 for the see-data item.
            13 -> {
                val anchorView = p1 as View
                val adapter = r as BalanceStatisticAdapter
                val popupHolder = q as ProductHolder
                val popupView =
                    LayoutInflater.from(popupHolder.itemView.context)
                        .inflate(ResLayoutIds.item_popup_seller_crud, null)
                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val seeDataButton = popupView.findViewById<ConstraintLayout>(ResViewIds.clSeeData)
                seeDataButton.setOnClickListener(null)

                // Click en "See data"
                seeDataButton.setOnClickListener(ClickDispatcher(popupWindow, adapter, popupHolder, 0))


                // Configura comportamiento general del popup
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true


                // Muestra el popup cerca de la vista seleccionada
                popupWindow.setBackgroundDrawable(null)
                popupWindow.showAsDropDown(anchorView, -200, -70)

            }

            // Same single-item popup pattern for unlinking series; ClickDispatcher receives index
            // 1 with the ItemHolder and the UserByFenteLioAdapter, and the -200/-70 offset is
            // reused.
            14 -> {
                val anchorView = p1 as View
                val adapter = r as UserByFenteLioAdapter
                val popupHolder = q as ItemHolder
                val popupView =
                    LayoutInflater.from(popupHolder.itemView.context)
                        .inflate(ResLayoutIds.item_popup_seller_by_correlative, null)
                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val deleteCorrelativeButton = popupView.findViewById<ConstraintLayout>(ResViewIds.clUnlinkSeries)
                deleteCorrelativeButton.setOnClickListener(null)

                // Click en "Desvincular series"
                deleteCorrelativeButton.setOnClickListener(ClickDispatcher(popupWindow, adapter, popupHolder, 1))


                // Configura comportamiento general del popup
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true


                // Muestra el popup cerca de la vista seleccionada
                popupWindow.setBackgroundDrawable(null)
                popupWindow.showAsDropDown(anchorView, -200, -70)

            }

            // Forwards the holder's current layout position to the adapter's selection; branches
            // 15 to 17 differ only in the holder type cast from r, and p1 is unused.
            15 -> {
                val position = (r as CreditNoteTypeHolder).layoutPosition
                (q as BalanceStatisticAdapter).selectItemByPosition(position)
            }

            16 -> {
                val position = (r as CreditNoteTypeSecondHolder).layoutPosition
                (q as BalanceStatisticAdapter).selectItemByPosition(position)
            }
            17 -> {
                val position = (r as CreditNoteTypeThirdHolder).layoutPosition
                (q as BalanceStatisticAdapter).selectItemByPosition(position)
            }

            // Same download-to-archive flow, tagged for the purchases fragment and sent to its
            // purchasesViewModel.
            18 -> {
                val downloadId = (p1 as Number).toLong()
                val download = q as GenericDownload
                val archive = Archive(downloadId, download.url, download.fileName, download.extension,
                    PurchasesFragment::class.simpleName.toString())
                (r as PurchasesFragment).purchasesViewModel.addArchive(archive)

            }

            // Same download-to-archive flow, tagged for the credit note report fragment.
            19 -> {
                val downloadId = (p1 as Number).toLong()
                val generic = q as GenericDownload
                val archive = Archive(downloadId, generic.url, generic.fileName, generic.extension, CreditNoteReportFragment::class.simpleName.toString())
                (r as CreditNoteReportFragment).viewModel.addArchive(archive)

            }
            // Same download-to-archive flow, tagged for DetailTelneRelFragment.
            21 -> {
                val downloadId = (p1 as Number).toLong()
                val download = q as GenericDownload
                val archive = Archive(downloadId, download.url, download.fileName, download.extension, DetailTelneRelFragment::class.simpleName.toString())
                (r as DetailTelneRelFragment).viewModel.addArchive(archive)

            }

            // The confirm box text is trimmed before it is sent; if getText returns null,
            // changeSecurePassword receives null.
            22 -> {
                val passwordText = (q as PasswordFormBinding).confirmPasswordBox.getText()?.toString()?.trim()
                (r as ChangePasswordStepTwoFragment).viewModel.changeSecurePassword(passwordText)
            }

            // Same download-to-archive flow, tagged for the invoicing document report fragment,
            // whose view model is reached through getViewModel().
            23 -> {
                val downloadId = (p1 as Number).toLong()
                val generic = q as GenericDownload
                val archive = Archive(downloadId, generic.url, generic.fileName, generic.extension, InvoicingDocumentReportFragment::class.simpleName.toString())
                (r as InvoicingDocumentReportFragment).getViewModel().addArchive(archive)

            }

            // Same download-to-archive flow, tagged for the invoicing SIRE fragment.
            25 -> {
                val downloadId = (p1 as Number).toLong()
                val generic = q as GenericDownload
                val archive = Archive(downloadId, generic.url, generic.fileName, generic.extension, InvoicingSireFragment::class.simpleName.toString())
                (r as InvoicingSireFragment).viewModel.addArchive(archive)
            }

            // Profile row menu with four items. Unlike the other popups, it sizes itself to its
            // measured content and overlaps the anchor.
            26 -> {
                val anchorView = p1 as View
                val popupHolder = q as ActionItemHolder
                val popupView =
                    LayoutInflater.from(popupHolder.itemView.context)
                        .inflate(LayoutIds.item_popup_profile_crud, null)
                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val editDataButton = popupView.findViewById<ConstraintLayout>(ViewIds.clEditData)
                val notebookPermissionsButton = popupView.findViewById<ConstraintLayout>(ViewIds.clNotebookPermissions)
                val invoicePermissionsButton = popupView.findViewById<ConstraintLayout>(ViewIds.clInvoicePermissions)
                val deleteProfileButton = popupView.findViewById<ConstraintLayout>(ViewIds.clDeleteProfile)
                val adapter = r as ProfileAdapter

                // Configurar visibilidad según flags
                editDataButton.visibility = adapter.showOptionPrimary.toVisibility()
                notebookPermissionsButton.visibility = adapter.showOptionSecondary.toVisibility()
                invoicePermissionsButton.visibility = adapter.showOptionSecondary.toVisibility()
                deleteProfileButton.visibility = adapter.showOptionTertiary.toVisibility()

                // Limpiar listeners previos
                editDataButton.setOnClickListener(null)
                notebookPermissionsButton.setOnClickListener(null)
                invoicePermissionsButton.setOnClickListener(null)
                deleteProfileButton.setOnClickListener(null)

                // Medimos la altura real del contenido
                popupView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                // Click en "Editar datos"
                editDataButton.setOnClickListener(
                    ProfileItemClickListener(
                        popupWindow,
                        adapter,
                        popupHolder,
                        0
                    )
                )

                // Click en "Permisos de cuadernos"
                notebookPermissionsButton.setOnClickListener(
                    ProfileItemClickListener(
                        popupWindow,
                        adapter,
                        popupHolder,
                        1
                    )
                )

                // Click en "Permisos de facturación"
                invoicePermissionsButton.setOnClickListener(
                    ProfileItemClickListener(
                        popupWindow,
                        adapter,
                        popupHolder,
                        2
                    )
                )

                // Click en "Eliminar perfil"
                deleteProfileButton.setOnClickListener(
                    ProfileItemClickListener(
                        popupWindow,
                        adapter,
                        popupHolder,
                        3
                    )
                )

                // Configurar comportamiento general del popup
                popupWindow.apply {
                    // overlapAnchor lets the popup cover the anchor view instead of sitting below
                    // it, so showAsDropDown is called without offsets.
                    overlapAnchor = true
                    isOutsideTouchable = true
                    isFocusable = true
                    setBackgroundDrawable(null)
                }

                // This height comes from the UNSPECIFIED measure above, which reports the full
                // height the content wants with no limit from a parent. It is set on the window so
                // the window matches its content.
                val contentHeight = popupView.measuredHeight
                popupWindow.height = contentHeight

                popupWindow.showAsDropDown(
                    anchorView,
                )

            }

            else -> {
                // Default branch, reached by every d without its own case: archives the download
                // for the voucher detail fragment.
                val downloadId = (p1 as Number).toLong()
                val download = q as GenericDownload
                val archive = Archive(downloadId, download.url, download.fileName, download.extension, DetailVoucherFragment::class.simpleName.toString())
                (r as DetailVoucherFragment).viewModel.addArchive(archive)

            }

        }
        return Unit
    }
}
