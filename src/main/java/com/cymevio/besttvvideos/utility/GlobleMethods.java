/*
 * Reads a whole file from the app's assets, decodes it as UTF-8 and parses it into a JSONObject.
 * Any failure, such as a missing file or invalid JSON, is printed and yields null, so callers must
 * check for null.
 */
package com.cymevio.besttvvideos.utility;

import android.content.Context;

import java.io.InputStream;

import org.json.JSONObject;

public class GlobleMethods {
    public static JSONObject loadJSONFromAsset(Context context,String fileName) {
        JSONObject jsonObject = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            // The buffer is sized by available() and filled by one read call before the stream is
            // closed.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            jsonObject = new JSONObject(json);
        }catch (Exception ex){
            ex.printStackTrace();
            jsonObject=null;
        }
        return jsonObject;
    }
}
