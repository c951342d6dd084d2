package app.prediction;

import android.text.Editable;

import kotlin.text.StringsKt;
import pe.quadeto.gestiona.common.base.BaseTextWatcher;
import pe.quadeto.gestiona.common.databinding.FragmentPredictionPopUpBinding;

/**
 * TextWatcher para la edición de predicciones.
 *
 * Recorta el texto introducido, lo guarda en el marcador indicado por
 * {@code field} (0 = score1, cualquier otro valor = score2) y actualiza
 * el estado del botón de envío.
 */
public final class PredictionTextWatcher extends BaseTextWatcher {

    public final int field;
    public final PredictionPopUpDialogFragment popUp;

    public PredictionTextWatcher(PredictionPopUpDialogFragment popUp, int field) {
        this.field = field;
        this.popUp = popUp;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Recorta el texto introducido (si es null se sustituye por una cadena vacía)
        String trimmed = editable != null ? StringsKt.trim(editable.toString()).toString() : null;
        // A null Editable yields an empty score, so this watcher never leaves score1 or score2
        // null.
        String text = trimmed != null ? trimmed : "";

        // Actualiza el marcador correspondiente según el campo observado
        if (field == 0) {
            popUp.score1 = text;
        } else {
            popUp.score2 = text;
        }

        // Both scores are checked after every edit, so editing either field recomputes the button
        // state.
        if (!(PredictionPopUpDialogFragment.hasValidScores(popUp))){
            ((FragmentPredictionPopUpBinding) popUp.getBinding()).btnSendResult.setEnabled(true);
        }else{
            ((FragmentPredictionPopUpBinding) popUp.getBinding()).btnSendResult.setEnabled(false);
        }

    }
}
