/*
 * Holds two untyped fields, source and payload, whose meaning depends on which constructor filled
 * them, and serves several unrelated roles on top of them. As a SQL statement, it returns source
 * as the SQL text and binds payload as an Object[] of arguments. As a response converter, it reads
 * JSON with the Gson in source and the TypeAdapter in payload. As a resource encoder, it rewraps a
 * bitmap drawable with the pool in source and hands it to the encoder in payload. The byte-array
 * constructor parses length-type-value entries into source, and the other constructors set up maps
 * and references. Every method casts the fields without checks, so callers must use an instance
 * built for that method's role.
 */
package binding;

import android.graphics.drawable.BitmapDrawable;

import androidx.collection.ArrayMap;

import beacon.Pdu;

import db.SqlProgram;

import engine.Resource;

import gson.Gson;
import gson.TypeAdapter;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import load.EncodeStrategy;
import load.Options;
import load.ResourceEncoder;

import okhttp.MediaType;
import okhttp.ResponseBody;

import pool.BitmapPool;

import prefs.PreferenceStore;

import resource.BitmapResource;

import retrofit.Converter;

import stream.JsonReader;

import text.Charsets;

import util.MultiClassKey;

public final class StatementBinder implements ReturningUserViewModel, ResourceEncoder, Converter {
    public final Object source;
    public final Object payload;

    public StatementBinder(Object source, Object payload) {
        this.source = source;
        this.payload = payload;
    }

    /**
     * Walks payload in order and binds each argument at its one-based position; a null array binds
     * nothing. For example, {null, "a", 5} binds null at 1, the string at 2 and the long 5 at 3.
     */
    @Override
    public void bindArgs(SqlProgram statement) {
        Object[] bindArgs = (Object[]) this.payload;
        if (bindArgs != null) {
            int index = 0;
            for (Object arg : bindArgs) {
                // bind indexes start at 1
                index++;
                // The type checks choose the binding: Float and Double both go through bindDouble,
                // the whole-number types widen to long, and Boolean becomes 1 or 0. For blobs and
                // doubles the value is passed before the index; for the rest the index comes
                // first. Any other type, such as a Character, throws IllegalArgumentException
                // naming the argument and its index.
                if (arg == null)
                    statement.bindNull(index);
                else if (arg instanceof byte[])
                    statement.bindBlob((byte[]) arg, index);
                else if (arg instanceof Float)
                    statement.bindDouble(((Float) arg).floatValue(), index);
                else if (arg instanceof Double)
                    statement.bindDouble(((Double) arg).doubleValue(), index);
                else if (arg instanceof Long)
                    statement.bindLong(index, (Long) arg);
                else if (arg instanceof Integer)
                    statement.bindLong(index, (Integer) arg);
                else if (arg instanceof Short)
                    statement.bindLong(index, (Short) arg);
                else if (arg instanceof Byte)
                    statement.bindLong(index, (Byte) arg);
                else if (arg instanceof String)
                    statement.bindString(index, (String) arg);
                else if (arg instanceof Boolean)
                    statement.bindLong(index, ((Boolean) arg) ? 1 : 0);
                else
                    throw new IllegalArgumentException("Cannot bind " + arg
                            + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }
        }
    }

    @Override
    public String getSql() {
        return (String) source;
    }

    // Reads length-type-value structures until one is invalid or the limit is reached
    public void readEntries(ArrayList<Pdu> entries, int from, int limit) {
        // Each entry starts with a length byte that counts the type byte plus the value, followed
        // by the type byte and then the value. For example, bytes {3, 9, 7, 7} read from 0 give
        // type 9, start 2 and end 3, and the next entry is sought at 0 + 3 + 1 = 4.
        Pdu entry = null;
        // The body runs at least once, even when from is already at or past limit. The loop stops
        // at the first invalid entry or when from reaches limit, and entries already added stay in
        // the list.
        do {
            byte[] bytes = (byte[]) payload;
            // At least two bytes must remain and the length must be positive. Java bytes are
            // signed, so a zero length, or a length byte of 0x80 or above (which reads as
            // negative), ends the scan.
            if (bytes.length - from >= 2 && bytes[from] > 0) {
                byte type = bytes[from + 1];
                int valueFrom = from + 2;
                // An entry needs at least one byte after its type byte; otherwise parsing stops
                // here.
                if (valueFrom < bytes.length) {
                    entry = new Pdu();
                    entry.mEndIndex = from + (int) bytes[from];
                    // A length that runs past the array is clamped so the end index stays on the
                    // last byte, while mDeclaredLength keeps the value as read and still drives
                    // the step to the next entry.
                    if (entry.mEndIndex >= bytes.length)
                        entry.mEndIndex = bytes.length - 1;
                    entry.mType = type;
                    entry.mDeclaredLength = (int) bytes[from];
                    entry.mStartIndex = valueFrom;
                }
                else
                    entry = null;
            }
            else
                entry = null;
            if (entry != null) {
                from += entry.mDeclaredLength + 1;
                entries.add(entry);
            }
        }
        while (entry != null && from < limit);
    }

    @Override
    public Object convert(Object input) throws IOException {
        ResponseBody responseBody = (ResponseBody) input;
        Gson call = (Gson) source;
        ResponseBody.BomAwareReader reader = responseBody.reader;
        // Reuses the reader already cached on the body. Otherwise it builds a BOM-aware reader
        // over the body's source and caches it on the body. That reader uses the content type's
        // charset, or UTF-8 when there is no content type or it names no charset.
        if (reader == null) {
            MediaType contentType;
            Charset charset;
            reader = new ResponseBody.BomAwareReader(responseBody.source(),
                    (charset = (contentType = responseBody.contentType()) == null ? null : contentType.charset(Charsets.UTF_8)) == null
                            ? Charsets.UTF_8 : charset);
            responseBody.reader = reader;
        }
        JsonReader jsonReader = new JsonReader(reader);
        // The JSON reader takes its leniency from the Gson instance in source.
        jsonReader.lenient = call.lenient;
        try {
            return ((TypeAdapter) payload).read(jsonReader);
        }
        finally {
            // Closing in finally releases the body whether the adapter returns or throws.
            responseBody.close();
        }
    }

    public void cacheEntry(Class<?> dataClass, Class<?> decodeClass, Class<?> transcodeClass, List<?> transcoders) {
        // Locking on the map itself makes concurrent puts run one at a time. payload must be an
        // ArrayMap, such as the one the int constructor creates for any type other than 4.
        synchronized ((ArrayMap) payload) {
            ((ArrayMap) payload).put(new MultiClassKey(dataClass, decodeClass, transcodeClass), transcoders);
        }
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return ((ResourceEncoder) payload).getEncodeStrategy(options);
    }

    @Override
    public boolean encode(Object resource, File file, Options options) {
        // The resource must hold a BitmapDrawable. Its bitmap is rewrapped as a BitmapResource
        // backed by the pool in source, and the encoder in payload decides the returned result.
        Resource drawableResource = (Resource) resource;
        BitmapResource bitmapResource = new BitmapResource(((BitmapDrawable) drawableResource.get()).getBitmap(), (BitmapPool) source);
        return ((ResourceEncoder) payload).encode(bitmapResource, file, options);
    }

    public StatementBinder(int type) {
        // Type 4 gets a ConcurrentHashMap (initial capacity 16, load factor 0.75, concurrency
        // level 10) and a ReferenceQueue. Every other value goes to default, even though default
        // is listed first, and gets an AtomicReference and an ArrayMap.
        switch (type) {
            default:
                source = new AtomicReference<>();
                payload = new ArrayMap<>();
                break;
            case 4:
                source = new ConcurrentHashMap<>(16, 0.75f, 10);
                payload = new ReferenceQueue<>();
        }
    }

    public StatementBinder(byte[] data) {
        payload = data;
        ArrayList<Pdu> entries = new ArrayList<>();
        // The first pass covers at most the first 31 bytes. For longer arrays, a second pass
        // restarts at offset 31 no matter where the first pass stopped. For example, 40 bytes give
        // readEntries(0, 31) and then readEntries(31, 40), both adding to the one list kept in
        // source.
        int limit = data.length < 31 ? data.length : 31;
        readEntries(entries, 0, limit);
        if (data.length > 31)
            readEntries(entries, 31, data.length);
        source = entries;
    }

    public StatementBinder(PreferenceStore sharedPreferences) {
        // payload is a synchronized map, so individual get and put calls from several threads are
        // serialized; source keeps the preference store.
        payload = Collections.synchronizedMap(new HashMap<>());
        source = sharedPreferences;
    }
}
