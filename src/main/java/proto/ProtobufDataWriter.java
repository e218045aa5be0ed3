package proto;

import java.io.OutputStream;

import app.model.ProtobufDataEncoder;

/**
 * The protobuf field writer ValueEncoderContext targets in its second mode; it writes like
 * ProtobufDataEncoder.
 */
public final class ProtobufDataWriter extends ProtobufDataEncoder {
    public ProtobufDataWriter(OutputStream output) {
        super(output);
    }
}
