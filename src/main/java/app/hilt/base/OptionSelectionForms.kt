package app.hilt.base

import androidx.fragment.app.Fragment
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel

/**
 * The named-argument forms OptionSelectionHandler calls on the notebook quote detail: originNotebook
 * for origin/domain, isPrinterService for printByService, the edit's lists under their local names,
 * and the sign-up's clearBackStack for finish.
 */
internal fun DetailTelneRelViewModel.fbaDownloadQuoteBtnClick(originNotebook: String) =
    fbaDownloadQuoteBtnClick(origin = originNotebook)

internal fun DetailTelneRelViewModel.fbaShareQuoteBtnClick(originNotebook: String) =
    fbaShareQuoteBtnClick(origin = originNotebook)

internal fun DetailTelneRelViewModel.fbaPrintQuoteBtnClick(originNotebook: String, isPrinterService: Boolean) =
    fbaPrintQuoteBtnClick(origin = originNotebook, printByService = isPrinterService)

internal fun DetailTelneRelViewModel.editTelneRel(paymentMethodList: List<SpinnerType>, deliveryTimeList: List<SpinnerType>) =
    editTelneRel(listMethodOfPayment = paymentMethodList, listDeliveryTime = deliveryTimeList)

internal fun DetailTelneRelViewModel.fbaSignUpUserBtnClick(originNotebook: String) =
    fbaSignUpUserBtnClick(domain = originNotebook)

internal fun Fragment.navigateToSignUp(clearBackStack: Boolean) = navigateToSignUp(finish = clearBackStack)
