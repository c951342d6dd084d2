/*
 * Lists printer types and sends the user to the printer screen when a type is tapped. initView
 * builds an empty adapter and wires up close, back and the view model's error observers. setupView
 * then carries the exit-directly flag forward and fills the list from the stored printer type id,
 * and onRestoreView repeats that fill. The adapter is a lateinit created in initView, so setupView
 * and onRestoreView must run after it.
 */
package pe.quadeto.gestiona.integrator_printers

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import income.balance.load.HiltFragment
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV4Adapter
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.share.CommonIntegratorMenuViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import viewbinding.PrintersBinding

class PrintersFragment : HiltFragment<PrintersBinding>(11) {
    lateinit var rvGenericTypeV4Adapter: RvGenericTypeV4Adapter

    override fun initView(savedInstanceState: Bundle?) {
        // The type list is kept in a field because both setupView and onRestoreView pass it to the
        // adapter together with the saved id.
        printerTypes = Type.getDrasaLinType()

        (binding as PrintersBinding).rvPrintersType.apply {
            //Adapter
            rvGenericTypeV4Adapter = RvGenericTypeV4Adapter(
                arrayListOf(),
                { _, _ ->
                    // Open the printers list
                    findNavController()
                        .navigate(R.id.action_printersFragment_to_drasaLinFragment, Bundle().apply {
                            // Both row arguments are ignored, so every type row leads to the same
                            // destination; the exit flag is forwarded under the same key the view
                            // models read from their SavedStateHandle.
                            putBoolean("BUNDLE_EXIT_DIRECTLY", printersViewModel.getExitDirectly())
                        })
                }
            ).apply { setAdapter(this) }


            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireActivity())
        }

        (binding as PrintersBinding).ivClose.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        backNavigation { findNavController().popBackStack() }

        registerErrorObserver(printersViewModel)
        unauthorizedObserver(printersViewModel)
        forbiddenObserver(printersViewModel)
        noSecureConnectionObserver(printersViewModel)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // Renderizar la vista de acuerdo a la impresora que seleccionó el usr qué se quedo guardada
        val printerTypeId = printersViewModel.getPrinterTypeId()
        rvGenericTypeV4Adapter.updateById(printerTypes, printerTypeId)
    }

    val printersViewModel: PrintersViewModel by viewModels()

    val commonIntegratorMenuViewModel: CommonIntegratorMenuViewModel by activityViewModels()

    var printerTypes: List<Type> = ArrayList()

    override fun setupView(savedInstanceState: Bundle?) {
        // Reading the exit flag and writing it back turns a missing value into an explicit false
        // in the saved state, because getExitDirectly falls back to false.
        super.setupView(savedInstanceState)
        // Get exitDirectly
        val exitDirectly = printersViewModel.getExitDirectly()
        // Set exitDirectly
        printersViewModel.saveExitDirectly(exitDirectly)
        // Renderizar la vista de acuerdo a la impresora que seleccionó el usr
        val printerTypeId = printersViewModel.getPrinterTypeId()
        rvGenericTypeV4Adapter.updateById(printerTypes, printerTypeId)
    }
}
