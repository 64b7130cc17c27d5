/*
 * Fetches a link with an HTTP GET on its own thread and turns a 200 answer's JSON object into a
 * string map. The result goes to the ResultListener on that thread, through onSuccess or
 * onFailure. start() gives the separate thread; calling run() directly would do the network I/O on
 * the caller's thread.
 */
package com.appsflyer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Looks a short link up at its own address, on its own thread since it does network I/O.
 */
final class DeepLinkLookup extends Thread {
    /**
     * Both methods run on the lookup thread, not on the thread that started it.
     */
    interface ResultListener {
        void onFailure(String error);

        void onSuccess(Map<String, String> data);
    }

    private final String link;
    private final ResultListener callback;

    DeepLinkLookup(String link, ResultListener callback) {
        this.link = link;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            try {
                int status = connection.getResponseCode();
                // Any status but 200, 204 included, counts as a failure. The return still passes
                // through the finally block that disconnects.
                if (status != HttpURLConnection.HTTP_OK) {
                    callback.onFailure("Lookup of " + link + " answered HTTP " + status);
                    return;
                }
                StringBuilder body = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                    // readLine drops line breaks, so the body becomes one string. Line breaks
                    // between JSON tokens are only whitespace, so parsing is unaffected.
                    for (String line; (line = reader.readLine()) != null; ) {
                        body.append(line);
                    }
                }
                // A body that is not a JSON object, such as an array or empty text, throws
                // JSONException and ends in onFailure.
                JSONObject answer = new JSONObject(body.toString());
                Map<String, String> data = new HashMap<>();
                for (Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    data.put(key, answer.getString(key));
                }
                callback.onSuccess(data);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            callback.onFailure("Lookup of " + link + " failed: " + e);
        }
    }
}
