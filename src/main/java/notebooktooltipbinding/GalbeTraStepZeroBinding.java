/*
 * Wraps the tooltip step-zero layout: inflate builds the view tree and passes its root to bind,
 * which looks up btnBack, btnNext and tvHello by id and keeps them with the root in final fields.
 * The lookups run in that fixed order and stop at the first absent view.
 */
package notebooktooltipbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_tooltip_step_zero that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class GalbeTraStepZeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView tvHello;

  private GalbeTraStepZeroBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnNext, @NonNull AppCompatTextView tvHello) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.tvHello = tvHello;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalbeTraStepZeroBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is never used, because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalbeTraStepZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the view is added by hand below, so root is the layout's own root;
    // attaching during inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_notebook_tooltip_step_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalbeTraStepZeroBinding bind(@NonNull View rootView) {
    // Left holding the id of the lookup that failed, so the message after the block names that
    // view.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvHello;
      AppCompatTextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new GalbeTraStepZeroBinding((ConstraintLayout) rootView, btnBack, btnNext, tvHello);
    }
    // getResourceName gives the id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
