/*
 * Renders a voucher's detail screen as a vertical list of sections, one per SummaryServiceVoucher
 * row: voucher document, remission guides, client, direct or quote payment, observations, products
 * and estimation summary. Each row's id string picks a view type number in getItemViewType.
 * onCreateViewHolder inflates the layout for that number, and onBindViewHolder fills it by
 * checking the holder's class. Most holders are built with the adapter itself, and their bind code
 * reads the adapter's flags and click handlers back through holder.listener. All rows share one
 * mutable items list: updateList replaces it wholesale, while toggleOpened flips one row's
 * isOpened flag and rebinds only that row, switching its section between expanded and collapsed.
 */
package app.creditnote.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.ItemDetailVoucherTypeBinding
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.NameStatusDocumentEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.StatusDebtEnum
import pe.quadeto.gestiona.common.adapter.RvOrderProductV1Adapter
import pe.quadeto.gestiona.common.adapter.RvSolsaRexAssociatedAdapter
import pe.quadeto.gestiona.common.adapter.RvSummaryDetailPayAdapter
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingClientCompleteBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingPaymentDirectBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingPaymentQuoteBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailOrderProductsBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailRemissionGuidesBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryEstimationV1Binding
import pe.quadeto.gestiona.common.databinding.ItemSummaryObservationsBinding
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatDateV15
import pe.quadeto.gestiona.common.ktx.formatDateV2
import pe.quadeto.gestiona.common.ktx.formatSoles
import pe.quadeto.gestiona.common.ktx.formatSolesNegative
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getDocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.getProviderFactory
import pe.quadeto.gestiona.common.ktx.getStatusDocumentEnum
import pe.quadeto.gestiona.common.ktx.getStatusSunatEnum
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.removeUnderLineText
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DebtInformation
import pe.quadeto.gestiona.common.model.DetailPay
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.InitialPayment
import pe.quadeto.gestiona.common.model.OrderProduct
import pe.quadeto.gestiona.common.model.Quotation
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.model.SummaryDetailPay
import pe.quadeto.gestiona.common.model.SummaryServiceVoucher
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.model.VoucherType
import app.status.DetailVoucherResultHandler
import app.status.VoucherNavigationAction
import java.util.ArrayList

/**
 * Keeps its rows in the caller-supplied items list and changes that list in place, so the same
 * ArrayList passed in sees every updateList and toggleOpened change. underlineControlCode styles
 * the control code as an accented, underlined link. editable is handed to the remission-guide
 * sub-adapter, and onSolsaRexClick receives clicks from that sub-adapter.
 */
class VoucherDetailAdapter(
  val items: ArrayList<SummaryServiceVoucher>,
  val showClient: Boolean,
  val underlineControlCode: Boolean,
  val editable: Boolean,
  val onVoucherClick: DetailVoucherResultHandler,
  val onDocumentClick: DetailVoucherResultHandler,
  val onSolsaRexClick: DetailVoucherResultHandler,
  val onEditClick: VoucherNavigationAction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Read each time a voucher row is bound; when true, the control register's code is shown ahead
   * of the quotation fallback. Changing it does not rebind anything, so rows already drawn keep
   * their look until they are bound again.
   */
  var showControlRegister: Boolean = false

  // The name the voucher detail reads the flag by: the notebook module shows the control register.
  var isNotebookModule: Boolean
    get() = showControlRegister
    set(value) { showControlRegister = value }

  // The whole list is replaced and redrawn.
  fun updateList(list: List<SummaryServiceVoucher>) {
    // Clearing and then adding keeps the same list object, which both the constructor's caller and
    // the bind code reach through items.
    items.clear()
    items.addAll(list)
    // A full redraw is needed because the new list may differ in length and order, so the view
    // type at any position may change.
    notifyDataSetChanged()
  }

  companion object {
    /**
     * Flips one section between expanded and collapsed for the adapter passed in, then asks it to
     * rebind that single row.
     */
    fun toggleOpened(adapter: VoucherDetailAdapter, position: Int) {
      adapter.apply {
        // Positions outside the list, such as -1, are ignored instead of throwing.
        if (position < 0 || position >= items.size) return
        items[position].isOpened = !items[position].isOpened
        // Only this row is rebound; its branch in onBindViewHolder reads isOpened to pick the
        // arrow, body visibility, background and title color.
        notifyItemChanged(position)
      }
    }
  }

  override fun getItemCount(): Int = items.size

  /**
   * Each row's id must be one of the eight strings below, and any other id throws, so rows must be
   * built with these ids. The returned number must match a case in onCreateViewHolder; for example
   * "ITEM_CLIENT" gives 110, which inflates the client layout into a ClientAltHolder.
   */
  override fun getItemViewType(position: Int): Int {
    val item = items[position]
    return when (item.id) {
      "ITEM_SUMMARY" -> 112
      "ITEM_QUOTE_PAYMENT" -> 125
      "ITEM_DIRECT_PAYMENT" -> 124
      "ITEM_CLIENT" -> 110
      "ITEM_OBSERVATIONS" -> 162
      "ITEM_PRODUCTS" -> 111
      "ITEM_VOUCHER" -> 113
      "ITEM_REMISSION_GUIDES" -> 115
      else -> throw IllegalArgumentException("Not a valid ItemViewType for RvVoucherDetailAdapter")
    }
  }

  /**
   * Most section branches first apply the expanded look and then override it when the row is
   * closed, so every toggled view is set on each bind. Holders are recycled between rows, and a
   * view left unset would carry a previous row's state into this one.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]
    when (holder) {
      is QuotationHolder -> {
        val voucherType: VoucherType? = item.voucherType
        val binding = holder.binding
        // Stays "-" when the voucher type or its type is null.
        var _documentType: String = "-"
        voucherType?.type?.let {
          // The ticket and invoice aliases are replaced by localized titles; any other type string
          // is shown as it is.
          _documentType = when (it) {
            DocumentsTypeEnum.ELECTRONIC_TICKET.alias -> {
              holder.itemView.context.resources.getString(R.string.txt_ticket_data)
            }
            DocumentsTypeEnum.ELECTRONIC_INVOICE.alias -> {
              holder.itemView.context.resources.getString(R.string.txt_invoice_data)
            }
            else -> {
              it
            }
          }
        }
        binding.tvDocumentType.text = _documentType

        binding.llBody.visible()

        binding.clDocumentType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)

        binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)

        binding.tvDocumentType.changeColor(R.color.colorPrimaryDark)
        when {
          item.isOpened -> {
            // A null voucher type falls to the run block below, which hides the body and shows the
            // down arrow even though the row is open.
            voucherType?.let {
              binding.tvDocumentCode.text =
                  if (it.code.isNullOrBlank()) "-" else it.code

              binding.tvIssueDateV3.text = holder.itemView.context.formatDateV2(it.dateOfIssue)

              // The total is scaled with divideUnitPrecisionS2 before it is formatted as soles,
              // the same scaling the direct payment amount uses.
              binding.tvAmount.text = holder.itemView.context.formatSoles(it.total.divideUnitPrecisionS2())

              // The status views are made visible here because the else branch below may have
              // hidden them while this holder showed another row.
              binding.llDocumentStatus.visible()

              binding.tvDocumentStatus.visible()

              // The provider factory takes the document type plus three status pairs (send
              // summary, cancel summary and the document's own status, each with its SUNAT
              // status). It returns a status category and the label to display; a null summary
              // passes null statuses to the converters.
              val (nameEnum: NameStatusDocumentEnum?, value: String?) = getProviderFactory(true).getValue(
                getDocumentsTypeEnum(it.type),
                getStatusDocumentEnum(it.summarySend?.status),
                getStatusSunatEnum(it.summarySend?.statusSunat),
                getStatusDocumentEnum(it.summaryCancel?.status),
                getStatusSunatEnum(it.summaryCancel?.statusSunat),
                getStatusDocumentEnum(it.status),
                getStatusSunatEnum(it.statusSunat)
              )
              // Each category gets its own text color and pill background: accepted green,
              // submitted accent, rejected red and the three void states mustard. Any other
              // category, including null, hides the status row.
              when (nameEnum) {
                NameStatusDocumentEnum.ACCEPTED -> {
                  binding.tvDocumentStatus.apply {
                    text = value
                    changeColor(R.color.green_three)
                    changeBackground(R.drawable.background_green_two_border_green_two_total_r6)
                  }
                }
                NameStatusDocumentEnum.SUBMITTED -> {
                  binding.tvDocumentStatus.apply {
                    text = value
                    changeColor(R.color.colorAccent)
                    changeBackground(R.drawable.background_blue_two_border_blue_two_total_r6)
                  }
                }
                NameStatusDocumentEnum.REJECTED -> {
                  binding.tvDocumentStatus.apply {
                    text = value
                    changeColor(R.color.red_three)
                    changeBackground(R.drawable.background_red_two_border_red_two_total_r24)
                  }
                }
                NameStatusDocumentEnum.VOIDED,
                NameStatusDocumentEnum.PENDING_VOID,
                NameStatusDocumentEnum.REJECTED_VOID -> {
                  binding.tvDocumentStatus.apply {
                    text = value
                    changeColor(R.color.mustard_five)
                    changeBackground(R.drawable.background_mustard_one_border_mustard_one_total_r6)
                  }
                }
                else -> {
                  binding.llDocumentStatus.gone()
                  binding.tvDocumentStatus.gone()
                }
              }

              // The holder's listener is the adapter that created it in onCreateViewHolder, so the
              // flags read below are this adapter's current values.
              val adapter: VoucherDetailAdapter = holder.listener

              // Control code source order: with the register flag on, the control register comes
              // first and the quotation is the fallback; with it off, only the quotation is used.
              // With neither present, the title and value are hidden and reset to plain,
              // non-underlined text, so a recycled row does not keep a link look.
              if (adapter.showControlRegister) {
                voucherType.controlRegister?.let { unitControl: UnitControl ->
                  binding.tvTitleDocumentControlCode.visible()
                  binding.tvDocumentControlCode.visible()

                  // A register whose code is blank hides the control code views and resets them to
                  // "-" without underline.
                  if (unitControl.code.isBlank()) {
                    binding.tvTitleDocumentControlCode.gone()
                    binding.tvDocumentControlCode.gone()
                    binding.tvDocumentControlCode.text = "-"
                    binding.tvDocumentControlCode.removeUnderLineText()
                  } else {
                    binding.tvDocumentControlCode.text = unitControl.code
                    // underlineControlCode decides whether the code looks like a link (accent
                    // color and underline) or like plain dark text.
                    if (adapter.underlineControlCode) {
                      binding
                          .tvDocumentControlCode
                          .apply { changeColor(R.color.colorAccent) }
                          .apply { underLineText() }

                    } else {
                      binding
                          .tvDocumentControlCode
                          .apply { changeColor(R.color.colorPrimaryDark) }
                          .apply { removeUnderLineText() }
                    }
                  }
                } ?: run {
                  // bindQuotation is the holder's own method and fills the same control code area
                  // from the quotation.
                  voucherType.quotation?.let { quotation: Quotation ->
                    holder.bindQuotation(quotation)
                  } ?: run {
                    binding.tvTitleDocumentControlCode.gone()
                    binding.tvDocumentControlCode.gone()
                    binding.tvDocumentControlCode.changeColor(R.color.colorPrimaryDark)
                    binding.tvDocumentControlCode.removeUnderLineText()
                  }
                }

              } else {
                voucherType.quotation?.let { quotation: Quotation ->
                  holder.bindQuotation(quotation)
                } ?: run {
                  binding.tvTitleDocumentControlCode.gone()
                  binding.tvDocumentControlCode.gone()
                  binding.tvDocumentControlCode.changeColor(R.color.colorPrimaryDark)
                  binding.tvDocumentControlCode.removeUnderLineText()
                }
              }
            } ?: run {
              binding.llBody.gone()
              binding.tvDocumentType.changeColor(R.color.colorPrimaryDark60)
              binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
            }
          }
          else -> {
            // Collapsed look: body hidden, down arrow, white bordered background and a faded
            // title, replacing the expanded look set above.
            binding.llBody.gone()
            binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
            binding.clDocumentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
            binding.tvDocumentType.changeColor(R.color.colorPrimaryDark60)
          }
        }
      }
      is SolsaRexHolder -> {
        val listRemissionGuides: List<SolsaRex>? = item.listRemissionGuides
        val binding = holder.binding

        binding.llBodySolsaRex.visible()

        binding.clSolsaRex.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
        binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
        binding.tvTitleSolsaRex.changeColor(R.color.colorPrimaryDark)
        when {
          item.isOpened -> {
            listRemissionGuides?.let {
              binding.rvRemissionGuides.apply {
                context.let {
                  LinearLayoutManager(it, RecyclerView.VERTICAL, false).apply {
                    // Setting the prefetch count to the list size lets the outer list prefetch all
                    // nested guide rows together when this row is about to scroll in.
                    initialPrefetchItemCount = listRemissionGuides.size
                  }
                }.also { linearLayoutManager: LinearLayoutManager ->
                  val solsaRexAdapter =
                      RvSolsaRexAssociatedAdapter(ArrayList(), holder.listener.editable) { holder.listener.onSolsaRexClick(it) }
                  // A new layout manager and sub-adapter are attached on every bind, so the nested
                  // list always shows this row's guides. A click on a guide is passed to
                  // onSolsaRexClick, and editability follows the adapter's editable flag.
                  layoutManager = linearLayoutManager
                  adapter = solsaRexAdapter
                  //bind data
                  solsaRexAdapter.update(listRemissionGuides)
                  // Nested lists share the holder's view pool, so their item views can be reused
                  // across rows instead of being inflated again.
                  setRecycledViewPool(holder.viewPool)
                }
              }
            }
          }
          else -> {
            binding.llBodySolsaRex.gone()
            binding.clSolsaRex.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
            binding.tvTitleSolsaRex.changeColor(R.color.colorPrimaryDark60)
            binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
          }
        }
      }
      is ClientAltHolder -> {
        val client: Client? = item.client
        val binding = holder.binding

        binding.llBodyClient.visible()

        binding.clClient.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
        binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
        binding.tvTitleClient.changeColor(R.color.colorPrimaryDark)
        when {
          item.isOpened -> {
            client?.let { detailClient: Client ->
              binding.tvNames.text = detailClient.name.capitalizeAllWords().ifBlank { "-" }
              binding.tvEmail.text = detailClient.email.lowercase().ifBlank { "-" }
              binding.tvPhone.text = detailClient.phone.ifBlank { "-" }
              binding.tvAddress.text = detailClient.address.capitalizeAllWords().ifBlank { "-" }

              // A blank document type hides both the type label and the number, even when a number
              // is present; otherwise blank values show "-".
              if (detailClient.documentType.isBlank()) {
                binding.tvTitleDocumentType.gone()
                binding.tvDocumentNumber.gone()
                binding.tvTitleDocumentType.text = "-"
                binding.tvDocumentNumber.text = "-"
              } else {
                binding.tvTitleDocumentType.visible()
                binding.tvDocumentNumber.visible()
                binding.tvTitleDocumentType.text = detailClient.documentType.ifBlank { "-" }
                binding.tvDocumentNumber.text = detailClient.documentNumber.ifBlank { "-" }
              }
            } ?: run {
              // With no client the open section still shows, with "-" in every field and the
              // document views hidden.
              binding.tvTitleDocumentType.gone()
              binding.tvDocumentNumber.gone()
              binding.tvNames.text = "-"
              binding.tvEmail.text = "-"
              binding.tvPhone.text = "-"
              binding.tvAddress.text = "-"
              binding.tvTitleDocumentType.text = "-"
              binding.tvDocumentNumber.text = "-"
            }
          }
          else -> {
            binding.llBodyClient.gone()
            binding.clClient.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
            binding.tvTitleClient.changeColor(R.color.colorPrimaryDark60)
            binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
          }
        }
      }
      is PaymentDirectAltHolder -> {
        val initialPayment: InitialPayment? = item.initialPayment
        val binding = holder.binding

        binding.llBodyPaymentType.visible()

        binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
        binding.clPaymentType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
        binding.tvTitlePaymentType.changeColor(R.color.colorPrimaryDark)
        when {
          item.isOpened -> {
            initialPayment?.let { detailInitialPayment: InitialPayment ->
              binding.tvDate.text = holder.itemView.context.formatDateV2(detailInitialPayment.date)

              // The scaled amount is used both for display and as the base for the payment
              // breakdown.
              val amount: Double = detailInitialPayment.amount.divideUnitPrecisionS2()
              binding.tvAmount.text = holder.itemView.context.formatSoles(amount)

              // getListSummaryPayFromDetailPay builds the breakdown rows from the scaled amount
              // and the payment detail; a null detail gives an empty nested list.
              val listSummaryDetailPay: List<SummaryDetailPay> =
                  detailInitialPayment.detailPay?.let { detailPay: DetailPay ->
                    SummaryDetailPay.getListSummaryPayFromDetailPay(amount, detailPay)
                  } ?: emptyList()
              binding.rvSummaryDetailPay.apply {
                context.let {
                  LinearLayoutManager(it, RecyclerView.VERTICAL, false).apply {
                    initialPrefetchItemCount = listSummaryDetailPay.size
                  }
                }.also { linearLayoutManager: LinearLayoutManager ->
                  val summaryDetailPayAdapter = RvSummaryDetailPayAdapter(ArrayList())
                  layoutManager = linearLayoutManager
                  adapter = summaryDetailPayAdapter
                  //bind data
                  summaryDetailPayAdapter.update(listSummaryDetailPay)
                  setRecycledViewPool(holder.viewPool)
                }
              }
            } ?: run {
              // A missing initial payment collapses the section even when the row is marked open.
              binding.llBodyPaymentType.gone()
              binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
              binding.clPaymentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
              binding.tvTitlePaymentType.changeColor(R.color.colorPrimaryDark60)
            }
          }
          else -> {
            binding.llBodyPaymentType.gone()
            binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
            binding.clPaymentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
            binding.tvTitlePaymentType.changeColor(R.color.colorPrimaryDark60)
          }
        }
      }
      is PaymentQuoteAltHolder -> {
        val initialPayment: InitialPayment? = item.initialPayment
        // A null debt list is treated as empty, which counts as having no pending debt.
        val listDebtInformation: List<DebtInformation> = item.listDebtInformation ?: emptyList()
        val binding = holder.binding

        binding.llBodyPaymentType.visible()

        binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
        binding.clPaymentType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
        binding.tvTitlePaymentType.changeColor(R.color.colorPrimaryDark)
        when {
          item.isOpened -> {
            initialPayment?.let { detailInitialPayment: InitialPayment ->
              binding.tvDate.text = holder.itemView.context.formatDateV2(detailInitialPayment.date)

              binding.tvInitialAmount.text = holder.itemView.context.formatSolesPositive(
                detailInitialPayment.amount.divideUnitPrecisionS2()
              )

              // count pending debts
              val total =
                listDebtInformation.count { it.status.formatV1() == StatusDebtEnum.PENDING.value.formatV1() }
              // Pending debts are counted by comparing each status after formatV1 with the pending
              // value after formatV1, so differences that formatV1 normalises do not matter. For
              // example, three debts with one pending give total 1 and the red with-debt label; an
              // empty list gives 0 and the green without-debt label.
              if (total <= 0) {
                binding.tvQuoteStatus.apply {
                  text = holder.itemView.context.getString(R.string.txt_without_debt)
                  changeColor(R.color.green_one)
                }
              } else {
                binding.tvQuoteStatus.apply {
                  text = holder.itemView.context.getString(R.string.txt_with_debt)
                  changeColor(R.color.red_three)
                }
              }
              // The status is underlined in both cases, so it is styled as a link either way.
              binding.tvQuoteStatus.underLineText()
              // The last quote date comes from the first debt in the list as given, with no
              // sorting. An empty list passes null, and a blank formatted date shows "-".
              binding.tvLastQuoteDate.text =
                  holder.itemView.context.formatDateV15(listDebtInformation.firstOrNull()?.date)
                      .ifBlank { "-" }

            } ?: run {
              binding.llBodyPaymentType.gone()
              binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
              binding.clPaymentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
              binding.tvTitlePaymentType.changeColor(R.color.colorPrimaryDark60)
            }
          }
          else -> {
            binding.llBodyPaymentType.gone()
            binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
            binding.clPaymentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
            binding.tvTitlePaymentType.changeColor(R.color.colorPrimaryDark60)
          }
        }

      }
      is ObservationsHolder -> {
        val binding = holder.binding
        // The text is set before the open check, so a collapsed observations row still holds its
        // current text; null or blank observations show "-".
        binding.tvObservations.text = item.observations?.capitalized().ifNullOrBlank { "-" }

        binding.clObservations.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)

        binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)

        binding.llBodyObservations.visible()

        // Observations show only text, so opening needs no data check and only the title color
        // changes.
        if (item.isOpened) {
          binding.tvTitle.changeColor(R.color.colorPrimaryDark)
        } else {
          binding.llBodyObservations.gone()

          binding.clObservations.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
          binding.tvTitle.changeColor(R.color.colorPrimaryDark60)

          binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
        }
      }
      is ProductsHolder -> {
        // The products section has no open or closed state and always binds the full list; a null
        // list gives an empty nested list.
        val products: MutableList<OrderProduct> =
            (item.listOrderProducts ?: emptyList()).toMutableList()

        val binding = holder.binding
        binding.rvProducts.apply {
          context.let {
            LinearLayoutManager(it, RecyclerView.VERTICAL, false).apply {
              initialPrefetchItemCount = products.size
            }
          }.also { linearLayoutManager: LinearLayoutManager ->
            val productsAdapter = RvOrderProductV1Adapter(ArrayList())
            layoutManager = linearLayoutManager
            adapter = productsAdapter
            //bind data
            productsAdapter.update(products)
            // Shares the holder's view pool in the same way as the other nested lists.
            setRecycledViewPool(holder.viewPool)
          }
        }
      }
      is EstimationSummaryHolder -> {
        val estimation: Estimation? = item.estimation

        val binding = holder.binding

        // Made visible first because the same holder may have hidden it while bound to a row whose
        // estimation was null.
        binding.clSummary.visible()

        estimation?.let {
          // Amounts here are scaled with divideUnitPrecision, not the S2 variant used in the
          // voucher and payment sections.
          val subTotal: Double = it.subtotal.divideUnitPrecision()

          // Only the discount is then passed through divideS2 with 1.18; IGV and total are shown
          // with the precision scaling alone.
          val discount: Double = it.discount
              .divideUnitPrecision()
              .divideS2(1.18)

          binding.tvDiscount.text = holder.itemView.context.formatSolesNegative(discount)

          // The shown subtotal is the scaled subtotal plus the adjusted discount; for example,
          // 100.0 and 5.0 would show 105.0.
          val totalDeductable: Double = subTotal + discount
          binding.tvSubTotal.text = holder.itemView.context.formatSoles(totalDeductable)

          binding.tvIgv.text = holder.itemView.context.formatSoles(it.igv.divideUnitPrecision())

          binding.tvTotal.text = holder.itemView.context.formatSoles(it.total.divideUnitPrecision())
        } ?: run {
          binding.clSummary.gone()
        }
      }
      else -> return
    }
  }

  /**
   * Turns the view type number from getItemViewType into an inflated layout wrapped in its holder;
   * an unknown number throws.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      113 -> {
        val binding =
            ItemDetailVoucherTypeBinding.inflate(LayoutInflater.from(parent.context), parent)
        QuotationHolder(this, binding)
      }
      115 -> {
        val binding = ItemDetailRemissionGuidesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        SolsaRexHolder(this, binding)
      }
      110 -> {
        val binding = ItemDetailInvoicingClientCompleteBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        ClientAltHolder(this, binding)
      }
      124 -> {
        val binding = ItemDetailInvoicingPaymentDirectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        PaymentDirectAltHolder(this, binding)
      }
      125 -> {
        val binding =
            ItemDetailInvoicingPaymentQuoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        PaymentQuoteAltHolder(this, binding)
      }
      162 -> {
        val binding = ItemSummaryObservationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ObservationsHolder(this, binding)
      }
      // Unlike the other sections, the products and estimation holders get only the binding, and
      // their branches in onBindViewHolder read no adapter state.
      111 -> {
        val binding = ItemDetailOrderProductsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ProductsHolder(binding)
      }
      112 -> {
        val binding = ItemSummaryEstimationV1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return EstimationSummaryHolder(binding)
      }
      else -> throw IllegalArgumentException("not a valid ViewType for RvVoucherDetailAdapter, should be VIEW_DATA_VOUCHER or VIEW_DATA_REMISSION_GUIDES or VIEW_DATA_CLIENT or VIEW_DATA_DIRECT_PAYMENT or VIEW_OBSERVATIONS or VIEW_DATA_QUOTE_PAYMENT or VIEW_DATA_PRODUCTS or VIEW_DATA_SUMMARY")
    }
  }
}
