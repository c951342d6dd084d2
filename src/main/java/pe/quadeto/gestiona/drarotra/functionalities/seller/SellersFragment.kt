package pe.quadeto.gestiona.drarotra.functionalities.seller

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.BalanceStatisticAdapter
import app.hilt.base.HiltFragment
import databinding.FragmentSellersBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import sellerprofile.SellerProfileDialogFragment

class SellersFragment : HiltFragment<FragmentSellersBinding>(27), SwipeRefreshLayout.OnRefreshListener {
    val viewModel: SellersViewModel by viewModels()

    lateinit var rvSellersAdapter: BalanceStatisticAdapter
    var statusHandler: SellerProfileDialogFragment? = null

    override fun onRefresh() {
        with(viewModel) {
            // Skips the refresh while a load is running, so a pull cannot start a second request
            // on top of it.
            if (!getIsLoading()) {
                // The list is cleared before reloading. isRefresh = true skips startLoading
                // because the swipe spinner is already showing.
                rvSellersAdapter.update(arrayListOf())
                getSellers(isRefresh = true)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener(this)

        backNavigation {
            findNavControllerCompat().popBackStack(R.id.AccountFragCompat, false)
        }

        binding.imgReturn.setSafeOnClickListener {
            findNavControllerCompat().popBackStack(R.id.AccountFragCompat, false)
        }

        setFragmentResultListener("BUNDLE_EDIT_PROFILE_OK") { _, bundle ->
            val profileNameFilter = bundle.getString(Constants.BUNDLE_PROFILE_NAME_FILTER)
            val profileRoleValue = bundle.getString(Constants.BUNDLE_PROFILE_ROLE_VALUE)
            val profileNameOld = bundle.getString(Constants.BUNDLE_PROFILE_NAME_OLD)
            AppLogger.i("roleStoreId>: ${profileRoleValue}, profileNameOld: $profileNameOld, profileNameFilter: $profileNameFilter")
            filterSeller(profileRoleValue, profileNameOld, profileNameFilter)
        }

        setFragmentResultListener("BUNDLE_DELETE_PROFILE_OK") { _, bundle ->
            val sellerId = bundle.getString(Constants.BUNDLE_SELLER_ID)
            sellerId?.let {
                viewModel.deleteProfile(it)
            }
        }

        rvSellersAdapter = BalanceStatisticAdapter(
            listData = mutableListOf(),
            layoutType = 7,
            onClick = { position, data ->
                (data as? Record)?.let { dataRecord ->
                    statusHandler?.dismissAllowingStateLoss()
                    // The dialog opens only when store info is present. Any previous dialog is
                    // dismissed first, so at most one is held in statusHandler.
                    viewModel.dataInfoStore?.run {
                        statusHandler = SellerProfileDialogFragment.newInstance(
                            roleStore?: AppConstants.EMPTY, dataRecord.profileId, getSeller(dataRecord.profileId)?.sellerCode, dataRecord.roleId, dataRecord.fullName, this
                        )
                            .apply {
                                show(this@SellersFragment.childFragmentManager, AppConstants.Tags.SELLER_ACCOUNT)
                            }
                    }
                }
            }
        )
        binding.rvSellers.adapter = rvSellersAdapter
        binding.rvSellers.itemAnimator = null
        binding.rvSellers.layoutManager =
            LinearLayoutManager(requireContext())


        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it
        }

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { message ->
            binding.apply {
                // A null message means no error: the list is shown and the error panel is hidden.
                val successfulBool = message == null
                rvSellers.isVisible = successfulBool
                layoutErrorTotal.container.isVisible = !successfulBool
                layoutErrorTotal.textErrorTotal.text = message
                message?.let {
                    AppLogger.e(it)
                }
            }
        }

        viewModel.listSeller.observe(viewLifecycleOwner) { result ->
            result.onSuccess { list ->
                binding.apply {
                    // An empty list shows the empty layout and leaves the adapter's current rows
                    // in place.
                    val successfulBool = list.isNotEmpty()
                    rvSellers.isVisible = successfulBool
                    layoutEmpty.root.isVisible = !successfulBool
                    if (successfulBool) {
                        rvSellersAdapter.update(list)
                    }
                }
            }
        }

        // On a successful delete only the open dialog is closed. The list is not reloaded here.
        viewModel.profileDeleted.observe(viewLifecycleOwner) { result ->
            result.onSuccess { _ ->
                statusHandler?.dismissAllowingStateLoss()
            }
        }
    }

    private fun getSeller(profileId: String): SellerInfo? =
        viewModel.dataInfoStore?.run {
            // Returns the first match by userInformationId, or null when there is no store info or
            // no match.
            this.sellerInfoList.firstOrNull { it.userInformationId == profileId }
        }

    private fun filterSeller(profileRoleValue: String?, profileNameOld: String?, profileNameFilter: String?) {
        // A missing or non-numeric role value leaves the list unchanged.
        profileRoleValue?.toIntOrNull()?.let { roleValueNotNull ->
            // Role value 0 restores the unfiltered list
            if (roleValueNotNull == 0) {
                rvSellersAdapter.update(rvSellersAdapter.sourceData)
            } else {
                with(rvSellersAdapter) {
                    // An old name with no new name, or with a role other than sellerType, drops
                    // every record with that old name.
                    if (!profileNameOld.isNullOrEmpty() &&
                        (profileNameFilter.isNullOrEmpty() || roleValueNotNull != sellerType)
                    ) {
                        update(sourceData.filter {
                            (it as Record).fullName != profileNameOld
                        })
                    } else if (profileNameFilter.isNullOrEmpty()) {
                        // With no names, only records in the chosen role group are kept.
                        update(sourceData.filter { checkToBeFiltered(it, roleValueNotNull) })
                    } else {
                        // Renames only records that match the old name and the role group. Every
                        // other item is kept as is.
                        update(sourceData.map { item ->
                            (item as Record).takeIf {
                                (it.fullName == profileNameOld) && checkToBeFiltered(it, roleValueNotNull)
                            }?.copy(
                                fullName = profileNameFilter
                            ) ?: item
                        })
                    }
                }
            }
        }
    }

    /**
     * SELLER keeps only sellers. Any other value keeps all non-seller roles, so it is never
     * compared itself.
     */
    private fun checkToBeFiltered(it: Any?, roleValue: Int): Boolean =
        if (roleValue == AppConstants.Roles.SELLER) {
            (it as Record).roleId == roleValue
        } else {
            (it as Record).roleId != AppConstants.Roles.SELLER
        }
}
