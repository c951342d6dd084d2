/*
 * Binds a fragment_assign_new_serial tree to seven views: two buttons, a seller spinner, a series
 * spinner, a back icon, the layoutEmpty constraint layout and a pull-to-refresh container. inflate
 * builds the tree and passes it to bind. bind looks up the seven views by id in declaration order
 * and returns a binding only if every one exists. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentSpinner;
import pe.quadeto.gestiona.common.model.SerialNumber;
import pe.quadeto.gestiona.common.model.StoreUserInformation;

/**
 * Binds the root and the child views of fragment_assign_new_serial that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class AssignNewSerialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLinkSeries;

  @NonNull
  public final AppCompatButton btnNewSerial;

  /**
   * StoreUserInformation is a compile-time claim only: the lookup verifies that the view is a
   * ComponentSpinner, not what items it holds.
   */
  @NonNull
  public final ComponentSpinner<StoreUserInformation> csSeller;

  /**
   * Likewise, nothing at run time checks that this spinner holds SerialNumber items.
   */
  @NonNull
  public final ComponentSpinner<SerialNumber> csSeries;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final SwipeRefreshLayout srlAssignNewSerial;

  private AssignNewSerialBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLinkSeries, @NonNull AppCompatButton btnNewSerial, @NonNull ComponentSpinner<StoreUserInformation> csSeller, @NonNull ComponentSpinner<SerialNumber> csSeries, @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout layoutEmpty, @NonNull SwipeRefreshLayout srlAssignNewSerial) {
    this.rootView = rootView;
    this.btnLinkSeries = btnLinkSeries;
    this.btnNewSerial = btnNewSerial;
    this.csSeller = csSeller;
    this.csSeries = csSeries;
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.srlAssignNewSerial = srlAssignNewSerial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignNewSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignNewSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which is what bind receives.
    View root = inflater.inflate(R.layout.fragment_assign_new_serial, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignNewSerialBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming that view. If csSeries is
    // missing, the three views before it are found, ivBack and the views after it are skipped, and
    // the error names csSeries.
    missingId: {
      id = R.id.btnLinkSeries;
      AppCompatButton btnLinkSeries = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkSeries == null) {
        break missingId;
      }

      id = R.id.btnNewSerial;
      AppCompatButton btnNewSerial = ViewBindings.findChildViewById(rootView, id);
      if (btnNewSerial == null) {
        break missingId;
      }

      id = R.id.csSeller;
      // The unchecked generic assignment casts only to the raw ComponentSpinner, so a view of
      // another class with this id throws a ClassCastException.
      ComponentSpinner<StoreUserInformation> csSeller = ViewBindings.findChildViewById(rootView, id);
      if (csSeller == null) {
        break missingId;
      }

      id = R.id.csSeries;
      ComponentSpinner<SerialNumber> csSeries = ViewBindings.findChildViewById(rootView, id);
      if (csSeries == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.srlAssignNewSerial;
      SwipeRefreshLayout srlAssignNewSerial = ViewBindings.findChildViewById(rootView, id);
      if (srlAssignNewSerial == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different top element throws a
      // ClassCastException.
      return new AssignNewSerialBinding((ConstraintLayout) rootView, btnLinkSeries, btnNewSerial, csSeller, csSeries, ivBack, layoutEmpty, srlAssignNewSerial);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
