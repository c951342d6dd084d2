/*
 * Wraps the root of activity_zenri_lia and nothing else: inflate inflates the layout, and bind
 * only casts the root into the private constructor.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the activity_zenri_lia layout that ZenriLiaBindingInflater uses. bind throws before construction
 * if a view is missing.
 */
public final class ActivityZenriLiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityZenriLiaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenriLiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenriLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the root being attached. The later addView keeps the
    // returned view the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_zenri_lia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenriLiaBinding bind(@NonNull View rootView) {
    // No child lookup happens, so bind succeeds for any ConstraintLayout root and throws
    // ClassCastException for any other view.
    return new ActivityZenriLiaBinding((ConstraintLayout) rootView);
  }
}
