package pe.quadeto.gestiona;

/**
 * Build constants read by the app. There is no Gradle build to generate this class, so it is
 * written by hand. PUBLIC_KEY_RSA is the public half (base64 of the X.509 DER key) of the pair made
 * for the backend stand-in; its private half is stubs/backend/rsa-private.pem.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pe.quadeto.gestiona";
  public static final String PUBLIC_KEY_RSA = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1fyBPExOBsj9fY2wdoaRt5z5HdBwRbwynwaQZMppPruJafH6fSR8M5n3c3bf/IS7JEsdxdx40X/7HW4bxrScheWpUkoKu9o6/Smio6Q0PPC35TAJe25UBxXAgkaoMVYtmOUVeOVAEwf0TTwRT/oW4Zt8n7IYVJvTotMbCSE5HPMqRABIKsvZXQIDoIsseGNdxmhzu+32c8AOaw1xujSgxH/fXcofrNdW8CoqEzEX7Htn4zmh2qKY9wtkPgh8x7kofyl931pOpiE24Q5E2+8wW/ZRsJhvWT1Du4f/DmXEgwUeq5KrtgK5bW4HF4qw18pNM1Y7N/wcleHEEFYBGikyxwIDAQAB";
  /** Site key the log-in screen starts reCAPTCHA with; the stand-in in stubs/recaptcha takes any key. */
  public static final String RECAPTCHA_SITE_KEY = "stand-in-site-key";
  /** Date-time pattern for a full timestamp (CalendarUtil.getCurrentDate(pattern = ...)). */
  public static final String DATE_COMPLETE = "yyyy-MM-dd HH:mm:ss";

  private BuildConfig() {}
}
