package u1;

import androidx.profileinstaller.ProfileInstaller;

import java.io.Serializable;

/**
 * androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under its obfuscated name:
 * c = onResultReceived, h = onDiagnosticReceived (R8 dropped its unused arguments). T is unused:
 * the callers name it with a type argument (SupportHelper's u1.c_2<Any?>).
 */
public interface c_2<T> extends ProfileInstaller.DiagnosticsCallback {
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
