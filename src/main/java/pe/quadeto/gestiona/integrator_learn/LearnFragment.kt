/*
 * Shows a two-entry learn menu, fast guide and tutorials, and navigates to the chosen entry's
 * screen through navigateToLearnItem. That same method is used by the list click callback and, in
 * setupView, for an id read from the saved bundle. Back and the header image act through the
 * activity-scoped menu view model shared with the integrator menu.
 */
package pe.quadeto.gestiona.integrator_learn

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragment2.HiltFragmentBase
import ui.bindings.ListLayoutBinding
import pe.quadeto.gestiona.common.LearnIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvNavigationAdapter
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getCustomInt
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ItemGenericNavigate
import pe.quadeto.gestiona.common.share.CommonIntegratorMenuViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class LearnFragment : HiltFragmentBase<ListLayoutBinding>(8) {
    private val viewModel by viewModels<LearnViewModel>()
    /**
     * activityViewModels shares this instance with the activity and its other fragments, so
     * back-press and go-to-main values set here reach the integrator menu.
     */
    val menuViewModel by activityViewModels<CommonIntegratorMenuViewModel>()
    private lateinit var rvNavigationAdapter: RvNavigationAdapter

    private var items = arrayListOf<ItemGenericNavigate>()

    /**
     * Maps an entry id to its navigation action; any id besides the two enum values throws
     * IllegalArgumentException.
     */
    fun navigateToLearnItem(learnId: Int) {
        when {
            learnId == LearnIdEnum.ID_FAST_GUIDE.value -> {
                findNavController().navigate(pe.quadeto.gestiona.common.R.id.action_learnFragment_to_priveLiaFragment)
            }
            learnId == LearnIdEnum.ID_TUTORIALS.value -> {
                findNavController().navigate(pe.quadeto.gestiona.common.R.id.action_learnFragment_to_tutorialsFragment)
            }
            else -> throw IllegalArgumentException("Not a valid ItemLearnNavigate for LearnFragment")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // setupView checks saved ids against this list, so only ids listed here are navigated to
        // from a saved bundle.
        items = arrayListOf(
            ItemGenericNavigate(
                LearnIdEnum.ID_FAST_GUIDE.value,
                resources.getString(R.string.txt_fast_guide),
                R.drawable.ic_edit2
            ),
            ItemGenericNavigate(
                LearnIdEnum.ID_TUTORIALS.value,
                resources.getString(R.string.txt_tutorials),
                R.drawable.ic_tutorials
            ),
        )

        // Back first resets the menu's back-press value to 0 and only then navigates up.
        backNavigation {
            menuViewModel.setBackPressed(0L)
            onBackPress()
        }

        binding.image.setSafeOnClickListener { openDrawer() }

        rvNavigationAdapter = RvNavigationAdapter(
            callback1 = { item, _ ->
                navigateToLearnItem(item.id)
            }
        )

        binding.list.adapter = rvNavigationAdapter
        binding.list.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter gets both entries in the order built above.
        rvNavigationAdapter.update(items)

        // Error observers
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        savedInstanceState?.let {
            // The contains check below keeps a missing or unknown saved id from reaching
            // navigateToLearnItem, which would throw for it.
            val learnId = it.getCustomInt("BUNDLE_LEARN_ID", -1)
            if(items.map { item -> item.id }.contains(learnId)){
                navigateToLearnItem(learnId)
            }
        }
    }

    /**
     * The integrator menu opens its drawer when asked to go to main, as the tutorials list does.
     */
    private fun openDrawer() = menuViewModel.setGoToMain(true)

    private fun onBackPress() {
        findNavController().navigateUp()
    }
}
