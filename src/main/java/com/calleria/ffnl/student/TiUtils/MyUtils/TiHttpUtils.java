/*
 * Runs each POST on a cached thread pool and returns every result to the main thread. postForm
 * URL-encodes the map into a form body, sends it, and reads the whole reply as UTF-8 text. post
 * passes that text to TiJsonUtils.getResultBean for onSuccess, and any exception, a non-200 status
 * included, goes to onFailed. requestCode comes back unchanged, so one callback can tell its
 * requests apart.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends form POSTs to the server. The callback runs on the main thread: onStart before the
 * request, then onSuccess with the parsed TiHttpResultBean or onFailed.
 */
public class TiHttpUtils {
    private static TiHttpUtils mInstance;
    /**
     * Main-looper handler through which every callback runs.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cached pool: a new thread starts when all are busy, and idle ones are reused.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    /**
     * synchronized, so concurrent first calls still make a single instance.
     */
    public static synchronized TiHttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new TiHttpUtils();
        }
        return mInstance;
    }

    public void post(final String url, final Map<String, String> params, final TiHttpCallBack callBack, final int requestCode) {
        // Posted before the request is handed to the pool, so onStart is queued on the main looper
        // ahead of onSuccess or onFailed.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart(requestCode);
            }
        });
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = postForm(url, params);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The reply is parsed on the main thread, inside this posted callback.
                            callBack.onSuccess(requestCode, TiJsonUtils.getResultBean(body));
                        }
                    });
                } catch (final Exception e) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An exception without a message is wrapped in an IOException carrying
                            // its toString, so onFailed always gets a non-null getMessage.
                            callBack.onFailed(requestCode, e.getMessage() != null ? e : new IOException(e.toString(), e));
                        }
                    });
                }
            }
        });
    }

    private static String postForm(String url, Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // '&' goes only between pairs, in the map's iteration order: a=1 and b="x y" give
            // a=1&b=x+y.
            if (form.length() > 0) {
                form.append('&');
            }
            // A null value is sent as an empty one, giving "key=".
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Times out after 10 s while connecting, and after 15 s without data while reading.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            // Any status other than 200 fails the request, even another 2xx.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
            }
            in.close();
            return buffer.toString("UTF-8");
        } finally {
            // Runs even when the write, the status check or the read throws.
            connection.disconnect();
        }
    }
}
