package j2;

/** androidx.viewbinding.ViewBinding under its obfuscated name. */
public interface a_2 extends androidx.viewbinding.ViewBinding {
}
