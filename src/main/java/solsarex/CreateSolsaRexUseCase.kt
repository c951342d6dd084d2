/*
 * Reads one remission cart from the local source, turns it into a SolsaRexCartRequest and hands
 * that to SolsaRexRepository.sendGuide, returning the send's result as it is. The cart mapper
 * builds the voucher, addressee and transfer parts. It calls the ubigeo mapper for both transfer
 * points and the product mapper for each cart line, passing the cart's voucherId down so each line
 * can decide whether it carries an inventory product.
 */
package solsarex

import app.contract.SolsaRexCartRepository
import app.repository.SolsaRexCartRepositoryImpl
import contract.SolsaRexRepository
import pe.quadeto.gestiona.common.ktx.doubleToString
import pe.quadeto.gestiona.common.model.DataNewSolsaRex
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.model.Ubigeo
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.domain.request.AddresseeSolsaRexRequest
import pe.quadeto.gestiona.domain.request.InventoryProductRequestV3
import pe.quadeto.gestiona.domain.request.SolsaRexCartRequest
import pe.quadeto.gestiona.domain.request.SolsaRexOrderProductRequest
import pe.quadeto.gestiona.domain.request.TransferSolsaRexRequest
import pe.quadeto.gestiona.domain.request.TransportSolsaRexRequest
import pe.quadeto.gestiona.domain.request.UbigeoSolsaRexRequest
import pe.quadeto.gestiona.domain.request.VoucherV2Request

/**
 * Sends the remission guide built from a cart: reads the cart from the local source (a repository
 * other than the Impl throws ClassCastException), builds the request from it and sends it. A cart
 * that is not found gives a Failure and nothing is sent.
 */
class CreateSolsaRexUseCase(
    val repository: SolsaRexRepository,
    private val solsaRexCartRepository: SolsaRexCartRepository
) {
    /**
     * Suspends on the local read and then on the send. Nothing here deletes or changes the cart,
     * so it stays in the local source whether the send succeeds or fails.
     */
    suspend operator fun invoke(solsaRexCartId: String): Result<DataNewSolsaRex> {
        // A null cart returns at once with FailureDataNullError. Its message is a general one and
        // does not include the requested id.
        val cart = (solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource
            .getSolsaRexCartById(solsaRexCartId)
            ?: return Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
        // The mapping always builds an addressee part and a transfer part, even for a cart with
        // neither; their fields are then null, and vehicleTransferIndicatorM1OrL falls back to
        // false. Transfer reason and modality ids become strings through toString. A line maps to
        // product = null only when the cart has no voucherId and the line has no inventoryProduct.
        // For example, voucherId null and inventoryProduct null give product = null, while the
        // line's name, quantity and weights are still sent.
        return repository.sendGuide(cart.toRequest())
    }

    // A cart with a voucher sends the voucher, and then its products are sent even when they have
    // no inventory product.
    private fun SolsaRexCart.toRequest() = SolsaRexCartRequest(
        grossWeight = grossWeight.doubleToString(),
        grossWeightMeasurement = grossWeightMeasurement,
        observation = observation,
        voucher = voucherId?.let { VoucherV2Request(it, voucherType, voucherCode) },
        guideRemissionProducts = listSolsaRexProductCarts?.map { it.toRequest(voucherId) },
        guideRemissionAddressee = AddresseeSolsaRexRequest(
            documentType = addressee?.documentType,
            documentNumber = addressee?.documentNumber,
            name = addressee?.name,
            address = addressee?.address,
            phone = addressee?.phone
        ),
        guideRemissionTransfer = TransferSolsaRexRequest(
            id = transferData?.id,
            transferDate = transferData?.transferDate,
            startPointUbigeo = transferData?.startPointUbigeo?.toRequest(),
            startPointDirection = transferData?.startPointDirection,
            endPointUbigeo = transferData?.endPointUbigeo?.toRequest(),
            endPointDirection = transferData?.endPointDirection,
            transferReason = transferData?.transferReasonId?.toString(),
            transferModality = transferData?.transferModalityId?.toString(),
            vehicleTransferIndicatorM1OrL = transferData?.vehicleTransferIndicatorM1OrL ?: false,
            guideRemissionTransport = transferData?.guideRemissionTransport?.let {
                // Built only when the transfer data has a guideRemissionTransport. Its
                // transferDate is copied from the enclosing transfer data, so transport and
                // transfer send the same date. The driver licence is read from the field named
                // licenceDrive. maxWeightCharge goes through doubleToString only when it is not
                // null, so a missing value stays null.
                TransportSolsaRexRequest(
                    id = it.id,
                    transferDate = transferData?.transferDate,
                    documentType = it.documentType,
                    documentNumber = it.documentNumber,
                    name = it.name,
                    licencePlate = it.licencePlate,
                    licenceDriver = it.licenceDrive,
                    maxWeightCharge = it.maxWeightCharge?.doubleToString(),
                    maxWeightChargeMeasurement = it.maxWeightChargeMeasurement,
                    optional = it.optional,
                    registerNumberMTC = it.registerNumberMTC,
                    transferAuthorizationNumber = it.transferAuthorizationNumber,
                    transferAuthorizationCode = it.transferAuthorizationCode
                )
            }
        )
    )

    // The guide's ubigeo gets its own id and refers to the catalogue's ubigeo by referenceId.
    private fun Ubigeo.toRequest() = UbigeoSolsaRexRequest(
        id = DeviceUtil.getIdAutogenerate(),
        referenceId = id,
        code = code,
        department = department,
        province = province,
        district = district,
        capital = capital
    )

    // The product is mapped as SummarySolsaRexViewModel.toInventoryProductRequestV3 maps it:
    // with a voucher always, without one only when it has an inventory product.
    private fun SolsaRexProductCart.toRequest(voucherId: String?) = SolsaRexOrderProductRequest(
        product = if (voucherId != null || inventoryProduct != null) InventoryProductRequestV3(
            id = id,
            inventoryProductId = inventoryProduct?.id,
            name = name,
            salePrice = inventoryProduct?.salePrice,
            brand = inventoryProduct?.brand,
            quantity = voucherQuantity,
            weight = (inventoryProduct?.weight).doubleToString(),
            weightMeasurement = inventoryProduct?.weightMeasurement
        ) else null,
        name = name,
        quantity = quantity,
        weight = weight.doubleToString(),
        weightMeasurement = weightMeasurement,
        weightTotal = weightTotal.doubleToString(),
        unit = unitProduct
    )
}
