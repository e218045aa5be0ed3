/*
 * Rejects a null first tag, stores the second tag in the first map under the ProtobufTag class
 * key, then copies the second map into an unmodifiable view.
 */
package app.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public final class EncoderRegistrar {

  public static void register(
      ProtobufTag d1Tag,
      HashMap dMap,
      ProtobufTag d2Tag,
      HashMap d2Map) {
    Objects.requireNonNull(d1Tag);
    dMap.put(ProtobufTag.class, d2Tag);
    Collections.unmodifiableMap(new HashMap<>(d2Map));
  }
}
