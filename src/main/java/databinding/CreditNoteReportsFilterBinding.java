/*
 * Gives the filter screen typed access to its apply button, back and close icons, clean text, two
 * frame containers and one generic box component. inflate creates the layout unattached, adds it
 * to a parent on request and passes the root to bind. bind checks seven child views in order and
 * throws on the first one absent. Two fields are aliases, not separate lookups: clContainer is the
 * root itself, and cbgDate is the same object as cbg.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Holds the views of the activity_credit_note_reports_filter layout that CreditNoteReportsFilterActivity uses. bind throws before construction
 * if a view is missing.
 */
public final class CreditNoteReportsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final ComponentBoxGeneric cbg;

  /** The date box under the name the filter's click pieces read. */
  @NonNull
  public final ComponentBoxGeneric cbgDate;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvClean;

  private CreditNoteReportsFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull AppCompatButton btnApply, @NonNull ComponentBoxGeneric cbg, @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvClean) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.btnApply = btnApply;
    this.cbg = cbg;
    // cbgDate has no lookup of its own. It is given the same instance as cbg, so any change made
    // through one field shows through the other.
    this.cbgDate = cbg;
    this.flFreeSignUp = flFreeSignUp;
    this.flSubscription = flSubscription;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvClean = tvClean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, which is also the object held in clContainer.
    return rootView;
  }

  @NonNull
  public static CreditNoteReportsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditNoteReportsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so inflate returns the layout's own root rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_credit_note_reports_filter, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditNoteReportsFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // This single lookup feeds both cbg and cbgDate, so the layout must hold a
      // ComponentBoxGeneric with id cbg.
      id = R.id.cbg;
      ComponentBoxGeneric cbg = ViewBindings.findChildViewById(rootView, id);
      if (cbg == null) {
        break missingId;
      }

      id = R.id.flFreeSignUp;
      FrameLayout flFreeSignUp = ViewBindings.findChildViewById(rootView, id);
      if (flFreeSignUp == null) {
        break missingId;
      }

      id = R.id.flSubscription;
      FrameLayout flSubscription = ViewBindings.findChildViewById(rootView, id);
      if (flSubscription == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvClean;
      AppCompatTextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clContainer, so both fields point to one
      // ConstraintLayout and no separate container lookup is made. The cast throws if the root is
      // of another type.
      return new CreditNoteReportsFilterBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, btnApply, cbg, flFreeSignUp, flSubscription, ivBack, ivClose, tvClean);
    }
    // For example, a layout without tvClean gives a message naming the full resource name of
    // tvClean, since it is the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
