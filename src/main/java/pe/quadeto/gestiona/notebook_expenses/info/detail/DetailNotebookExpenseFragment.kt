package pe.quadeto.gestiona.notebook_expenses.info.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseVMBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.panes.FragmentDetailNotebookExpenseBinding
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getFormattedDate
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.injectNestedNoScroll
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.upperFirstLetter
import pe.quadeto.gestiona.common.ktx.visible
import utils.ActivityUtils

/**
 * Detail screen for one notebook expense. The expense id and the two flags live in the view
 * model's SavedStateHandle, so they survive recreation of the view.
 */
@AndroidEntryPoint
class DetailNotebookExpenseFragment :
    BaseVMBindingFragment<FragmentDetailNotebookExpenseBinding>(
        FragmentDetailNotebookExpenseBinding::inflate
    ) {
    val viewModel: DetailNotebookExpenseViewModel by viewModels()
    var expenseId: String? = null
    private var isSomeOperationsAreBlocked = false
    private var isFromNotification = false


    /**
     * On restore, the id and flags are read back from the view model rather than the bundle, and
     * the detail is fetched again because the Expense event is not replayed.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)

        //Get data from saved instance state
        expenseId = viewModel.getExpenseId()
        isSomeOperationsAreBlocked = viewModel.getIsSomeOperationsAreBlocked()
        isFromNotification = viewModel.getIsFromNotification()

        //update gui with info
        viewModel.getExpenseDetail(expenseId)
    }

    /**
     * The values are read from the view model's SavedStateHandle and written back under the same
     * keys, so onRestoreView finds them after process recreation.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        //Get data from bundle
        expenseId = viewModel.getExpenseId()
        isSomeOperationsAreBlocked = viewModel.getIsSomeOperationsAreBlocked()
        isFromNotification = viewModel.getIsFromNotification()

        //save on saved instance state
        viewModel.saveExpenseId(expenseId)
        viewModel.saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlocked)
        viewModel.saveIsFromNotification(isFromNotification)

        //update gui with info
        viewModel.getExpenseDetail(expenseId)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including on return from the delete confirmation, so one
        // visit can log several screen views.
        viewModel.fbaStartDetailExpense(
            expenseId,
            DetailNotebookExpenseFragment::class.simpleName.toString()
        )
    }

    override fun onPause() {
        super.onPause()

        // This sends no analytics event; the view model only reads the analytics flag.
        viewModel.fbaEndDetailExpense(expenseId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            fragmentButtonBack.setOnClickListener { navigateBackOrDashboard() }

            backNavigation { navigateBackOrDashboard() }

            // This only opens the confirmation screen. Deletion and the return here are driven by
            // the "BUNDLE_DELETE_EXPENSE_OK" result.
            btnRegisterGarvoNexDelete.setOnClickListener {
                val actionFragment = DetailNotebookExpenseFragmentDirections.actionDetailNotebookExpenseFragmentToDeleteNotebookExpenseFragment()
                findNavController().navigate(actionFragment)

                viewModel.fbaDeleteExpenseBtnClick(expenseId)
            }

            // The key must match the one set by the delete screen. Popping with inclusive = false
            // keeps the expenses list and drops this detail.
            setFragmentResultListener("BUNDLE_DELETE_EXPENSE_OK") { _, _ ->
                findNavController().popBackStack(R.id.notebookExpensesFragment, false)
            }

        }

        // The session checks below must be registered before data arrives, so an expired session
        // is handled on the first response.
        registerErrorObserver(viewModel)

        //to check if the current session is valid
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)


        with(viewModel) {
            isLoading.observe(viewLifecycleOwner, { isLoading ->
                if (isLoading) {
                    binding.cvLoaderView.visible()
                } else {
                    binding.cvLoaderView.gone()
                }
            })

            // Any total error shows both the message and the service error card. The data view is
            // not hidden here.
            onTotalErrorMessage.observe(viewLifecycleOwner, { errorMessage ->
                showNonSuccessMessages(errorMessage)
                binding.cvServiceErrorView.visible()
            })

            // The expense arrives as a SingleLiveEvent, so this runs once per fetch and must set
            // every view's visibility itself.
            expense.observe(viewLifecycleOwner, { expense ->
                with(binding) {
                    clServiceErrorView.gone()
                    svDataView.visible()
                }

                //Hide supply date if is a returned product
                if (expense.isOldExpense()) {
                    // Old expenses have no supply date, and the date title switches to expiration
                    // date instead of estimated pay period.
                    binding.lblGarvoNexSupplyDate.gone()
                    binding.fragmentDetailGarvoNexExpirationTitle.text =
                        getString(R.string.dashboard_expiration_date)
                } else {
                    // Show supply date if is not an expired product
                    binding.lblGarvoNexSupplyDate.visible()
                    binding.fragmentDetailGarvoNexExpirationTitle.text =
                        getString(R.string.notebook_purchase_estimated_pay_period)
                }

                //display to isIgvAffected or not
                if (expense.isExoneratedIgv) {
                    binding.igvTV.visibility = View.VISIBLE
                    binding.igvTV.text = requireActivity().getString(R.string.exonerated_igv)
                } else {
                    binding.igvTV.visibility = View.GONE
                }
                with(binding) {
                    //verifying fields to avoid a crash with null >>

                    expense.orderCode?.let {
                        // A null order code hides both the label and the value, so no empty row is
                        // left.
                        tvRegisterGarvoNexOrderNumberData.text = it
                        tvRegisterGarvoNexOrderNumberData.visible()
                        lblRegisterGarvoNexOrderNumber.visible()
                    } ?: run {
                        tvRegisterGarvoNexOrderNumberData.gone()
                        lblRegisterGarvoNexOrderNumber.gone()
                    }

                    tvRegisterGarvoNexSupplierData.text = expense.getSupplierName()

                    // An empty supplier name hides the whole supplier section, not just the text.
                    if (expense.getSupplierName().isEmpty()) {
                        clSupplier.gone()
                    } else {
                        clSupplier.visible()
                    }

                    // If the fragment is detached, context is null and the field is set to null
                    // text.
                    tvRegisterGarvoNexDetailBuyDateData.text = context?.let {
                        expense.date.getFormattedDate(expense.getPattern(it))
                    }

                    tvRegisterGarvoNexDetailPayDateData.text = context?.let {
                        expense.ingressDate.getFormattedDate(expense.getPattern(it))
                    }
                    expense.invoice?.let {
                        tvRegisterGarvoNexDetailDocumentNumberData.text =
                            it.invoiceSeries
                    }

                    // "-" is shown when there is no invoice or its number is null.
                    tvRegisterGarvoNexDetailDocumentNumberData.text =
                        expense.invoice?.number ?: "-"

                    tvRegisterGarvoNexType.text =
                        expense.discountType.upperFirstLetter()

                    tvRegisterGarvoNexTypeStatus.text =
                        expense.paymentStatus.upperFirstLetter()

                    tvRegisterGarvoNexDate.text = expense.detailTime

                    tvRegisterGarvoNexShoppingTotalData.text =
                        expense.getAmountWithCurrency(expense.getPrice())

                    tvRegisterGarvoNexTotalPayableData.text =
                        expense.getAmountWithCurrency(expense.getAmount())

                    tvRegisterGarvoNexShoppingTaxesCharges.text =
                        expense.getAmountWithCurrency(expense.getTotalTaxes())

                    tvRegisterGarvoNexDetailClientData.text =
                        expense.getNotNullClientName()

                    // A null due date leaves whatever text the view already had.
                    expense.dueDate?.let {
                        tvRegisterGarvoNexDetailExpirationDate.text = it
                    }

                    //hide fab while data is loading and if the expense is oldExpense
                    if (expense.totalReturnedProducts == expense.expenseProducts.size || expense.isOldExpense()) {
                        // The new sale button is hidden when every product was returned (for
                        // example 3 returned of 3 products) or the expense is old. The
                        // blocked-operations check further down can hide it again regardless.
                        btnRegisterGarvoNexGenerateNewSale.gone()
                    } else btnRegisterGarvoNexGenerateNewSale.visible()

                    // close button delete if is completedReturned
                    if (binding.tvRegisterGarvoNexTypeStatus.text == getString(R.string.completely_returned_status_bachrom)) {
                        // This compares the displayed text after upperFirstLetter, so the resource
                        // string must match that capitalised form exactly.
                        binding.btnRegisterGarvoNexDelete.gone()
                    } else {
                        binding.btnRegisterGarvoNexDelete.visible()
                    }

                    //hide fab while data is loading and if is some blocked operations.
                    if (isSomeOperationsAreBlocked) btnRegisterGarvoNexGenerateNewSale.gone()

                    //Display description
                    if (expense.description.isEmpty()) {
                        // An empty description shows a placeholder instead of a blank field.
                        tvRegisterGarvoNexDescription.text =
                            getString(R.string.expense_without_description)
                    } else {
                        tvRegisterGarvoNexDescription.text = expense.description
                    }

                    //Inject to Adapter
                    rvPurchaseProductsList.itemAnimator?.changeDuration = 0
                    // A new adapter is built on each emission. Change animations are turned off
                    // before it is set.
                    rvPurchaseProductsList.injectNestedNoScroll(
                        adapter = DetailPurchaseProductsAdapter(
                            returnedProducts = expense.returnedProducts,
                            returnedProductsDiscount = expense.returnedProductsDiscount,
                            returnedProductsAmount = expense.returnedProductsAmount,
                            products = expense.expenseProducts,
                            currency = expense.currencyType,
                            isForInvoice = expense.isForInvoice
                        )
                    )
                }
            })

            // After a successful delete, the loader is hidden and the screen returns to the
            // expenses list.
            isDeletedNotebookExpense.observe(viewLifecycleOwner, { _ ->
                binding.cvLoaderView.gone()
                findNavController().popBackStack(R.id.notebookExpensesFragment, false)
            })
        }
    }

    /** Opens the notebook dashboard when coming from a notification, otherwise closes the activity */
    private fun navigateBackOrDashboard() {
        // When opened from a notification, this goes to the notebook dashboard on the expenses
        // screen. Otherwise it finishes the hosting activity.
        if (viewModel.getIsFromNotification()) {
            val bundle = Bundle()
            bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.EXPENSES.value)
            navigateToActivity(
                "pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity",
                true,
                true
            ) { it.putExtras(bundle) }
        } else {
            // prepareFinish is called before finish on the same activity.
            activity?.let { ActivityUtils.prepareFinish(it, 0) }
            activity?.finish()
        }
    }
}
