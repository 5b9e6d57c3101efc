/*
 * Hands the text from DataLoader.read straight to org.json's JSONObject constructor, so only one
 * exception type reaches the caller; an IOException is logged with its URL and never rethrown.
 */
package com.taldavex.bestsmscollection;

import android.util.Log;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads a URL and reads its body as a JSON object. A failed download leaves an empty body,
 * which ends, like a body that isn't JSON, in the JSONException the caller catches.
 */
public class JsonParser {

	public JSONObject getJSONFromUrl(String url) throws JSONException {
		String body = "";
		try {
			body = DataLoader.read(url);
		} catch (IOException e) {
			Log.e("JsonParser", "download failed: " + url, e);
		}
		return new JSONObject(body);
	}
}
