/*
 * Writes single protobuf fields to an OutputStream, taking each field's number and int style from
 * the ProtobufTag on its descriptor. Every writer emits a key equal to the field number shifted
 * left by 3 and ORed with the wire type, followed by the payload as a varint, fixed little-endian
 * bytes or a length-prefixed byte run. Each writer returns this so calls can chain.
 */
package app.model;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Writes single protobuf fields to a stream. The field number and int encoding come from the
 * descriptor's ProtobufTag; with skipDefault set, a zero, empty or null value writes nothing.
 */
public class ProtobufDataEncoder {
    public final OutputStream output;

    public ProtobufDataEncoder(OutputStream output) {
        this.output = output;
    }

    /**
     * Every writer that emits a key goes through this, so a descriptor without a ProtobufTag fails
     * with EncodingException before any byte for that field is written.
     */
    public static ProtobufTag tagOf(FieldDescriptor field) {
        ProtobufTag tag = field.getProperty(ProtobufTag.class);
        if (tag == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return tag;
    }

    public final ProtobufDataEncoder writeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        // The check runs before tagOf, so a skipped zero is written even for a descriptor without
        // a ProtobufTag.
        if (skipDefault && value == 0) {
            return this;
        }
        ProtobufTag tag = tagOf(field);
        switch (tag.intEncoding) {
            case SIGNED:
                // SIGNED uses wire type 0, so the key is the bare field number shifted by 3; field
                // 1 gives 0x08.
                writeVarInt32(tag.tag << 3);
                // ZigZag maps small negatives to small unsigned values: 0 becomes 0, -1 becomes 1,
                // 1 becomes 2 and -2 becomes 3, so they stay short as varints.
                writeVarInt32((value << 1) ^ (value >> 31));
                break;
            case FIXED:
                // Wire type 5 marks a fixed 4-byte payload; for field 2 the key is (2 << 3) | 5 =
                // 21.
                writeVarInt32((tag.tag << 3) | 5);
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                break;
            default:
                writeVarInt32(tag.tag << 3);
                // With unsigned shifts in writeVarInt32, a negative value here always takes five
                // bytes.
                writeVarInt32(value);
                break;
        }
        return this;
    }

    public final ProtobufDataEncoder writeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return this;
        }
        ProtobufTag tag = tagOf(field);
        switch (tag.intEncoding) {
            case SIGNED:
                writeVarInt32(tag.tag << 3);
                // This is the 64-bit ZigZag form, shifting by 63 so the sign fills every bit
                // before the XOR.
                writeVarInt64((value << 1) ^ (value >> 63));
                break;
            case FIXED:
                // Wire type 1 marks a fixed 8-byte payload, written little-endian as protobuf
                // requires.
                writeVarInt32((tag.tag << 3) | 1);
                output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                break;
            default:
                writeVarInt32(tag.tag << 3);
                writeVarInt64(value);
                break;
        }
        return this;
    }

    public final ProtobufDataEncoder writeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        // Java treats -0.0 as equal to 0.0, so negative zero is skipped too, while NaN is never
        // equal and is always written.
        if (skipDefault && value == 0.0d) {
            return this;
        }
        writeVarInt32((tagOf(field).tag << 3) | 1);
        output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
        return this;
    }

    public final ProtobufDataEncoder writeFloat(FieldDescriptor field, float value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0f) {
            return this;
        }
        writeVarInt32((tagOf(field).tag << 3) | 5);
        output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());
        return this;
    }

    public final ProtobufDataEncoder writeString(FieldDescriptor field, String value, boolean skipDefault) throws IOException {
        // A null string writes nothing even when skipDefault is false, whereas an empty string
        // reaches writeBytes and is skipped only under skipDefault.
        if (value == null) {
            return this;
        }
        return writeBytes(field, value.getBytes(StandardCharsets.UTF_8), skipDefault);
    }

    public final ProtobufDataEncoder writeBytes(FieldDescriptor field, byte[] value, boolean skipDefault) throws IOException {
        // With skipDefault false an empty array still writes its key and a zero length.
        if (value == null || (skipDefault && value.length == 0)) {
            return this;
        }
        // Wire type 2 is length-delimited, so for field 2 the key is (2 << 3) | 2 = 18, followed
        // by the byte count and then the bytes.
        writeVarInt32((tagOf(field).tag << 3) | 2);
        writeVarInt32(value.length);
        output.write(value);
        return this;
    }

    private void writeVarInt32(int value) throws IOException {
        // Each output byte carries 7 bits, low bits first, with the high bit set while more
        // follow; 300 becomes 0xAC then 0x02.
        while ((value & 0xFFFFFF80) != 0) {
            output.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write(value & 0x7F);
    }

    private void writeVarInt64(long value) throws IOException {
        // The mask keeps the loop going while any bit above the low seven is set; the unsigned
        // shift lets a negative long end after ten bytes.
        while ((value & 0xFFFFFFFFFFFFFF80L) != 0L) {
            output.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write((int) value & 0x7F);
    }
}
