/*
 * Shows a list of product types; tapping one runs WelcomeProductsBooleanCallback with a code
 * derived from the type's id. Results from the two launchers go to WelcomeProductsResultHandler.
 * The fragment observes WelcomeGalleRoViewModel's two completion events and closes the task with
 * finishAffinity when either is true. The BravaFen path first clears stored registration data and
 * the notebook category groups. Setup also tells the shared filter view model to show the
 * hamburger.
 */
package pe.quadeto.gestiona.notebook_products.welcome

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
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
import app.gallero.welcome.WelcomeProductsBooleanCallback
import app.gallero.welcome.WelcomeProductsResultHandler

@AndroidEntryPoint
class WelcomeGalleRoFragment : income.balance.load.HiltFragment<FragmentWelcomeGalleRoBinding>(17) {

    val welcomeViewModel: WelcomeGalleRoViewModel by viewModels()

    // Shared with the host activity
    val filterViewModelStore = activityViewModels<CommonNotebookFilterViewModel>()
    /**
     * This delegates to the same Lazy as filterViewModelStore, so both refer to one
     * activity-scoped instance.
     */
    private val filterViewModel: CommonNotebookFilterViewModel by filterViewModelStore

    private lateinit var rvGenericTypeV2Adapter: RvGenericTypeV2Adapter
    /**
     * Empty until initView loads the types.
     */
    private var products: List<Type> = ArrayList()

    /**
     * The registration's and the categories' results: RESULT_OK opens the product list
     * (WelcomeProductsResultHandler); any other result changes nothing.
     */
    val registerProductLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        WelcomeProductsResultHandler(this, 0).onActivityResult(it)
    }
    val bravaFenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        WelcomeProductsResultHandler(this, 1).onActivityResult(it)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reloaded each time the view is created.
        products = Type.getListProductsTypes()

        binding.run {
            // Manual entry (id 0) opens the registration, the categories (id 1) their activation.
            rvGenericTypeV2Adapter = RvGenericTypeV2Adapter(products) { type, _ -> WelcomeProductsBooleanCallback(this@WelcomeGalleRoFragment, type.id + 1)(true) }.apply {
                rvProducts.adapter = this
            }
            rvProducts.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireActivity())
            }
        }

        // The shared view model is told to show the hamburger whenever this view is set up.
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
            isFinishedFromManualEntry.observe(viewLifecycleOwner) {
                // finishAffinity closes this activity and those below it in the same task; a false
                // value does nothing.
                if (it) {
                    requireActivity().finishAffinity()
                }
            }
            isFinishedFromBravaFen.observe(viewLifecycleOwner) {
                if (it) {
                    // Both preference clears are synchronous calls made before the task closes, so
                    // they finish first.
                    deleteProductRegistrationData()
                    deleteListGroupNotebookCategories()
                    requireActivity().finishAffinity()
                }
            }
        }
    }
}
