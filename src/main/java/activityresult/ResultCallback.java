package activityresult;

/**
 * androidx.activity.result.ActivityResultCallback under the name the code uses. Pieces override
 * onActivityResult, onCallback (the notebook quote's PdfPermissionCallback) or onResult (the
 * reports' brarara.ReportPermissionCallback); the result is handed to onCallback, and from there to
 * onResult, unless a piece overrides the earlier name.
 */
public interface ResultCallback<O> extends androidx.activity.result.ActivityResultCallback<O> {
    default void onResult(O result) {
    }

    default void onCallback(O result) {
        onResult(result);
    }

    @Override
    default void onActivityResult(O result) {
        onCallback(result);
    }
}
