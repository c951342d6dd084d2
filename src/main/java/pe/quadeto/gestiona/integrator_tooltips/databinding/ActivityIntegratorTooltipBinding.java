package pe.quadeto.gestiona.integrator_tooltips.databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.integrator.tooltips.IntegratorTooltipBindingInflaterKt;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.activity_integrator_tooltip. IntegratorTooltipBindingInflater inflates the
 * layout, checks that nav_host_integrator_tooltip is there and passes the root twice: the root is
 * clContainer itself.
 */
public final class ActivityIntegratorTooltipBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout clContainer;

    public ActivityIntegratorTooltipBinding(ConstraintLayout rootView, ConstraintLayout clContainer) {
        this.rootView = rootView;
        this.clContainer = clContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityIntegratorTooltipBinding inflate(LayoutInflater inflater) {
        return IntegratorTooltipBindingInflaterKt.IntegratorTooltipBindingInflater().invoke(inflater);
    }
}
