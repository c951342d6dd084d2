/*
 * Inflates the plan detail layout and finds seven required child views by id: two buttons, an
 * empty-state container with its title and description, a benefits list and a content image. It
 * exposes them as final fields. Both inflate overloads end in bind, which stops at the first id it
 * cannot find and throws, so every binding it returns has all fields set.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_plan_detail that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentPlanDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final AppCompatTextView txtEmptyDescription;

  @NonNull
  public final AppCompatTextView txtEmptyTitle;

  @NonNull
  public final AppCompatImageView imgContent;

  private FragmentPlanDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout clEmpty, @NonNull RecyclerView rvBenefits, @NonNull AppCompatTextView txtEmptyDescription, @NonNull AppCompatTextView txtEmptyTitle, @NonNull AppCompatImageView imgContent) {
    // The order of these assignments has no effect. Each final field is set exactly once from the
    // matching argument.
    this.imgContent = imgContent;
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.clEmpty = clEmpty;
    this.rvBenefits = rvBenefits;
    this.txtEmptyDescription = txtEmptyDescription;
    this.txtEmptyTitle = txtEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. attachToRoot is false, so the
    // layout root comes back, not the parent.
    View root = inflater.inflate(R.layout.fragment_plan_detail, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.txtEmptyDescription;
      AppCompatTextView txtEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyDescription == null) {
        break missingId;
      }

      id = R.id.txtEmptyTitle;
      AppCompatTextView txtEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyTitle == null) {
        break missingId;
      }

      id = R.id.imgContent;
      // This is the last lookup. If only imgContent is missing, the six earlier views are found
      // and then discarded, and the exception names imgContent's id.
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentPlanDetailBinding((ConstraintLayout) rootView, btnBack, btnContinue, clEmpty, rvBenefits, txtEmptyDescription, txtEmptyTitle, imgContent);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
