/*
 * Turns a BatchedLogRequest into one JSON object written to a Writer. JSON errors become
 * EncodingException with the cause kept, and IOException from the writer passes through.
 */
package backend;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payload.BatchedLogRequest;

/** Writes a batch as JSON: {"logRequest": [ {...}, ... ]}. */
public final class JsonEncoder {
    public void encode(BatchedLogRequest request, Writer writer) throws IOException {
        try {
            JSONArray logRequests = new JSONArray();
            for (Object entry : request.logRequests) {
                // Each entry must be a Map; its keys and values are copied into a JSONObject.
                logRequests.put(new JSONObject((Map) entry));
            }
            // toString() answers null, rather than throwing, for a value JSON can't hold (NaN).
            String json = new JSONObject().put("logRequest", logRequests).toString();
            if (json == null) {
                throw new JSONException("Batch holds a value JSON can't hold");
            }
            writer.write(json);
        } catch (JSONException e) {
            // EncodingException is thrown here, so nothing is written or flushed for a batch that
            // fails.
            throw new EncodingException("Couldn't encode batch", e);
        }
        // The caller closes only the stream under the writer, so the text must be flushed here.
        writer.flush();
    }
}
