package app.remission

import app.binding2.AddresseeDetailsStepThreeBinding
import pe.quadeto.gestiona.common.CarrierEnum
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.UnitProductEnum
import pe.quadeto.gestiona.common.ktx.doubleToString
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.kilogramToTon
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeFragment

/**
 * Fills the step-three form from a loaded cart. A null cart leaves the fields untouched and uses
 * -1 for both the modality and the document type.
 */
class CartLoadedHandler(
    private val fragment: AddresseeDetailsStepThreeFragment
) : Function1<SolsaRexCart?, Unit> {

    override fun invoke(cart: SolsaRexCart?) {
        val d = fragment
        val binding = (d.binding) as AddresseeDetailsStepThreeBinding

        // Both flags are reset before anything is restored, so values from an earlier load never
        // survive a null cart or a non-private modality.
        d.isCarrierDetailsOptional = false
        d.isNSAction = false

        run {
            if (cart != null) {
                // -1 stands for "no modality" when the cart has no transfer data.
                val modalityId = cart.transferData?.transferModalityId ?: -1
                d.updateTransferModalityItems(modalityId)
                val transport = cart.transferData?.guideRemissionTransport
                // Both sides go through formatV1, so the stored text and the resource string are
                // compared the same way. Any other document type maps to -1.
                val docType = when (transport?.documentType?.formatV1()) {
                    d.resources.getString(R.string.txt_dni).formatV1() -> DocumentNumberEnum.DNI.id
                    d.resources.getString(R.string.txt_ruc).formatV1() -> DocumentNumberEnum.RUC.id
                    else -> -1
                }
                d.updateDocumentTypes(docType, modalityId)

                val isOptional: Boolean
                // Only the private modality can make carrier details optional, and then only when
                // vehicleTransferIndicatorM1OrL is true.
                when (modalityId) {
                    CarrierEnum.PRIVATE.value ->
                        isOptional = cart.transferData?.vehicleTransferIndicatorM1OrL ?: false
                    CarrierEnum.PUBLIC.value -> {
                        isOptional = false
                    }
                    else -> {
                        isOptional = false
                    }
                }
                d.isCarrierDetailsOptional = isOptional
                d.updateCarrierSelection(isOptional, modalityId == CarrierEnum.PUBLIC.value, modalityId == CarrierEnum.PRIVATE.value)

                // The weight is kept in tons. A TN unit is used as is, and any other unit is
                // converted with kilogramToTon. A missing weight becomes 0.
                val weight: Double
                if (cart.grossWeightMeasurement?.id == UnitProductEnum.TN.id.toString()) {
                    weight = cart.grossWeight.orZeroDouble()
                } else {
                    weight = cart.grossWeight?.kilogramToTon().orZeroDouble()
                }
                d.maximumTransportLoad = weight
                val regNum = transport?.documentNumber.orEmpty()
                val name = transport?.name.orEmpty()
                val license = transport?.licenceDrive.orEmpty()
                val plate = transport?.licencePlate.orEmpty()
                val maxLoad = transport?.maxWeightCharge.orZeroDouble()

                d.isPendingRestore = transport?.optional ?: false

                // Blank values leave both the field and its view unchanged.
                if (regNum.isNotBlank()) {
                    d.driverDocumentNumber = regNum
                    binding.e.setText(d.driverDocumentNumber)
                }
                if (name.isNotBlank()) {
                    d.providerName = name
                    binding.i.setText(name)
                }
                if (license.isNotBlank()) {
                    d.driverLicenseNumber = license
                    binding.g.setText(d.driverLicenseNumber)
                }
                if (plate.isNotBlank()) {
                    d.driverVehiclePlate = plate
                    binding.k.setText(d.driverVehiclePlate)
                }
                // A missing or zero max load leaves the carrier note unset.
                if (maxLoad > 0.0) {
                    d.carrierNote = maxLoad.doubleToString()
                    binding.h.setText(d.carrierNote)
                }

                // The checkbox and the optional section follow transport.optional. The three
                // optional fields are restored only when it is true.
                binding.t.setChecked(d.isPendingRestore)
                d.setOptionalDataVisible(d.isPendingRestore)

                if (d.isPendingRestore) {
                    val optRegNum = transport?.registerNumberMTC.orEmpty()
                    val optPlate = transport?.transferAuthorizationNumber.orEmpty()
                    val optLicense = transport?.transferAuthorizationCode.orEmpty()

                    if (optRegNum.isNotBlank()) {
                        d.driverMtcRegistrationNumber = optRegNum
                        binding.j.setText(d.driverMtcRegistrationNumber)
                    }
                    if (optPlate.isNotBlank()) {
                        d.driverTransferAuthorizationNumber = optPlate
                        binding.d.setText(d.driverTransferAuthorizationNumber)
                    }
                    if (optLicense.isNotBlank()) {
                        d.secondaryReference = optLicense
                        binding.c.setText(d.secondaryReference)
                    }
                }
                // UI state collection starts only after the fields are populated, in both
                // branches.
                d.startCollectingUiState()
            }
        }

        run {
            if (cart == null) {
                d.updateTransferModalityItems(-1)
                d.updateDocumentTypes(-1, -1)
                d.startCollectingUiState()
            }
        }

        // The submit button is recomputed after every field is set.
        binding.b.setEnabled(!d.isFormInvalid())
    }
}
