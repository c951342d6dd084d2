package plan.detail.flow;

import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface PlanDetailFragmentInjector {
    void injectFragment(PlanDetailFragment fragment);
}
