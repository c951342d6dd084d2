/*
 * Binds fragment_summary_remission_guide, in which bind requires two buttons and a RecyclerView.
 * bind finds those three in field order and throws a NullPointerException naming the first that is
 * missing. clLoading follows a different path: the constructor looks it up after bind's checks.
 * Its absence therefore never stops construction and only leaves that field null.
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
 * Holds the views of the fragment_summary_remission_guide layout that SummarySolsaRexFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class SummaryRemissionGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAssignSeries;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final RecyclerView rvSummarySolsaRex;

  /** The loading layer of the same layout, which the summary's pieces show while loading. */
  public final ConstraintLayout clLoading;

  private SummaryRemissionGuideBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAssignSeries, @NonNull AppCompatButton btnCreate, @NonNull RecyclerView rvSummarySolsaRex) {
    this.rootView = rootView;
    this.btnAssignSeries = btnAssignSeries;
    this.btnCreate = btnCreate;
    this.rvSummarySolsaRex = rvSummarySolsaRex;
    // Looked up from the root passed in, with no check; when the layout has no clLoading the field
    // stays null, which is why it lacks the NonNull mark.
    this.clLoading = ViewBindings.findChildViewById(rootView, R.id.clLoading);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryRemissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryRemissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so bind gets the layout root; attaching
    // follows only on request.
    View root = inflater.inflate(R.layout.fragment_summary_remission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryRemissionGuideBinding bind(@NonNull View rootView) {
    int id;
    // Covers only the three required ids; clLoading is not among them.
    missingId: {
      id = R.id.btnAssignSeries;
      AppCompatButton btnAssignSeries = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignSeries == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      AppCompatButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.rvSummarySolsaRex;
      RecyclerView rvSummarySolsaRex = ViewBindings.findChildViewById(rootView, id);
      if (rvSummarySolsaRex == null) {
        break missingId;
      }

      // The constructor performs the clLoading lookup, so the binding can be built even without
      // it; the root must be a ConstraintLayout for the cast.
      return new SummaryRemissionGuideBinding((ConstraintLayout) rootView, btnAssignSeries, btnCreate, rvSummarySolsaRex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
