/*
 * Hand-built instance of the Protobuf annotation type, carrying a field tag and an integer
 * encoding, with value equality over both members.
 */
package app.model;

import java.lang.annotation.Annotation;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufTag implements Annotation {
  public final int tag;
  public final IntEncoding intEncoding;

  public ProtobufTag(final int tag, final IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public final Class<? extends Annotation> annotationType() {
    return ProtobufTag.class;
  }

  @Override
  public final boolean equals(final Object o) {
    return this == o || (o instanceof ProtobufTag && this.tag == ((ProtobufTag) o).tag && this.intEncoding.equals(((ProtobufTag) o).intEncoding));
  }

  @Override
  public final int hashCode() {
    // Each member's hash is XORed with a fixed constant and the two results are summed, so tags
    // that are equal under equals also hash alike.
    return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
  }

  @Override
  public final String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(" + "tag=" + this.tag + "intEncoding=" + this.intEncoding + ')';
  }
}
