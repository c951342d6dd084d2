/*
 * Wraps an inflated fragment_summary_brava_fen tree. inflate creates the view hierarchy and passes
 * its root to bind, which finds eight required children by id in a fixed order and builds the
 * binding only if all of them are present. The binding keeps the root and the eight views in final
 * fields and changes nothing after construction; getRoot returns that root. A missing child ends
 * bind with a NullPointerException naming the id.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_summary_brava_fen that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentSummaryBravaFenBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnScan;

  @NonNull
  public final AppCompatTextView inputNotSold;

  @NonNull
  public final AppCompatTextView inputSemiSold;

  @NonNull
  public final AppCompatTextView inputSold;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvSelectedCount;

  /**
   * Private: bind is the only caller, and it passes only views it has already found.
   */
  private FragmentSummaryBravaFenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnScan, @NonNull AppCompatTextView inputNotSold, @NonNull AppCompatTextView inputSemiSold, @NonNull AppCompatTextView inputSold, @NonNull ContentLoadingProgressBar loader, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvSelectedCount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnScan = btnScan;
    this.inputNotSold = inputNotSold;
    this.inputSemiSold = inputSemiSold;
    this.inputSold = inputSold;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBravaFenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBravaFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent below instead,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_summary_brava_fen, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBravaFenBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that failed.
    int id;
    // For example, if btnConfirm and btnScan exist but inputNotSold does not, control jumps past
    // the return with id equal to R.id.inputNotSold, and the exception names that id; the later
    // five are never searched.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnScan;
      AppCompatButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.inputNotSold;
      AppCompatTextView inputNotSold = ViewBindings.findChildViewById(rootView, id);
      if (inputNotSold == null) {
        break missingId;
      }

      id = R.id.inputSemiSold;
      AppCompatTextView inputSemiSold = ViewBindings.findChildViewById(rootView, id);
      if (inputSemiSold == null) {
        break missingId;
      }

      id = R.id.inputSold;
      AppCompatTextView inputSold = ViewBindings.findChildViewById(rootView, id);
      if (inputSold == null) {
        break missingId;
      }

      id = R.id.loader;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      AppCompatTextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSummaryBravaFenBinding((ConstraintLayout) rootView, btnConfirm, btnScan, inputNotSold, inputSemiSold, inputSold, loader, recyclerView, tvSelectedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
