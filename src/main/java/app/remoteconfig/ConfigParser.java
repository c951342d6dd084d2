/*
 * Turns a JSON object, together with a helper object, into a SamplingConfig; parsing errors
 * surface as JSONException.
 */
package app.remoteconfig;

import org.json.JSONException;
import org.json.JSONObject;

import support.SupportHelper;

public interface ConfigParser {
    SamplingConfig parse(SupportHelper src, JSONObject json) throws JSONException;
}
