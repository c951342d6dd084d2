/*
 * Binds the store-selection dialog layout: three buttons, an error container, a loader view, a
 * store RecyclerView with its SwipeRefreshLayout, and three text views, all found by bind under
 * the root. clLoading, srlStores and btnContinue are not looked up. The constructor sets them to
 * the same objects as loader, swipeRefresh and btnNext, so a listener or visibility change made
 * through one name shows through the other. Callers get instances only from inflate or bind,
 * because the constructor is private.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_profile_select_single_store_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ProfileSelectSingleStoreDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout containerError;

  /**
   * Typed as plain View, so only View methods are available here, and the layout may hold any view
   * class under this id.
   */
  @NonNull
  public final View loader;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The same views under the names the app.profiles.singlestore pieces read.
   */
  @NonNull
  public final View clLoading;

  @NonNull
  public final SwipeRefreshLayout srlStores;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Takes only the ten looked-up views. The three alias fields are filled from them at the end of
   * the body.
   */
  private ProfileSelectSingleStoreDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAdd, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout containerError, @NonNull View loader, @NonNull RecyclerView rvStores, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView txtMessage, @NonNull AppCompatTextView txtSubtitle, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.containerError = containerError;
    this.loader = loader;
    this.rvStores = rvStores;
    this.swipeRefresh = swipeRefresh;
    this.txtMessage = txtMessage;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    // These lines copy references, not views. After construction, clLoading == loader, srlStores
    // == swipeRefresh and btnContinue == btnNext all hold, and because the fields are final they
    // stay that way.
    this.clLoading = loader;
    this.srlStores = swipeRefresh;
    this.btnContinue = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received.
    return rootView;
  }

  @NonNull
  public static ProfileSelectSingleStoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSelectSingleStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false gives the root the parent's layout params.
    // addView then attaches it only when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.fragment_profile_select_single_store_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSelectSingleStoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order of the constructor's parameters. The first null breaks out
    // with id holding that view's id, and no binding is created.
    missingId: {
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.containerError;
      ConstraintLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.loader;
      // loader is fetched as a plain View, so this lookup only fails when the id is absent. The
      // typed lookups around it also fail with ClassCastException if the view's class does not
      // match.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvStores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the dialog root to be a ConstraintLayout, even when all ten children were
      // found.
      return new ProfileSelectSingleStoreDialogBinding((ConstraintLayout) rootView, btnAdd, btnCancel, btnNext, containerError, loader, rvStores, swipeRefresh, txtMessage, txtSubtitle, txtTitle);
    }
    // The resource name of the id left by the break is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
