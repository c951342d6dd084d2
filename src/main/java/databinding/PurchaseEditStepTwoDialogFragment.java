/*
 * Implements ViewBinding for fragment_summary_notebook_register rather than extending a fragment
 * class. It exposes a RecyclerView, two AppCompatButtons and a ConstraintLayout under the root. As
 * in the other bindings, inflate creates the tree and bind resolves the four ids in order, failing
 * on the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_summary_notebook_register that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class PurchaseEditStepTwoDialogFragment implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout by bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSummaryLocalRegister;

  @NonNull
  public final AppCompatButton tvBtnCancel;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private PurchaseEditStepTwoDialogFragment(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSummaryLocalRegister, @NonNull AppCompatButton tvBtnCancel, @NonNull AppCompatButton btnFinish, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.rvSummaryLocalRegister = rvSummaryLocalRegister;
    this.tvBtnCancel = tvBtnCancel;
    this.btnFinish = btnFinish;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseEditStepTwoDialogFragment inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseEditStepTwoDialogFragment inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attach stays false regardless of attachToParent.
    View root = inflater.inflate(R.layout.fragment_summary_notebook_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseEditStepTwoDialogFragment bind(@NonNull View rootView) {
    // Set before each lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      // The RecyclerView is checked first, so a layout missing it and btnFinish reports
      // rvSummaryLocalRegister.
      id = R.id.rvSummaryLocalRegister;
      RecyclerView rvSummaryLocalRegister = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryLocalRegister == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      AppCompatButton tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast fails if the root is not a
      // ConstraintLayout.
      return new PurchaseEditStepTwoDialogFragment((ConstraintLayout) rootView, rvSummaryLocalRegister, tvBtnCancel, btnFinish, clLoading);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
