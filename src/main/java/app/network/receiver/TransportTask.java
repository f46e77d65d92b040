/*
 * Single callback object whose behaviour is picked by kind and whose target is the object it acts
 * on. As a transform with kind 1, it POSTs a gzip-compressed JSON payload to a CCT backend URL and
 * maps the outcome to a Response. With any other kind, it clears dropped-event metrics in a
 * database and stamps the upload time. As a supplier it asks a Producer for a value, and as a
 * failure listener it passes the exception to TwilioEngage. Checked exceptions leave apply
 * unwrapped through rethrow.
 */
package app.network.receiver;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melratra.app.ui.components.melratra.ClearableAutoCompleteTextView;
import com.google.firebase.encoders.EncodingException;
import com.segment.analytics.kotlin.destinations.engage.TwilioEngage;

import transport.monitoring.TransportLogger;

import tasks.FailureListener;

import transport.cct.CctTransportBackend;

import transport.cct.internal.JsonParser;

import transport.logging.Logging;

import transport.runtime.Producer;
import transport.runtime.TransportRuntime;
import transport.runtime.TransportRuntime.TransportFunction;

import transport.synchronization.Tasks.Supplier;

import perf.Instrumentation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class TransportTask implements ClearableAutoCompleteTextView.Transform, Supplier, TransportFunction, FailureListener {
    /**
     * 1 selects the HTTP upload in apply; every other value selects the database reset.
     */
    public final int kind;
    /**
     * Must match the method used: a CctTransportBackend for kind 1, a TransportRuntime for other
     * kinds, a Producer for get and a TwilioEngage for onFailure; otherwise the cast throws
     * ClassCastException.
     */
    public final Object target;

    public TransportTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Input is a CctTransportBackend.Request for kind 1 and an SQLiteDatabase otherwise; any
     * throwable, including IOException, is caught and thrown again unchanged by rethrow.
     */
    @Override
    public final Object apply(Object input) {
        try {
            switch (kind) {
                case 1:
                    CctTransportBackend cctTransportBackend = (CctTransportBackend) this.target;
                    CctTransportBackend.Request request = (CctTransportBackend.Request) input;
                    String tag = Logging.getTag("CctTransportBackend");
                    // The URL is formatted only when INFO logging is enabled for the tag.
                    if (Log.isLoggable(tag, Log.INFO)) {
                        Log.i(tag, String.format("Making request to: %s", new Object[]{request.url}));
                    }
                    URLConnection urlConnection = request.url.openConnection();
                    Instrumentation.instrument(urlConnection);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
                    // Connecting may take up to 30 seconds; the read timeout comes from the
                    // backend's own setting.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctTransportBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301, 302 and 307 reach the
                    // status check below and are returned with their Location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.8"}));
                    // The gzip header matches the GZIPOutputStream the body is written through
                    // below; Accept-Encoding lets the server compress the reply, which is decoded
                    // further down.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    // The API key header is sent only when the request carries one.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Hand-written form of nested try-with-resources: the GZIP stream closes
                    // before the connection stream, and any close failure is attached as
                    // suppressed to the error already in flight.
                    try {
                        // Write the encoded payload to the connection's output stream.
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                cctTransportBackend.encoder.encode(new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)), request.payload);
                            } catch (Throwable th) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable suppressed) {
                                    th.addSuppressed(suppressed);
                                }
                                throw th;
                            }
                            // Closing the GZIP stream finishes the compressed body, writing its
                            // trailer, before the response code is requested.
                            gZIPOutputStream.close();
                        } catch (Throwable th2) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable suppressed) {
                                    th2.addSuppressed(suppressed);
                                }
                            }
                            throw th2;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (EncodingException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.Response(400, (URL) null, 0);
                    } catch (ConnectException | UnknownHostException e2) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e2);
                        return new CctTransportBackend.Response(500, (URL) null, 0);
                    } catch (IOException e3) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e3);
                        return new CctTransportBackend.Response(400, (URL) null, 0);
                    }
                    // Errors from here on are not turned into a Response; they leave through the
                    // outer catch and rethrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusTag = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, Log.INFO)) {
                        Log.i(statusTag, String.format("Status Code: %d", new Object[]{Integer.valueOf(responseCode)}));
                    }
                    // The header value is the argument and the last string the format, logged at
                    // debug level.
                    Logging.d("CctTransportBackend", httpURLConnection.getHeaderField("Content-Type"), "Content-Type: %s");
                    Logging.d("CctTransportBackend", httpURLConnection.getHeaderField("Content-Encoding"), "Content-Encoding: %s");
                    // Only 200 reads a body; 301, 302 and 307 fall through to the Location result;
                    // any other code returns bare, e.g. 503 gives Response(503, null, 0) and 302
                    // gives Response(302, Location URL, 0).
                    if (!(responseCode == 302 || responseCode == 301)) {
                        if (responseCode != 307) {
                            if (responseCode != 200) {
                                return new CctTransportBackend.Response(responseCode, (URL) null, 0);
                            }
                            InputStream inputStream = httpURLConnection.getInputStream();
                            CctTransportBackend.Response response;
                            try {
                                InputStream responseStream;
                                // The reply is decompressed only when the server labels it gzip;
                                // otherwise the raw stream is parsed.
                                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                                    responseStream = new GZIPInputStream(inputStream);
                                } else {
                                    responseStream = inputStream;
                                }
                                try {
                                    // The body is parsed as JSON and the parser's value becomes
                                    // the Response's third field.
                                    response = new CctTransportBackend.Response(responseCode, (URL) null, JsonParser.parse(new BufferedReader(new InputStreamReader(responseStream))).value);
                                } catch (Throwable th) {
                                    // The same close order as the write side: decoding stream
                                    // first, then the raw connection stream.
                                    if (responseStream != null) {
                                        try {
                                            responseStream.close();
                                        } catch (Throwable suppressed) {
                                            th.addSuppressed(suppressed);
                                        }
                                    }
                                    throw th;
                                }
                                if (responseStream != null) {
                                    responseStream.close();
                                }
                            } catch (Throwable th2) {
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable suppressed) {
                                        th2.addSuppressed(suppressed);
                                    }
                                }
                                throw th2;
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            return response;
                        }
                    }
                    // Redirect targets are handed back to the caller rather than fetched here.
                    return new CctTransportBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);

                default:
                    TransportRuntime transportRuntime = (TransportRuntime) this.target;
                    SQLiteDatabase db2 = (SQLiteDatabase) input;
                    TransportLogger transportLogger = TransportRuntime.LOGGER;
                    // Delete all metrics from the dropped event table.
                    db2.compileStatement("DELETE FROM log_event_dropped").execute();
                    // Set the last metric upload time of the global log table.
                    db2.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + transportRuntime.clock.now()).execute();
                    // The database branch produces no value.
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw keeps the compiler satisfied that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object get() {
        // Each call delegates to the Producer, so a new value may be produced each time.
        return ((Producer) this.target).produce();
    }

    @Override
    public final void onFailure(Exception exc) {
        // Passes the engage object and the exception to its static c method.
        TwilioEngage.c((TwilioEngage) this.target, exc);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged; the
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
