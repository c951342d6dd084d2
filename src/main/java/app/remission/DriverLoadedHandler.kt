/*
 * Fills binding.i and binding.g from a looked-up Driver's name and licence, then revalidates the
 * form.
 */
package app.remission

import app.binding2.AddresseeDetailsStepThreeBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.model.Driver
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeFragment

class DriverLoadedHandler(
    private val fragment: AddresseeDetailsStepThreeFragment
) : Function1<Driver?, Unit> {

    override fun invoke(driver: Driver?) {
        val d = fragment
        // A null driver shows the not-found message but does not return, so the fields are still
        // written from the null values and validation still runs.
        if (driver == null) {
            d.showMessageError((d.resources.getString(R.string.txt_the_driver_could_not_be_found)))
        }
        val binding = (d.binding) as AddresseeDetailsStepThreeBinding
        binding.i.setText((driver?.name).orBlank())
        binding.g.setText((driver?.licenceDrive).orBlank())
        d.validateAllFields()
    }
}
