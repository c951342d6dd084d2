/*
 * Shows a swipe-refreshable list driven by FenteLioViewModel. initView wires the refresh listener,
 * the adapter, the back and image actions, then the observers. Each observer hands its value to a
 * FenteLioLambda picked by a number code, and the loading state also drives the refresh spinner. A
 * pull to refresh or a navigation result under BUNDLE_IS_DATA_UPDATED reloads the list with
 * isRefresh = true.
 */
package pe.quadeto.gestiona.drarotra.functionalities.correlatives

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.callbacks2.LambdaDispatcher
import app.fentelio.FenteLioLambda
import app.fentelio.FenteLioNavigator
import app.holder.UserByFenteLioAdapter
import app.injection.InjectedFragment
import databinding.FragmentListScreenBinding

import dagger.hilt.android.AndroidEntryPoint

import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getNavigationResultV2
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Lets viewModels() below obtain the Hilt-built FenteLioViewModel.
 */
@AndroidEntryPoint
class FenteLioFragment :
    InjectedFragment<FragmentListScreenBinding>(FragmentListScreenBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this fragment, so the load its init starts is not repeated when only the view is
     * recreated.
     */
    val viewModel by viewModels<FenteLioViewModel>()

    /**
     * Assigned in initRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvUserByFenteLioAdapter: UserByFenteLioAdapter

    override fun onRefresh() {
        with(viewModel) {
            // A swipe during a load starts no second request, and the spinner the gesture shows is
            // left for the isLoading observer to set.
            if (getIsLoading().not()) {
                getSellersByFenteLio(isRefresh = true)
            }
        }
    }

    /**
     * The list is set up before the observers so the adapter exists when the first list arrives;
     * a list arriving before it would have nowhere to go.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initSwipeRefreshLayout()
        initRecyclerView()
        initUi()
        initObservers()
    }

    private fun initSwipeRefreshLayout() {
        with(binding) {
            refreshLayout.setOnRefreshListener(this@FenteLioFragment)
        }
    }

    private fun initRecyclerView() {
        with(binding.listView) {
            // The adapter starts empty and is also kept in a field, so the list observer can reach
            // it. Its header row opens the assign-new-serial screen and a row's unlink action
            // unlinks its serial.
            adapter = UserByFenteLioAdapter(
                ArrayList(),
                FenteLioNavigator(this@FenteLioFragment, 0),
                LambdaDispatcher(this@FenteLioFragment, 11)
            ).also { this@FenteLioFragment.rvUserByFenteLioAdapter = it }
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun initUi() {
        backNavigation(FenteLioNavigator(this, 2)::invoke)
        with(binding) {
            // A new lambda object with code 5 is built on each click and given the clicked view.
            imageView.setSafeOnClickListener { FenteLioLambda(this@FenteLioFragment, 5).invoke(it) }
        }
    }

    private fun initObservers() {
        with(viewModel) {
            registerErrorObserver(this)
            unauthorizedObserver(this)
            forbiddenObserver(this)
            noSecureConnectionObserver(this)

            isLoading.observe(viewLifecycleOwner, Observer {
                FenteLioLambda(this@FenteLioFragment, 1).invoke(it)
                // Mirrors loading in the spinner, so it also shows for non-refresh loads such as
                // the first one.
                binding.refreshLayout.isRefreshing = it
            })

            onTotalErrorMessage.observe(
                viewLifecycleOwner,
                Observer {
                    FenteLioLambda(this@FenteLioFragment, 2).invoke(it)
                    // Only a non-empty message is shown: null or "" reaches the lambda but no
                    // error display.
                    if (it.isNullOrEmpty().not()) showMessageError(it)
                })

            listStoreUserInformationSerial.observe(
                viewLifecycleOwner,
                Observer { FenteLioLambda(this@FenteLioFragment, 3).invoke(it) })

            unlinkSeriesMessage.observe(viewLifecycleOwner, Observer {
                FenteLioLambda(this@FenteLioFragment, 4).invoke(it)
            })
        }

        // The delivered Boolean is not checked, so a false result also reloads the list.
        getNavigationResultV2<Boolean>(key = "BUNDLE_IS_DATA_UPDATED") {
            viewModel.getSellersByFenteLio(isRefresh = true)
        }
    }

}
