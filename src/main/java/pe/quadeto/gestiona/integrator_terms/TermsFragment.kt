/*
 * Shows terms and conditions in a RecyclerView fed by TermsViewModel, and sets up Hilt for the
 * fragment by hand. initView builds the adapter and registers observers on the view lifecycle,
 * while setupView and onRestoreView each start a fetch. On attach, initComponentManager creates a
 * context wrapper once, and injectIfNecessary then resolves the component. getContext,
 * onGetLayoutInflater and view model lookups all go through that wrapper or component. The lazily
 * built FragmentComponentManager is shared and guarded by componentManagerLock.
 */
package pe.quadeto.gestiona.integrator_terms

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BalanceStatisticAdapter
import app.base.BaseFragment
import app.terms.resource.TermsBindingInflater
import app.terms.resource.TermsFragmentLambda
import app.terms.resource.inflateTermsBinding
import app.ui.rows.ListContentBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.share.CommonIntegratorMenuViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions
/**
 * Hosts the terms list. Hilt wiring is done by hand below: generatedComponent() builds the component lazily, and
 * getContext() returns a wrapper around the host context.
 */
class TermsFragment : BaseFragment<ListContentBinding>(::inflateTermsBinding), GeneratedComponentManager<Any> {
    private val termsViewModel: TermsViewModel by viewModels()
    val commonIntegratorMenuViewModel: CommonIntegratorMenuViewModel by activityViewModels()


    /**
     * Nullable until initView creates it, and the list starts empty.
     */
    var adapter: BalanceStatisticAdapter? = null


    override fun initView(bundle: Bundle?) {
        with(binding) {
            // ViewGroups skip onDraw by default; clearing this flag lets the list view draw its
            // own content.
            listView.setWillNotDraw(false)
            imageView.setSafeOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        backNavigation {
            findNavController().popBackStack()
        }
        binding.imageView.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        // Item clicks pass only the position on to TermsFragmentLambda, and the clicked view
        // argument is ignored.
        adapter = BalanceStatisticAdapter(ArrayList(), { _, position -> TermsFragmentLambda(this, 4).invoke(position) }, 10)
        binding.listView.adapter = adapter
        binding.listView.layoutManager = LinearLayoutManager(requireActivity())
        registerErrorObserver(termsViewModel)
        unauthorizedObserver(termsViewModel)
        forbiddenObserver(termsViewModel)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next initView.
        with(termsViewModel) {
            isLoading.observe(viewLifecycleOwner) {
                TermsFragmentLambda(this@TermsFragment, 0).invoke(it)
            }
            termsAndConditionsSuccess.observe(viewLifecycleOwner) {
                TermsFragmentLambda(this@TermsFragment, 1).invoke(it)
            }
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // Both restore and first setup request the terms, so a fetch starts on either path.
        termsViewModel.getTermsAndConditions()
    }

    override fun setupView(parentState: Bundle?) {
        super.setupView(parentState)
        termsViewModel.getTermsAndConditions()
    }

    /**
     * Clones the inflater into a Hilt context wrapper, so views this fragment inflates see the
     * fragment's component rather than the bare host context.
     */
    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Created once by initComponentManager and then reused; getContext returns it in place of the
     * host context.
     */
    private var componentContext: ViewComponentManager.FragmentContextWrapper? = null
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    /**
     * True when FragmentGetContextFix is disabled for the host. In that case getContext keeps
     * returning the wrapper even after the host context becomes null.
     */
    private var hiltContextFlag = false

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Example: before the first attach the host context is null and the flag is false, so null
        // comes back; once attached, the wrapper is returned.
        return if (super.getContext() == null && !hiltContextFlag) {
            null
        } else {
            initComponentManager()
            componentContext
        }
    }

    private fun initComponentManager() {
        if (componentContext == null) {
            componentContext =
                FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
                ) as ViewComponentManager.FragmentContextWrapper
            // The flag is read only once, when the wrapper is first created, and is not refreshed
            // on later attaches.
            hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        injectIfNecessary()
    }

    /**
     * injected is set before generatedComponent() runs, so the second onAttach overload does not repeat the work. A
     * component of another type throws ClassCastException here.
     */
    private fun injectIfNecessary() {
        if (!injected) {
            injected = true
            // Fails fast if the component is not the expected injector
            generatedComponent() as TermsBindingInflater
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = componentContext
        // Rejects attaching to a different activity, because a wrapper kept from an earlier attach
        // would still point to the old activity.
        Preconditions.checkState(
            componentContext == null ||
                    FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        injectIfNecessary()
    }

    /**
     * The framework's default factory is handed to DefaultViewModelFactories.getFragmentFactory, and its result serves viewModels()
     * lookups that don't name a factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    /**
     * Locked only by generatedComponent, and it has to be initialised before that method first
     * runs.
     */
    val componentManagerLock: Any = Any()
    private var injected = false
}
