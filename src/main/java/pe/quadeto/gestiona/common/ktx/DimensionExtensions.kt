package pe.quadeto.gestiona.common.ktx

import android.content.res.Resources

/**
 * This many pixels in dp, at the screen's density; DeviceUtil.dpToPx turns it back into pixels.
 */
fun Int.getDp(): Float = this / Resources.getSystem().displayMetrics.density
