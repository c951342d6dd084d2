/*
 * Shows a quotation's code in a voucher type row for VoucherDetailAdapter, with both the row and
 * the code text clickable. The constructor attaches the listeners once, and bindQuotation runs on
 * each bind, setting visibility, text, color and underline on every path so that a recycled row
 * keeps nothing from before.
 */
package app.creditnote.product;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.ktx.ViewExtensionsKt;
import pe.quadeto.gestiona.common.model.Quotation;
import app.ui.binding4.ItemDetailVoucherTypeBinding;
import kotlin.text.StringsKt;

public final class QuotationHolder extends RecyclerView.ViewHolder {
  public final VoucherDetailAdapter listener;
  public final ItemDetailVoucherTypeBinding binding;

  public QuotationHolder(VoucherDetailAdapter listener, ItemDetailVoucherTypeBinding binding) {
    super(binding.getRoot());
    this.listener = listener;
    this.binding = binding;
    // Both ServiceVoucherClickListener instances get the adapter and this holder and differ only
    // in the last argument: 0 here and 1 for tvDocumentCorrelative.
    binding.clVoucherType.setOnClickListener(
        new ServiceVoucherClickListener(
            listener,
            this,
            0
        )
    );
    binding.tvDocumentCorrelative.setOnClickListener(
        new ServiceVoucherClickListener(
            listener,
            this,
            1
        )
    );
  }

  /**
   * quotation must be non-null, because getCode() is called on it directly.
   */
  public final void bindQuotation(Quotation quotation) {
    ItemDetailVoucherTypeBinding binding = this.binding;
    // Both views are made visible first so that a row reused after a blank-code quotation shows
    // them again.
    ViewExtensionsKt.visible(binding.tvTitleDocumentCorrelative);
    AppCompatTextView tvDocumentCorrelative = binding.tvDocumentCorrelative;
    ViewExtensionsKt.visible(tvDocumentCorrelative);
    // The null check runs before isBlank. A code such as "   " counts as blank, so the label and
    // value are both hidden.
    if(quotation.getCode() == null || StringsKt.isBlank(quotation.getCode())) {
      ViewExtensionsKt.gone(binding.tvTitleDocumentCorrelative);
      ViewExtensionsKt.gone(tvDocumentCorrelative);
      tvDocumentCorrelative.setText("-");
      ViewExtensionsKt.changeColor(tvDocumentCorrelative, R.color.colorPrimaryDark);
      ViewExtensionsKt.removeUnderLineText(tvDocumentCorrelative);
    } else {
      tvDocumentCorrelative.setText(quotation.getCode());
      // A present code gets the link look, accent color plus underline, only when getShowClient()
      // is true. Otherwise it is styled as plain text.
      if(listener.getShowClient()) {
        ViewExtensionsKt.changeColor(tvDocumentCorrelative, R.color.colorAccent);
        ViewExtensionsKt.underLineText(tvDocumentCorrelative);
      } else {
        ViewExtensionsKt.changeColor(tvDocumentCorrelative, R.color.colorPrimaryDark);
        ViewExtensionsKt.removeUnderLineText(tvDocumentCorrelative);
      }
    }
  }
}
