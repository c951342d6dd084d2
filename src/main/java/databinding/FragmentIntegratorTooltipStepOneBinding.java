/*
 * Wraps the root and five child views of the first integrator tooltip layout. inflate inflates
 * fragment_integrator_tooltip_step_one without attaching, adds the root to the parent only when
 * asked and hands it to bind. bind nests one null check per lookup, so it constructs only when
 * btnBack, btnContinue, btnSkip, container and stepCounter all exist; otherwise it falls through
 * to an exception naming the id last tried.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.BackgroundTooltip;
import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.fragment_integrator_tooltip_step_one. Its root must be a ConstraintLayout that contains the
 * BackgroundTooltip container, the step counter and the back, continue and skip buttons.
 */
public final class FragmentIntegratorTooltipStepOneBinding implements ViewBinding {

    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnBack;

    public final AppCompatButton btnContinue;

    public final AppCompatButton btnSkip;

    /**
     * Declared as BackgroundTooltip, so the view carrying id container has to be that class or
     * bind fails with a ClassCastException at the assignment.
     */
    public final BackgroundTooltip container;

    public final AppCompatTextView stepCounter;

    /**
     * Private; bind passes the views in lookup order, and because the three buttons share one type
     * their positions must line up with the fields.
     */
    private FragmentIntegratorTooltipStepOneBinding(ConstraintLayout rootView, AppCompatButton btnBack,
            AppCompatButton btnContinue, AppCompatButton btnSkip, BackgroundTooltip container,
            AppCompatTextView stepCounter) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnContinue = btnContinue;
        this.btnSkip = btnSkip;
        this.container = container;
        this.stepCounter = stepCounter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws a NullPointerException rather than returning null, so callers never see a partly
     * filled binding; id is reassigned before each lookup, e.g. a missing container leaves id as
     * R.id.container.
     */
    public static FragmentIntegratorTooltipStepOneBinding bind(View view) {
        // Lookups run in this order; the first missing view is the one reported.
        int id = R.id.btnBack;
        AppCompatButton btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(view, id);
            if (btnContinue != null) {
                id = R.id.btnSkip;
                AppCompatButton btnSkip = ViewBindings.findChildViewById(view, id);
                if (btnSkip != null) {
                    id = R.id.container;
                    BackgroundTooltip container = ViewBindings.findChildViewById(view, id);
                    if (container != null) {
                        id = R.id.stepCounter;
                        AppCompatTextView stepCounter = ViewBindings.findChildViewById(view, id);
                        if (stepCounter != null) {
                            // The cast assumes the root of the layout is a ConstraintLayout.
                            return new FragmentIntegratorTooltipStepOneBinding((ConstraintLayout) view, btnBack, btnContinue,
                                    btnSkip, container, stepCounter);
                        }
                    }
                }
            }
        }

        // Reached only after a null lookup; getResourceName maps id to its package:type/entry name
        // for the message, e.g. one ending in id/container.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentIntegratorTooltipStepOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIntegratorTooltipStepOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params and bind receives the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_integrator_tooltip_step_one, parent, false);

        // With attachToParent true the parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
