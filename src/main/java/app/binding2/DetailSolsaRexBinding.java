/*
 * Binds the fragment_detail_remission_guide layout to typed fields: inflate builds the view tree
 * and hands its root to bind, which looks up the seven child views by id and only then calls the
 * private constructor, so no instance ever holds a missing view. Callers that already have an
 * inflated root can call bind directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the fragment_detail_remission_guide layout that DetailSolsaRexFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class DetailSolsaRexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatButton btnPrint;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A second ProgressBar besides loader; the two are told apart only by their ids.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView tvOption;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private DetailSolsaRexBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnExit, @NonNull AppCompatButton btnPrint, @NonNull ProgressBar loader, @NonNull RecyclerView rvDetail, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ProgressBar progress, @NonNull AppCompatImageView tvOption) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnPrint = btnPrint;
    this.loader = loader;
    this.rvDetail = rvDetail;
    this.swipeRefresh = swipeRefresh;
    this.progress = progress;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSolsaRexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSolsaRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the root takes layout params from it without
    // being added; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_remission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSolsaRexBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labelled block on its first null, leaving id at the failing
    // view and skipping the rest; for example, with btnExit found and btnPrint absent, id is
    // R.id.btnPrint at the break.
    missingId: {
      id = R.id.btnExit;
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      AppCompatButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvDetail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvOption;
      AppCompatImageView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new DetailSolsaRexBinding((ConstraintLayout) rootView, btnExit, btnPrint, loader, rvDetail, swipeRefresh, progress, tvOption);
    }
    // getResourceName returns the full package:type/entry name, so in the example above the
    // message ends in id/btnPrint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
