/*
 * Shows the My Account menu as a vertical list of navigation items. initView asks
 * MyAccountViewModel for the integrator's permissions and passes them to
 * getIntegratorListMyAccountNavigate to build the items, then hands them to a RvNavigationAdapter.
 * A tap on an item passes its id to navigateToSettingFunctionality, which picks the user-data or
 * company-data destination. The system back action and the header icon both navigate up. When
 * setupView gets a restored state holding a saved functionality id, it repeats that navigation.
 */
package pe.quadeto.gestiona.integrator_settings

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.integrator_settings.databinding.FragmentMyAccountBinding
import pe.quadeto.gestiona.common.MyAccountIdEnum
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.adapter.RvNavigationAdapter
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getCustomInt
import pe.quadeto.gestiona.common.ktx.getIntegratorListMyAccountNavigate
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ItemGenericNavigate
import pe.quadeto.gestiona.common.share.CommonIntegratorMenuViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class MyAccountFragment :
    InjectedFragment<FragmentMyAccountBinding>(FragmentMyAccountBinding::inflate) {

    private val myAccountViewModel: MyAccountViewModel by viewModels()

    val commonMenuViewModel: CommonIntegratorMenuViewModel by activityViewModels()

    private lateinit var rvLearnNavigationAdapter: RvNavigationAdapter

    /**
     * Starts empty and is replaced in initView, so it is never read uninitialized.
     */
    private var integratorNavigateList: List<ItemGenericNavigate> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        // Built once per initView call from the permissions returned at that moment; nothing here
        // rebuilds the list later.
        integratorNavigateList = requireContext().getIntegratorListMyAccountNavigate(
            myAccountViewModel.getIntegratorPermissions()
        )

        backNavigation {
            findNavController().navigateUp()
        }

        binding.iconImage.setSafeOnClickListener {
            findNavController().navigateUp()
        }

        // Created with an empty list and filled by update below; only the item's id is used from
        // the click, and the second lambda argument is ignored.
        rvLearnNavigationAdapter =
            RvNavigationAdapter(ArrayList())
            { item, _ ->
                navigateToSettingFunctionality(item.id)
            }

        binding.itemsList.run {
            adapter = rvLearnNavigationAdapter
            layoutManager = LinearLayoutManager(requireActivity())
            // Runs after the adapter and layout manager are attached, so the list shows the items
            // computed above.
            rvLearnNavigationAdapter.update(integratorNavigateList)
        }
        registerErrorObserver(myAccountViewModel)
        unauthorizedObserver(myAccountViewModel)
        forbiddenObserver(myAccountViewModel)
        noSecureConnectionObserver(myAccountViewModel)
    }

    /**
     * Maps a menu item id to a navigation action. Any id without a branch throws
     * IllegalArgumentException, so each new menu entry needs a matching branch here or tapping it
     * crashes.
     */
    fun navigateToSettingFunctionality(itemId: Int) {
        when (itemId) {
            MyAccountIdEnum.ID_USER_DATA.value -> {
                findNavController().navigate(
                    R.id.action_myAccountFragment_to_userDataFragment2
                )
            }

            MyAccountIdEnum.ID_COMPANY_DATA.value -> {
                findNavController().navigate(
                    R.id.action_myAccountFragment_to_companyDataFragment
                )
            }

            else -> throw IllegalArgumentException("Not a valid ItemGenericNavigate for MyAccountFragment")
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // A null bundle means a fresh start, so nothing is replayed.
        if (savedInstanceState != null) {
            val settingFunctionalityId =
                savedInstanceState.getCustomInt("BUNDLE_SETTING_FUNCTIONALITY_ID", -1)
            // -1 is the default returned when the key is absent, so it means nothing was stored; a
            // stored id with no branch would throw in navigateToSettingFunctionality.
            if (settingFunctionalityId != -1)
                navigateToSettingFunctionality(settingFunctionalityId)
        }
    }
}
