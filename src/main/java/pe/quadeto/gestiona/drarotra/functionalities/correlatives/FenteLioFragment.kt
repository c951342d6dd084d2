package pe.quadeto.gestiona.drarotra.functionalities.correlatives

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.holder.UserByFenteLioAdapter
import app.base.BaseFragment
import databinding.FragmentListScreenBinding

import dagger.hilt.android.AndroidEntryPoint

import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getNavigationResultV2
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class FenteLioFragment :
    BaseFragment<FragmentListScreenBinding>(FragmentListScreenBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    val viewModel by viewModels<FenteLioViewModel>()

    private var adapter: UserByFenteLioAdapter? = null

    /**
     * A refresh is ignored while a load is running, so a swipe never issues a second request.
     */
    override fun onRefresh() {
        with(viewModel) {
            if (getIsLoading().not()) {
                getSellersByFenteLio(isRefresh = true)
            }
        }
    }

    /**
     * The list is set up before the observers so the adapter exists when the first list arrives;
     * submitList on a null adapter would drop it.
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
            // it.
            adapter = UserByFenteLioAdapter(
                ArrayList(),
                clickListener = {
                    findNavController().navigate(
                        FenteLioFragmentDirections.actionNavigationFenteLioFragmentToSelectCorrelativesFragment(
                            storeUser = it,
                            dataStore = viewModel.dataInfoStore
                        )
                    )
                },
                unlinkSeriesListener = {
                    if (it.userInformationSerials.isNullOrEmpty().not()) {
                        // Only the first serial is unlinked, and only when the list has at least
                        // one entry.
                        viewModel.unlinkSeries(it.userInformationSerials?.get(0)?.userInformationSerialId)
                    }
                }
            ).also { this@FenteLioFragment.adapter = it }
            // Item content changes never resize the list view itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun initUi() {
        backNavigation { FenteLioFragmentDirections.actionNavigationAssignedCorrelativeToNavigationFenteLio() }
        with(binding) {
            imageView.setSafeOnClickListener { onBackPressed() }
        }
    }

    private fun initObservers() {
        with(viewModel) {
            registerErrorObserver(this)
            unauthorizedObserver(this)
            forbiddenObserver(this)
            noSecureConnectionObserver(this)

            // The shared loading state drives the swipe indicator, including loads not started by
            // a swipe.
            isLoading.observe(viewLifecycleOwner, Observer {
                binding.refreshLayout.isRefreshing = it
            })

            onTotalErrorMessage.observe(
                viewLifecycleOwner,
                Observer {
                    // An error always stops the indicator, but a message is shown only when the
                    // text is non-empty.
                    binding.refreshLayout.isRefreshing = false
                    if (it.isNullOrEmpty().not()) showMessage("Error", it)
                })

            listStoreUserInformationSerial.observe(
                viewLifecycleOwner,
                Observer { adapter?.submitList(it) })

            unlinkSeriesMessage.observe(viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty().not()) showMessage("Error", it)
            })
        }

        // Any result under this key reloads the list, whatever its Boolean value; isRefresh avoids
        // starting the loading state again.
        getNavigationResultV2<Boolean>(key = "BUNDLE_IS_DATA_UPDATED") {
            viewModel.getSellersByFenteLio(isRefresh = true)
        }
    }

}
