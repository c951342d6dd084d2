package u1;

import androidx.profileinstaller.ProfileInstaller;

import java.io.Serializable;

/**
 * androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under its obfuscated name:
 * c = onResultReceived, h = onDiagnosticReceived (R8 dropped its unused arguments).
 */
public interface c_2 extends ProfileInstaller.DiagnosticsCallback {
    void c(int code, Serializable data);

    void h();

    @Override
    default void onResultReceived(int code, Object data) {
        c(code, (Serializable) data);
    }

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        h();
    }
}
