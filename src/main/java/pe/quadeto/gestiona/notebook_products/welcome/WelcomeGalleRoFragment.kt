package pe.quadeto.gestiona.notebook_products.welcome

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV2Adapter
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel
import app.ui.binding6.FragmentWelcomeGalleRoBinding

@AndroidEntryPoint
class WelcomeGalleRoFragment : income.balance.load.HiltFragment<FragmentWelcomeGalleRoBinding>(17) {

    val welcomeViewModel: WelcomeGalleRoViewModel by viewModels()

    // Shared with the host activity
    private val filterViewModel: CommonNotebookFilterViewModel by activityViewModels()

    private lateinit var rvGenericTypeV2Adapter: RvGenericTypeV2Adapter
    private var products: List<Type> = ArrayList()

    /**
     * Only RESULT_OK asks the shared filter view model for a refresh; any other result changes
     * nothing.
     */
    private val activityResultLauncher = registerForActivityResult(d1_2(2)) {
        if ((it as ActivityResult).resultCode == Activity.RESULT_OK) {
            filterViewModel.setStateInRefreshNavigate(true)
        }
    }
    private val secondActivityResultLauncher = registerForActivityResult(d1_2(2)) {
        if ((it as ActivityResult).resultCode == Activity.RESULT_OK) {
            filterViewModel.setStateInRefreshNavigate(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The list comes from Type.listProductsTypes, so the adapter shows the same products on
        // every launch.
        products = Type.getListProductsTypes()

        binding.run {
            rvGenericTypeV2Adapter = RvGenericTypeV2Adapter(products) { _, _ -> }.apply {
                rvProducts.adapter = this
            }
            rvProducts.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireActivity())
            }
        }

        // Goes through the shared filter view model so the host activity can show its hamburger
        // button.
        filterViewModel.setIsShowedHamburger(true)
        rvGenericTypeV2Adapter.update(products)

        registerErrorObserver(welcomeViewModel)
        unauthorizedObserver(welcomeViewModel)
        forbiddenObserver(welcomeViewModel)
        noSecureConnectionObserver(welcomeViewModel)

        welcomeViewModel.run {
            isLoading.observe(viewLifecycleOwner) {
                binding.pbLoading.visibility = it.toVisibility()
            }
            // This path ends the task without clearing the stored registration data or category
            // groups.
            isFinishedFromManualEntry.observe(viewLifecycleOwner) {
                if (it) {
                    requireActivity().finishAffinity()
                }
            }
            isFinishedFromBravaFen.observe(viewLifecycleOwner) {
                if (it) {
                    // Stored data is cleared before finishAffinity(), which ends this activity and
                    // the ones below it in the task.
                    deleteProductRegistrationData()
                    deleteListGroupNotebookCategories()
                    requireActivity().finishAffinity()
                }
            }
        }
    }
}
