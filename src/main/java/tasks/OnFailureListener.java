package tasks;

/** com.google.android.gms.tasks.OnFailureListener under the name the code uses (onError = onFailure). */
public interface OnFailureListener extends com.google.android.gms.tasks.OnFailureListener {
    void onError(Exception e);

    @Override
    default void onFailure(Exception e) {
        onError(e);
    }
}
