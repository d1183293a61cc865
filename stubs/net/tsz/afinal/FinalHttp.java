// Stand-in for the afinal HTTP client net.tsz.afinal.FinalHttp, written from its callers.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs HTTP requests over HttpURLConnection (which honours the http.proxyHost / http.proxyPort
 * settings) on a background thread and reports to an AjaxCallBack on the Android main thread.
 * A connection that cannot be made, an I/O error or an HTTP status outside 2xx ends in onFailure.
 */
public class FinalHttp {

    private static final int TIMEOUT_MS = 30 * 1000;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "FinalHttp");
            thread.setDaemon(true);
            return thread;
        }
    });

    /** An HTTP status outside 2xx. */
    private static final class HttpStatusException extends IOException {
        final int status;

        HttpStatusException(int status, String message) {
            super(status + " " + message);
            this.status = status;
        }
    }

    /**
     * POSTs the params form-encoded (application/x-www-form-urlencoded, UTF-8) to url; the reply
     * body, decoded as UTF-8, goes to onSuccess.
     */
    public void post(final String url, final AjaxParams params, final AjaxCallBack<String> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = open(url);
                    byte[] body = (params == null ? "" : params.toString()).getBytes("UTF-8");
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    conn.setFixedLengthStreamingMode(body.length);
                    OutputStream out = conn.getOutputStream();
                    try {
                        out.write(body);
                    } finally {
                        out.close();
                    }
                    checkStatus(conn);
                    ByteArrayOutputStream reply = new ByteArrayOutputStream();
                    copy(conn, reply, 0, main, callBack);
                    final String text = new String(reply.toByteArray(), "UTF-8");
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(text);
                        }
                    });
                } catch (Throwable t) {
                    postFailure(main, callBack, t);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }

    /**
     * GETs url into the file target and hands that file to onSuccess. With isResume and a
     * partly written target, only the missing bytes are asked for and appended (when the server
     * answers 206); otherwise the file is written anew.
     */
    public void download(final String url, final String target, final boolean isResume,
                         final AjaxCallBack<File> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    final File file = new File(target);
                    long have = isResume && file.isFile() ? file.length() : 0;
                    conn = open(url);
                    if (have > 0) {
                        conn.setRequestProperty("Range", "bytes=" + have + "-");
                    }
                    checkStatus(conn);
                    boolean append = have > 0 && conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
                    OutputStream out = new FileOutputStream(file, append);
                    try {
                        copy(conn, out, append ? have : 0, main, callBack);
                    } finally {
                        out.close();
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(file);
                        }
                    });
                } catch (Throwable t) {
                    postFailure(main, callBack, t);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        return conn;
    }

    private static void checkStatus(HttpURLConnection conn) throws IOException {
        int status = conn.getResponseCode();
        if (status < 200 || status >= 300) {
            throw new HttpStatusException(status, String.valueOf(conn.getResponseMessage()));
        }
    }

    /**
     * Copies the reply body to out, reporting onLoading(total, done) on the main thread when the
     * length is known and the callback wants progress: at most once per its rate, and at the end.
     * offset counts bytes already held (a resumed download).
     */
    private static void copy(HttpURLConnection conn, OutputStream out, long offset, Handler main,
                             final AjaxCallBack<?> callBack) throws IOException {
        long length = conn.getContentLengthLong();
        final long total = length < 0 ? -1 : length + offset;
        boolean report = total > 0 && callBack.isProgress();
        long rate = callBack.getRate();
        long last = 0;
        long done = offset;
        InputStream in = conn.getInputStream();
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (report && done < total && now - last >= rate) {
                    last = now;
                    postLoading(main, callBack, total, done);
                }
            }
        } finally {
            in.close();
        }
        if (report) {
            postLoading(main, callBack, total, done);
        }
    }

    private static void postLoading(Handler main, final AjaxCallBack<?> callBack, final long total,
                                    final long done) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(total, done);
            }
        });
    }

    private static void postFailure(Handler main, final AjaxCallBack<?> callBack, final Throwable t) {
        final int errorNo = t instanceof HttpStatusException ? ((HttpStatusException) t).status : 0;
        final String msg = t.getMessage() != null ? t.getMessage() : t.toString();
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(t, errorNo, msg);
            }
        });
    }
}
