/*
 * Gives the step-one tooltip typed fields for three child views of
 * fragment_invoicing_tooltip_step_one and its root. Each inflate overload inflates the layout and
 * passes the root to bind. bind checks the views in order, then builds the binding or throws with
 * the resource name of the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the fragment_invoicing_tooltip_step_one layout that InvoicingTooltipStepOneFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class FragmentTooltipStepOneBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after a cast to ConstraintLayout; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Private; only bind constructs instances.
   */
  private FragmentTooltipStepOneBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTooltipStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is left unattached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTooltipStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, as bind requires; a non-null parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_invoicing_tooltip_step_one, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException; the add precedes
    // bind's checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTooltipStepOneBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its value, the failing id, outlives a break.
    int id;
    missingId: {
      // Stored before each lookup; findChildViewById looks only beneath rootView and gives null
      // when the id is missing.
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTooltipStepOneBinding((ConstraintLayout) rootView, actionButton, imageView, titleView);
    }
    // Reached only by a break: with actionButton missing, id is R.id.actionButton and neither
    // later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
