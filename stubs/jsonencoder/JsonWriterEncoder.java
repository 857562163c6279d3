// Stand-in for Firebase's JSON data encoder (JsonDataEncoderBuilder's encoder): writes a value as
// JSON text.
package jsonencoder;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;

import org.json.JSONObject;

public final class JsonWriterEncoder {
    public void encode(Object value, Writer writer) throws IOException, EncodingException {
        // Built with org.json's wrap rather than with encoders registered per type as Firebase's
        // encoder does, so this method never throws EncodingException itself.
        writer.write(JSONObject.wrap(value).toString());
        writer.flush();
    }
}
