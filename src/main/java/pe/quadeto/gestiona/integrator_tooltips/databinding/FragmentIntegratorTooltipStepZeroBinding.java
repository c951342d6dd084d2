package pe.quadeto.gestiona.integrator_tooltips.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import integrator.tooltip.steps.StepZeroBindingInflater;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.fragment_integrator_tooltip_step_zero. StepZeroBindingInflater inflates the
 * layout, checks every required view and calls the constructor in its argument order. Besides the
 * fields named after the view ids, the names IntegratorTooltipStepZeroFragment reads hold the same
 * views: btNext (btnBegin), btCancel (ivClose) and txtTittleStepZero (tvTitle).
 */
public final class FragmentIntegratorTooltipStepZeroBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatButton btnBegin;

    public final AppCompatImageView ivClose;

    public final AppCompatTextView tvTitle;

    public final AppCompatButton btNext;

    public final AppCompatImageView btCancel;

    public final AppCompatTextView txtTittleStepZero;

    public FragmentIntegratorTooltipStepZeroBinding(ConstraintLayout rootView, AppCompatButton btnBegin,
            AppCompatImageView ivClose, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnBegin = btnBegin;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.btNext = btnBegin;
        this.btCancel = ivClose;
        this.txtTittleStepZero = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentIntegratorTooltipStepZeroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIntegratorTooltipStepZeroBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return StepZeroBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
