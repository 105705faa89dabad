/*
 * Parses the backend's upload reply into the wait before the next upload.
 */
package payload;

import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

/** The backend's JSON reply to an upload: how long to wait before the next one. */
public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /** Reads {"nextRequestWaitMillis": n} (0 when absent); unreadable JSON is an IOException. */
    public static LogResponse parse(Reader reader) throws IOException {
        // Reads the whole reader in 1024-character chunks before parsing; this method does not
        // close the reader. Text that is not a JSON object becomes an IOException, with the
        // JSONException as its cause.
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        for (int n; (n = reader.read(buffer)) != -1; ) {
            text.append(buffer, 0, n);
        }
        try {
            return new LogResponse(new JSONObject(text.toString()).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException("Bad log response", e);
        }
    }
}
