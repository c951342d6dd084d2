/*
 * Wraps the fragment_list_printers view tree and exposes its close button, search switch, loading
 * overlay, printer list and a shadow view as typed fields. bind looks up the five children and
 * throws on the first one missing; inflate builds the tree and delegates to bind. Three views are
 * also exposed a second time under other names, so the same objects can be reached through either
 * set of fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_list_printers that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentListPrintersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClosePrus;

  @NonNull
  public final SwitchCompat dsGartaTor;

  /**
   * Typed as plain View, so bind accepts any view type for this id, and callers must cast it
   * themselves if they need a more specific type.
   */
  @NonNull
  public final View lyShadowLoadPrus;

  @NonNull
  public final RecyclerView rvPrinters;

  @NonNull
  public final View shadowed;

  /**
   * The same views under the names the app.drasalin pieces read.
   */
  @NonNull
  public final View clLoading;

  @NonNull
  public final RecyclerView rvBluetoothDevices;

  @NonNull
  public final SwitchCompat swSearchDevices;

  /**
   * The constructor fills both sets of names from five found views: clLoading, rvBluetoothDevices
   * and swSearchDevices are the same objects as lyShadowLoadPrus, rvPrinters and dsGartaTor.
   */
  private FragmentListPrintersBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnClosePrus, @NonNull SwitchCompat dsGartaTor, @NonNull View lyShadowLoadPrus, @NonNull RecyclerView rvPrinters, @NonNull View shadowed) {
    this.rootView = rootView;
    this.btnClosePrus = btnClosePrus;
    this.dsGartaTor = dsGartaTor;
    this.lyShadowLoadPrus = lyShadowLoadPrus;
    this.rvPrinters = rvPrinters;
    this.shadowed = shadowed;
    this.clLoading = lyShadowLoadPrus;
    this.rvBluetoothDevices = rvPrinters;
    this.swSearchDevices = dsGartaTor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListPrintersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListPrintersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false returns the layout root with params suited to parent;
    // addView attaches it only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_list_printers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListPrintersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the missing view. For example, if
    // rvPrinters is absent, the first three are found, shadowed is never searched, and the
    // exception names rvPrinters.
    missingId: {
      id = R.id.btnClosePrus;
      AppCompatButton btnClosePrus = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePrus == null) {
        break missingId;
      }

      id = R.id.dsGartaTor;
      SwitchCompat dsGartaTor = ViewBindings.findChildViewById(rootView, id);
      if (dsGartaTor == null) {
        break missingId;
      }

      id = R.id.lyShadowLoadPrus;
      // No specific view type is needed here, so this lookup fails only when the id is not found
      // in the tree.
      View lyShadowLoadPrus = ViewBindings.findChildViewById(rootView, id);
      if (lyShadowLoadPrus == null) {
        break missingId;
      }

      id = R.id.rvPrinters;
      RecyclerView rvPrinters = ViewBindings.findChildViewById(rootView, id);
      if (rvPrinters == null) {
        break missingId;
      }

      id = R.id.shadowed;
      View shadowed = ViewBindings.findChildViewById(rootView, id);
      if (shadowed == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the alias fields are filled
      // inside the constructor, not here.
      return new FragmentListPrintersBinding((ConstraintLayout) rootView, btnClosePrus, dsGartaTor, lyShadowLoadPrus, rvPrinters, shadowed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
