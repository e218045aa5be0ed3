package app.model;

import android.content.Context;
import app.utils.ProviderFactory;
import providers.DeferredProvider;
import factories.TransportFactory;
import inject.ProviderRef;
import transport.EncodedPayload;
import transport.EncodingKey;
import transport.Priority;
import transport.SimpleEncodedPayload;
import transport.Transport;
import destination.EncodingSpec;
import runtime.TransportRuntime;
import logging.LogRequest;

/**
 * Encodes log requests and sends them through the transport chosen by the configuration.
 */
public final class EventUploader implements UploadSender {
  public final ProviderRef<Transport<byte[]>> defaultSender;
  public final UploaderConfig config;
  /**
   * Stays null unless the json encoding is supported. send then drops requests whose config code
   * is 0.
   */
  public ProviderRef<Transport<byte[]>> jsonSender;

  public EventUploader(Context context, final UploaderConfig config) {
    this.config = config;

    EncodingSpec encoding = EncodingSpec.DEFAULT_ENCODING;
    // The runtime is initialized before getInstance is used to build the factory.
    TransportRuntime.initialize(context);
    final TransportFactory factory = TransportRuntime.getInstance().newFactory(encoding);
    if (EncodingSpec.SUPPORTED_ENCODINGS.contains(new EncodingKey("json"))) {
      jsonSender = new DeferredProvider<>(new ProviderFactory(factory, 2));
    }
    defaultSender = new DeferredProvider<>(new ProviderFactory(factory, 3));
  }

  public static EncodedPayload<byte[]> buildRequest(UploaderConfig endpoint, LogRequest request) {
    int apiVersion = endpoint.getCode();

    int recError = request.priority;
    // The config code is passed in as the API version for encoding.
    byte[] encoded = request.encode(apiVersion, false);

    // A nonzero request priority maps to Priority.DEFAULT, and zero maps to Priority.VERY_LOW.
    if (recError != 0) {
      return new SimpleEncodedPayload<>(/* encoding= */ null, encoded, Priority.DEFAULT);
    } else {
      return new SimpleEncodedPayload<>(/* encoding= */ null, encoded, Priority.VERY_LOW);
    }
  }

  /** Sends the {@link LogRequest request} to the configured endpoint. */
  @Override
  public final void send(LogRequest request) {
    // Code 0 routes to the json sender. Every other code uses the default sender.
    if (config.getCode() == 0) {
      if (jsonSender == null) {
        return;
      }
      jsonSender.get().send(EventUploader.buildRequest(config, request));
      return;
    }

    defaultSender.get().send(buildRequest(config, request));
  }
}
