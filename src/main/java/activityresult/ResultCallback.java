package activityresult;

/** androidx.activity.result.ActivityResultCallback under the name the code uses. */
public interface ResultCallback<O> extends androidx.activity.result.ActivityResultCallback<O> {

    /** The name the reports' permission piece (brarara.ReportPermissionCallback) overrides. */
    default void onResult(O result) {
    }

    /** Hands the launcher's result on to onResult, for callbacks that override that name. */
    @Override
    default void onActivityResult(O result) {
        onResult(result);
    }
}
