package androidx.lifecycle

import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.q_2
import androidx.navigation.a0_2
import androidx.navigation.b_2
import androidx.navigation.c0_2
import androidx.navigation.h0_2
import androidx.navigation.i0_2
import androidx.navigation.i_2
import androidx.navigation.r_2
import androidx.navigation.s0_2
import androidx.work.impl.WorkerStoppedException

import java.util.concurrent.CancellationException

import app.adapter.BalanceStatisticAdapter
import app.base.BaseSupportActivity
import channels.FailedPoll
import channels.MessageChannel
import concurrent.ExecutorFuture
import app.creditnote.product.CreditNoteTypeHolder
import app.creditnote.product.CreditNoteTypeSecondHolder
import app.creditnote.product.CreditNoteTypeThirdHolder
import app.creditnote.reports.CreditNoteReportFragment
import brarara.InvoicingDocumentReportFragment
import futures.ResultCompleter
import handlers.ElementHandlers
import app.holder.BankAccountClickListener
import app.holder.BankAccountsAdapter
import app.holder.ClickDispatcher
import app.holder.InvoiceActionHolder
import app.holder.ItemHolder
import app.holder.ProductHolder
import app.holder.UserByFenteLioAdapter
import jobs.CancellableJob
import jobs.FailedState
import jobs.IncompleteState
import jobs.JobStates
import jobs.StatefulJob
import paymentbinding.NotebookDetailProductBinding
import app.binding3.PasswordFormBinding
import app.prediction.PredictionPopUpDialogFragment
import app.holders.ActionItemHolder
import app.holders.ProfileAdapter
import app.holders.ProfileItemClickListener
import profiles.LayoutIds
import profiles.ViewIds
import resources.LayoutIds as ResLayoutIds
import resources.ViewIds as ResViewIds
import runner.WorkRunner
import app.ui.binding.SummaryRowsBinding
import support.ChannelHolder
import app.util.UtilityHelper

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
     * mismatched pairing fails with ClassCastException. Every branch returns Unit except branch 2,
     * which returns the entry, a new entry or null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (d) {

            // Applies r to p1 and stores the result in q through setValue, so q receives whatever
            // r returns, null included.
            0 -> {
                val result = (r as Function1<Any?, Any?>).invoke(p1)
                (q as e0<Any?>).setValue(result)
            }

            1 -> {
                val builder = p1 as i0_2
                val options = builder.a
                // These four fields are reset before the early return below, so they hold 0, 0, -1
                // and -1 in both outcomes.
                options.f = 0
                options.g = 0
                options.h = -1
                options.i = -1
                val destination = q as a0_2
                // Builder d and e are set only when q is a c0_2; any other destination keeps just
                // the reset fields.
                if (destination is c0_2) {
                    val controller = r as r_2
                    // Si el destino actual cuelga de este grafo no se cambia nada
                    for (node in generateSequence(destination, b_2.w)) {
                        // Walks from destination along b_2.w. A match with controller.g()?.q
                        // anywhere in that chain ends the callback and leaves builder d and e
                        // untouched.
                        if (node == controller.g()?.q) {
                            return Unit
                        }
                    }
                    // Uses the w of the last element reached from controller.h() through b_2.x.
                    // last() throws NoSuchElementException if that sequence is empty.
                    builder.d = generateSequence(controller.h(), b_2.x).last().w
                    builder.e = true
                }
            }

            2 -> {
                val entry = p1 as i_2
                // An entry whose q is not an a0_2 yields null instead of a cast failure.
                val oldDestination = entry.q as? a0_2 ?: return null
                val oldArgs = entry.a()
                val navOptions = r as h0_2
                val navigator = q as s0_2
                // A null from navigator.c is passed on as null.
                val newDestination = navigator.c(oldDestination, oldArgs, navOptions) ?: return null
                if (newDestination == oldDestination) {
                    // Sin cambios de destino => devolver misma entrada
                    return entry
                }
                val state = navigator.b()
                // The arguments come from entry.a() passed through the new destination's b, not
                // from oldArgs unchanged.
                val newArgs = newDestination.b(entry.a())
                val controller = state.h
                return UtilityHelper.createBackStackEntry(controller.a, newDestination, newArgs, controller.i(), controller.o)
            }

            // The signal is cancelled before the job, and the job gets a null cause.
            3 -> {
                (q as CancellationSignal).cancel()
                (r as CancellableJob).cancel(null)
            }

            4 -> {
                // Any Number is accepted and truncated by toLong, so 42.9 becomes 42. The same
                // conversion is used by every download branch.
                val downloadId = (p1 as Number).toLong()
                val download = q as GenericDownload
                // The archive is tagged with the fragment's simple class name, here
                // "SolnoZoFragment". Each download branch uses its own fragment class.
                val archive = Archive(downloadId, download.url, download.fileName, download.extension, SolnoZoFragment::class.simpleName.toString())
                (r as SolnoZoFragment).viewModel.addArchive(archive)
            }

            5 -> {

                    val activity = q as NotebookDetailProductActivity

                    val quantity = activity.getQuantityValue()
                    // Unit price and discount pass through convertToDouble and then
                    // formatToTwoDecimalsV4 before reaching the view model.
                    val unitPrice = activity.unitPriceText.convertToDouble().formatToTwoDecimalsV4()
                    val discount = activity.discountText.convertToDouble().formatToTwoDecimalsV4()

                    // Branch order matters. Invalid input only disables the add button. A quantity
                    // of zero or less still calls fbaAddProductBtnClick before removing the
                    // product. Stock is checked only after both of those.
                    when {
                        activity.isInputInvalid() -> (r as NotebookDetailProductBinding).fbaAddProduct.disable()

                        quantity <= 0.0 -> {
                            activity.viewModel.fbaAddProductBtnClick(unitPrice, discount, quantity)
                            activity.removeOrderProduct()
                        }

                        quantity.isHasStock(activity.stockTotal, activity.unlimitedStock) -> {
                            activity.viewModel.fbaAddProductBtnClick(unitPrice, discount, quantity)
                            // The cart is updated only when a cart id exists and is not blank. A
                            // null or blank id skips this step after the add call.
                            activity.orderProductCartId?.takeIf { !it.isBlank() }
                                ?.let { cartId ->
                                    activity.viewModel.updateOrderProductIntoCart(cartId, unitPrice, discount, quantity)
                                }
                        }

                        else -> NotebookDetailProductActivity.handleStockUpdate(activity, quantity)
                    }

            }

            6 -> {
                val downloadId = (p1 as Number).toLong()
                val generic = q as GenericDownload
                val archive = Archive(downloadId, generic.url, generic.fileName, generic.extension, NotebookExpenseFragment::class.simpleName.toString())
                (r as NotebookExpenseFragment).expenseViewModel.addArchive(archive)
            }

            7 -> {

                val downloadId = (p1 as Number).toLong()
                val download = q as GenericDownload
                val archive = Archive(downloadId, download.url, download.fileName, download.extension, PaymentDetailFragment::class.simpleName.toString())
                (r as PaymentDetailFragment).viewModel.addArchive(archive)

            }

            8 -> {
                val downloadId = (p1 as Number).toLong()
                val download = q as GenericDownload
                val archive = Archive(downloadId, download.url, download.fileName, download.extension, DetailCreditNoteFragment::class.simpleName.toString())
                (r as DetailCreditNoteFragment).viewModel.addArchive(archive)
                
            }

            // The temporary data is saved before the rows change: rowSecond is hidden, and
            // rowFirst and textFirst are shown.
            9 -> {
                (q as StepThreeChangePlanFragment).viewModel.saveDataTemp(r as String)
                ((q as StepThreeChangePlanFragment).getBinding() as SummaryRowsBinding).rowSecond.gone()
                ((q as StepThreeChangePlanFragment).getBinding() as SummaryRowsBinding).rowFirst.visible()
                ((q as StepThreeChangePlanFragment).getBinding() as SummaryRowsBinding).textFirst.visible()
            }

            // Any popup already held in signupFreeLayout is dismissed before the field is
            // replaced, so at most one held instance is shown. The dialog is shown with the tag
            // "PredictionPopUpDialogFragment".
            10 ->{
                // Only the first list element is used. An empty list throws
                // IndexOutOfBoundsException, and a value that is not a String fails the cast
                // further down.
                val (archivefileExtension) = p1 as List<*>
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
                            (r as BaseSupportActivity).getDomainFromComponentName()
                        )
                    }

                (r as BaseSupportActivity).signupFreeLayout?.dismiss()
                (r as BaseSupportActivity).signupFreeLayout = PredictionPopUpDialogFragment().apply { arguments = bundle }
                (r as BaseSupportActivity).signupFreeLayout?.show(
                    (r as BaseSupportActivity).supportFragmentManager,
                    PredictionPopUpDialogFragment::class.simpleName.toString()
                )

            }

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

            12 -> {
                val anchorView = p1 as View
                val adapter = q as BankAccountsAdapter
                val popupView = LayoutInflater.from(adapter.context)
                    .inflate(ResLayoutIds.item_popup_bank_crud, null)
                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Both buttons must exist in the inflated layout. findViewById returns null
                // otherwise, and the next call would throw.
                val editButton = popupView.findViewById<ConstraintLayout>(ResViewIds.clEdit)
                val deleteButton = popupView.findViewById<ConstraintLayout>(ResViewIds.clDelete)
                // Limpiar listeners existentes
                editButton.setOnClickListener(null)
                deleteButton.setOnClickListener(null)

                // Listener index 0 is used for edit and 1 for delete. Each listener also gets the
                // popup window.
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
                // Together with isOutsideTouchable, this lets a touch outside the popup close it.
                popupWindow.isFocusable = true


                // Muestra el popup cerca de la vista seleccionada
                popupWindow.setBackgroundDrawable(null)
                // The offsets are in pixels and measured from the anchor's bottom-left corner: 200
                // to the left and 70 upward.
                popupWindow.showAsDropDown(anchorView, -200, -70)

            }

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

                // The "see data" action uses ClickDispatcher index 0. Branch 14 uses index 1 for
                // unlinking series.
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

            15 -> {
                // layoutPosition is the holder's position in the current layout, which can differ
                // from its adapter position while changes are pending.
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

            18 -> {
                val downloadId = (p1 as Number).toLong()
                val download = q as GenericDownload
                val archive = Archive(downloadId, download.url, download.fileName, download.extension,
                    PurchasesFragment::class.simpleName.toString())
                (r as PurchasesFragment).viewModel.addArchive(archive)

            }

            19 -> {
                val downloadId = (p1 as Number).toLong()
                val generic = q as GenericDownload
                val archive = Archive(downloadId, generic.url, generic.fileName, generic.extension, CreditNoteReportFragment::class.simpleName.toString())
                (r as CreditNoteReportFragment).viewModel.addArchive(archive)

            }
            20 -> {
                val t = p1 as Throwable
                // Any throwable cancels the future, but only WorkerStoppedException also records a
                // stop reason.
                if (t is WorkerStoppedException) {
                    val reason = t.d
                    val stopReason = (q as WorkRunner).stopReason
                    // compareAndSet succeeds only while the value is still -256. The first stop
                    // reason recorded is kept, and later ones are ignored.
                    stopReason.compareAndSet(-256, reason)
                }
                (r as ExecutorFuture).cancel(false)
            }

            21 -> {
                val downloadId = (p1 as Number).toLong()
                val download = q as GenericDownload
                val archive = Archive(downloadId, download.url, download.fileName, download.extension, DetailTelneRelFragment::class.simpleName.toString())
                (r as DetailTelneRelFragment).viewModel.addArchive(archive)

            }

            22 -> {
                // The confirmation text is trimmed and becomes null when the box has no text. That
                // null is passed on as is.
                val passwordText = (q as PasswordFormBinding).confirmPasswordBox.text?.toString()?.trim()
                (r as ChangePasswordStepTwoFragment).viewModel.changeSecurePassword(passwordText)
            }

            23 -> {
                val downloadId = (p1 as Number).toLong()
                val generic = q as GenericDownload
                val archive = Archive(downloadId, generic.url, generic.fileName, generic.extension, InvoicingDocumentReportFragment::class.simpleName.toString())
                (r as InvoicingDocumentReportFragment).viewModel.addArchive(archive)

            }

            24 -> {
                // A null cause means normal completion, and the result is read from the job. Any
                // non-null cause is either a cancellation or an exception to propagate.
                val cause = p1 as Throwable?
                val completer = q as ResultCompleter
                when {
                    cause != null -> when (cause) {
                        is CancellationException -> {
                            // done is set even if cancelling the delegate fails. The three fields
                            // are cleared only when future exists and cancel(true) returns true.
                            completer.done = true
                            val future = completer.future
                            if (future != null && future.delegate.cancel(true)) {
                                completer.tag = null
                                completer.future = null
                                completer.cancelHook = null
                            }
                        }

                        else -> completer.setException(cause)
                    }

                    else -> {
                        // An incomplete state throws IllegalStateException. A failed state
                        // rethrows its cause. Only the remaining states are unboxed into the
                        // completer.
                        val state = (r as StatefulJob).currentState()
                        if (state is IncompleteState) throw IllegalStateException("This job has not completed yet")
                        if (state is FailedState) throw state.cause
                        completer.set(JobStates.unbox(state))
                    }
                }
            }

            25 -> {
                val downloadId = (p1 as Number).toLong()
                val generic = q as GenericDownload
                val archive = Archive(downloadId, generic.url, generic.fileName, generic.extension, InvoicingSireFragment::class.simpleName.toString())
                (r as InvoicingSireFragment).viewModel.addArchive(archive)
            }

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
                editDataButton.visibility = adapter.canEditData.toVisibility()
                notebookPermissionsButton.visibility = adapter.canEditPermissions.toVisibility()
                invoicePermissionsButton.visibility = adapter.canEditPermissions.toVisibility()
                deleteProfileButton.visibility = adapter.canDeleteProfile.toVisibility()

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
                    // The popup is placed over the anchor rather than below it, with no offset.
                    overlapAnchor = true
                    isOutsideTouchable = true
                    isFocusable = true
                    setBackgroundDrawable(null)
                }

                // Explicitly sets the measured height. Branches 12 to 14 leave the height as
                // WRAP_CONTENT.
                val contentHeight = popupView.measuredHeight
                popupWindow.height = contentHeight

                popupWindow.showAsDropDown(
                    anchorView,
                )

            }

            27 -> {
                // q is invoked with the cause before the channel is closed and drained.
                val cause = p1 as Throwable
                (q as q_2).invoke(cause)
                val channelHolder = r as ChannelHolder
                (channelHolder.channel as MessageChannel).close(cause, false)
                // Entregar al manejador cada elemento que quedó pendiente en el canal
                do {
                    val polled = (channelHolder.channel as MessageChannel).poll()
                    // Draining stops at the first FailedPoll or null. Each polled element is
                    // passed to onUndelivered with the same cause.
                    val element = if (polled is FailedPoll) null else polled
                } while (element?.let { ElementHandlers.onUndelivered.invoke(it, cause); Unit } != null)
            }


            else -> {
                // Reached for every d outside 0 to 27, negative values included.
                val downloadId = (p1 as Number).toLong()
                val download = q as GenericDownload
                val archive = Archive(downloadId, download.url, download.fileName, download.extension, DetailVoucherFragment::class.simpleName.toString())
                (r as DetailVoucherFragment).viewModel.addArchive(archive)

            }

        }
        return Unit
    }
}
