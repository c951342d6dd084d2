package app.notebook3;

import android.text.Editable;

import kotlin.text.StringsKt;
import databinding.FragmentNotebookDeliveryNowBinding;
import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowFragment;

/**
 * TextWatcher para campos de entrada en JalbeViaNowFragment.
 *
 * - Recorta el texto introducido (espacios al inicio y al final)
 * - Actualiza la variable correspondiente del fragment
 * - Quita el borde de error del campo
 *
 * CAMPOS MANEJADOS:
 * | selector | Variable  | Campo del binding |
 * |----------|-----------|-------------------|
 * | 0        | address   | addressBox        |
 * | 1        | reference | referenceBox      |
 * | 2        | date      | dateBox           |
 * | otro     | info      | infoBox           |
 */
public final class NotebookFieldWatcher extends BaseTextWatcher {

    public final JalbeViaNowFragment fragment;
    /**
     * Any value other than 0, 1 or 2, including a negative one, is routed to info.
     */
    public final int selector;

    /**
     * Constructor del watcher.
     *
     * @param fragment Referencia al fragment que contiene las variables y métodos
     * @param selector ID del campo a monitorear:
     *                 0 = address
     *                 1 = reference
     *                 2 = date
     *                 cualquier otro valor = info
     */
    public NotebookFieldWatcher(
        JalbeViaNowFragment fragment,
        int selector
    ) {
        super();
        this.fragment = fragment;
        this.selector = selector;
    }

    /**
     * Se ejecuta cada vez que cambia el texto del campo.
     *
     * @param s      El editable con el nuevo texto
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // Each branch trims the text and writes it to one fragment field. A null Editable stores
        // an empty string, so these fields are never left null. The error border is then cleared
        // on every change, even when the new text is empty. The getBinding() cast requires the
        // fragment's binding to be a FragmentNotebookDeliveryNowBinding.
        switch (selector) {
            case 0:  // address - campo addressBox del layout
                // Recorta espacios al inicio y al final
                String trimmedAddress = s != null ? StringsKt.trim(s.toString()).toString() : null;

                fragment.setTxtAddressStorage(trimmedAddress != null ? trimmedAddress : "");

                // Quita el borde de error del campo
                JalbeViaNowFragment.removeErrorBox(fragment, ((FragmentNotebookDeliveryNowBinding) fragment.getBinding()).cbgAddressDelivery);
                break;

            case 1:  // reference - campo referenceBox del layout
                // Recorta espacios al inicio y al final
                String trimmedReference = s != null ? StringsKt.trim(s.toString()).toString() : null;

                fragment.setTxtReferenceStorage(trimmedReference != null ? trimmedReference : "");

                // Quita el borde de error del campo
                JalbeViaNowFragment.removeErrorBox(fragment, ((FragmentNotebookDeliveryNowBinding) fragment.getBinding()).cbgReference);
                break;

            case 2:  // date - campo dateBox del layout
                // Recorta espacios al inicio y al final
                String trimmedDate = s != null ? StringsKt.trim(s.toString()).toString() : null;

                fragment.setTxtDateStorage(trimmedDate != null ? trimmedDate : "");

                // Quita el borde de error del campo
                JalbeViaNowFragment.removeErrorBox(fragment, ((FragmentNotebookDeliveryNowBinding) fragment.getBinding()).cbgDate);
                break;

            // This branch also catches every selector outside 0 to 2, so a typo in the selector
            // silently edits info and clears infoBox.
            default:  // info - campo infoBox del layout
                // Recorta espacios al inicio y al final
                String trimmedInfo = s != null ? StringsKt.trim(s.toString()).toString() : null;

                fragment.setTxtInfo(trimmedInfo != null ? trimmedInfo : "");

                // Quita el borde de error del campo
                JalbeViaNowFragment.removeErrorBox(fragment, ((FragmentNotebookDeliveryNowBinding) fragment.getBinding()).cbgInfo);
                break;
        }
    }
}
