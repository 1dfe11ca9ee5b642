/*
 * Static helpers that fetch a URL with OkHttp and turn the reply into a JSONObject. Each call
 * builds a new client and runs the request synchronously on the calling thread. The two
 * sendHttpPost overloads route both body text and error text through parseJSONStringToJSONObject,
 * so their result is null only for an empty body. getJSON skips that wrapping and returns null on
 * any failure.
 */
package com.cymevio.besttvvideos.utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpPostClient {
    private static final String TAG = "HttpPostClient";
    /**
     * Despite its name, this overload sets no body or method, so OkHttp sends a GET with only an
     * Accept: application/json header.
     */
    public static JSONObject sendHttpPost(String contentUrl) {
        JSONObject result = null;
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(contentUrl)
                    .addHeader("Accept", "application/json")
                    .build();
            Response response = client.newCall(request).execute();
            String networkResp=response.body().string();
            Logcat.e("httppost", "networkResp ex :" + networkResp);
            // An empty body is not parsed, so the method returns null in that case, unlike the
            // error path, which always returns an object.
            if(!networkResp.isEmpty())
                result=parseJSONStringToJSONObject(networkResp);
        }catch (Exception e){
            // The exception message is placed into a JSON string; for a null message this gives
            // {"result":"false","error":"null"}. If the message holds a quote, that text no longer
            // parses and the helper's "failed" wrapper is returned instead.
            String msg = String.format("{\"result\":\"false\",\"error\":\"%s\"}", e.getMessage());
            Logcat.e("httppost", "httppost ex :" + e.toString());
            result=parseJSONStringToJSONObject(msg);
        }
        return result;
    }
    /**
     * Posts jsonValue as a UTF-8 JSON body and handles the reply and errors just as the GET
     * overload does, without logging the response text.
     */
    public static JSONObject sendHttpPost(String contentUrl, JSONObject jsonValue) {
        JSONObject result = null;
        try {
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            OkHttpClient client = new OkHttpClient();
            RequestBody body = RequestBody.create(JSON, jsonValue.toString());
            Request request = new Request.Builder()
                    .url(contentUrl)
                    .post(body).build();
            Response response = client.newCall(request).execute();
            String networkResp=response.body().string();
            if(!networkResp.isEmpty())
                result=parseJSONStringToJSONObject(networkResp);
        }catch (Exception e){
            String msg = String.format("{\"result\":\"false\",\"error\":\"%s\"}", e.getMessage());
            Logcat.e("httppost", "httppost ex :" + e.toString());
            result=parseJSONStringToJSONObject(msg);
        }
        return result;
    }
    /**
     * Plain GET that returns the parsed body, or null if the request, body read or parse fails.
     */
    public static JSONObject getJSON(String url) {
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(url)
                    .build();

            Response response = null;

            try {
                response = client.newCall(request).execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // If execute threw above, response is still null here, so this line throws a
            // NullPointerException that the outer catch turns into null.
            String jsonData = response.body().string();
            return new JSONObject(jsonData);
        } catch (Exception e) {
            return null;
        }
    }
    // Wraps a non-JSON response in a "failed" result object
    private static JSONObject parseJSONStringToJSONObject(String networkResp) {
        Logcat.e("result ",  "parseJSONStringToJSONObject :" + networkResp );
        JSONObject result = null;
        try {
            result = new JSONObject(networkResp);
        } catch (Exception ex) {
            // For example, a body of <html> becomes
            // {"result":"failed","data":"<html>","error":<parser message>}.
            try {
                result = new JSONObject();
                result.put("result", "failed");
                result.put("data", networkResp);
                result.put("error", ex.getMessage());
            } catch (Exception e) {
            }
        }
        return result;
    }
    private static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
