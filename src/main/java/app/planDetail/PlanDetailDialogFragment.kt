/*
 * Shows a plan's detail in a dialog by observing PlanDetailDialogViewModel. Its planDetail is
 * rendered as a period title, a name with the current price, an optional struck-through former
 * price and a filtered benefit list. The adapter is created in initView before the observers are
 * registered, because the planDetail observer updates it. Swipe-to-refresh asks the ViewModel for
 * a new load unless one is running. Every planDetail or error emission stops the refresh spinner.
 */
package app.planDetail

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.injection.InjectedDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvPlanBenefitAdapter
import pe.quadeto.gestiona.common.component.CustomSnackbar
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.removeCharacter
import pe.quadeto.gestiona.common.ktx.removeStrikeThrough
import pe.quadeto.gestiona.common.ktx.strikeThrough
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.model.PlanBenefitData
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.integrator_authentication.databinding.FragmentPlanDetailDialogBinding
import pe.quadeto.gestiona.integrator_authentication.dialog.planDetail.PlanDetailDialogViewModel
import app.support2.setVisibilityFromBoolean

/**
 * Marked as a Hilt entry point. The binding is inflated by PlanDetailDialogInflater, and the
 * fragment itself handles swipe refreshes.
 */
@AndroidEntryPoint
class PlanDetailDialogFragment :
    InjectedDialogFragment<FragmentPlanDetailDialogBinding>(PlanDetailDialogInflater),
    SwipeRefreshLayout.OnRefreshListener {

    // ViewModel para obtener el detalle del plan.
    private val viewModel by viewModels<PlanDetailDialogViewModel>()

    // Adaptador para renderizar la lista de beneficios del plan en un RecyclerView.
    private lateinit var rvPlanBenefitAdapter: RvPlanBenefitAdapter

    /**
     * Métodos sobrecargados del ciclo de vida del fragmento.
     */
    override fun setupView(savedInstanceState: Bundle?) = Unit

    /**
     * No state is read back from the bundle; the shown content comes from the planDetail observer.
     */
    override fun onRestoreView(savedInstanceState: Bundle) = Unit

    /**
     * Reapplies the dialog background, in its non-full-screen form, on every resume.
     */
    override fun onResume() {
        super.onResume()
        applyCustomBackground(isFullScreen = false)
    }

    /**
     * Método encargado de inicializar los componentes de la vista.
     *
     * También maneja los eventos de clic en botones.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // Pulling down calls onRefresh below.
        binding.srlPlanDetail.setOnRefreshListener(this)

        // Acción para cerrar el fragmento al hacer clic en el botón de cierre.
        binding.ivClose.setSafeOnClickListener { dismiss() }

        // The adapter starts with an empty list; rows arrive only through update in the planDetail
        // observer.
        val copyPlanDetailBenefit =
            ArrayList<PlanBenefitData>()

        rvPlanBenefitAdapter = RvPlanBenefitAdapter(copyPlanDetailBenefit)

        with(binding.rvPlanDetail) {
            adapter = rvPlanBenefitAdapter
            setHasFixedSize(true)
            // Disabling item animations keeps each full-list update from animating rows.
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity)
        }

        // Shared handlers for unauthorized, forbidden and insecure-connection outcomes are
        // registered on this ViewModel before the screen's own observers.
        viewModel.run {
            this@PlanDetailDialogFragment.unauthorizedObserver(this)
            this@PlanDetailDialogFragment.forbiddenObserver(this)
            this@PlanDetailDialogFragment.noSecureConnectionObserver(this)

            // Observa el estado de carga y actualiza la visibilidad del progreso.
            isLoading.observe(viewLifecycleOwner) {
                binding.clLoading.setVisibilityFromBoolean(it)
            }

            // Manejo de errores al obtener los datos del plan.
            onTotalErrorMessage.observe(viewLifecycleOwner) {
                // A failed load also stops the swipe spinner before the error snackbar appears at
                // the close button.
                binding.srlPlanDetail.isRefreshing = false

                CustomSnackbar.makeNegative(
                    anchorView = binding.ivClose,
                    message = it,
                    duration = 0
                ).show()
            }

            // Observa la información del detalle del plan y actualiza la UI.
            planDetail.observe(viewLifecycleOwner) { greatPlanResponse ->
                binding.srlPlanDetail.isRefreshing = false
                if (greatPlanResponse != null) {
                    val plan = greatPlanResponse.plan
                    val benefits = greatPlanResponse.benefits

                    val planBenefits = ArrayList<PlanBenefitData>()

                    // Benefits whose name or value is empty are dropped. A null benefits object or
                    // data list leaves the list empty.
                    benefits?.data?.forEach { planBenefitData ->
                        if (planBenefitData.name.isNotEmpty() && planBenefitData.value.isNotEmpty()) {
                            planBenefits.add(planBenefitData)
                        }
                    }

                    val typePlan = plan?.period.orEmpty()
                    val namePlan = plan?.name.orEmpty()

                    binding.tvPlanDetail.text =
                        getString(R.string.txt_plan_string, typePlan)
                    // The name is normalised with formatV1, and the txt_gestiona_plan text is
                    // removed after being normalised the same way so it can match. The name is
                    // then trimmed, capitalised and followed by the formatted current price. The
                    // last trim drops the joining space when the cleaned name is empty, so an
                    // empty name shows the price alone.
                    binding.tvPlanName.text =
                        namePlan
                            .formatV1()
                            .removeCharacter(getString(R.string.txt_gestiona_plan).formatV1())
                            .trim()
                            .capitalized()
                            .plus(" ${
                                requireContext().formatSolesPositive(
                                    divideUnitPrecisionS2(plan?.currentPrice)
                                )
                            }").trim()

                    // Inside this branch plan is non-null, since the safe call equals true only
                    // when plan exists, so plan.price needs no safe call.
                    if (plan?.isHasOfferValue == true) {
                        binding.tvOffer.visible()
                        binding.tvOfferValue.visible()
                        binding.tvOfferValue.text =
                            getString(
                                R.string.txt_before_string,
                                requireContext().formatSolesPositive(
                                    divideUnitPrecisionS2(plan.price)
                                )
                            )
                        binding.tvOfferValue.strikeThrough()
                    } else {
                        // Text and strike-through are cleared too, because the observer can run
                        // again after a refresh and the views would keep the former offer.
                        binding.tvOffer.gone()
                        binding.tvOfferValue.gone()
                        binding.tvOfferValue.text = ""
                        binding.tvOfferValue.removeStrikeThrough()
                    }

                    rvPlanBenefitAdapter.update(planBenefits)
                } else {
                    // With no response, the title shows the three-dots placeholder, and the name,
                    // offer and benefit list are all emptied.
                    binding.tvPlanDetail.text =
                        getString(R.string.txt_three_dots)
                    binding.tvPlanName.text = ""
                    binding.tvOfferValue.text = ""
                    binding.tvOffer.gone()
                    binding.tvOfferValue.gone()
                    binding.tvOfferValue.removeStrikeThrough()
                    rvPlanBenefitAdapter.update(emptyList())
                }
            }
        }
    }

    override fun onRefresh() {
        // A new load is requested only when the ViewModel reports none in progress, so overlapping
        // pulls do not stack requests.
        if (!viewModel.getIsLoading()) {
            viewModel.getDetailPlan(true)
        }
    }

}
