/*
 * Gives the voucher summary screen typed fields for five child views of fragment_summary_voucher
 * and its root. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up each required view in order and either constructs the binding or throws naming the first
 * missing id. Nothing is stored beyond the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_summary_voucher that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentSummaryVoucherBinding implements ViewBinding {
  /**
   * The root bind received, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatTextView tvLoadingMessage;

  /**
   * Private and called only from bind, one parameter per field.
   */
  private FragmentSummaryVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton backButton, @NonNull AppCompatButton confirmButton, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout clLoading, @NonNull AppCompatTextView tvLoadingMessage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.clLoading = clLoading;
    this.tvLoadingMessage = tvLoadingMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static FragmentSummaryVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root that bind needs; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_summary_voucher, parent, false);
    // Requires a non-null parent when true, since addView on null throws NullPointerException; the
    // view is attached before bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryVoucherBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value, the failing id, is still readable after a
    // break.
    int id;
    missingId: {
      // findChildViewById searches below rootView only and returns null for an absent id, which
      // triggers the break.
      id = R.id.backButton;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.tvLoadingMessage;
      AppCompatTextView tvLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMessage == null) {
        break missingId;
      }

      // Reached only if all five lookups succeed; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentSummaryVoucherBinding((ConstraintLayout) rootView, backButton, confirmButton, recyclerView, clLoading, tvLoadingMessage);
    }
    // Reached only by a break: with recyclerView missing, id is R.id.recyclerView and clLoading
    // and tvLoadingMessage are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
