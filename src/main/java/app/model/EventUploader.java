/*
 * Turns LogRequest objects into datatransport events and sends them toward the CCT destination.
 * The constructor initializes the transport runtime and wraps two transport providers in Lazy; the
 * jsonSender provider is built only when the destination lists the json encoding. send picks
 * jsonSender when the config code is 0 and defaultSender otherwise. buildRequest makes each event
 * either data or telemetry according to the request priority.
 */
package app.model;

import android.content.Context;
import app.utils.ProviderFactory;
import com.google.firebase.components.Lazy;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import logging.LogRequest;

/**
 * Encodes log requests and sends them through the transport chosen by the configuration.
 */
public final class EventUploader implements UploadSender {
  public final Provider<Transport<byte[]>> defaultSender;
  public final UploaderConfig config;
  public Provider<Transport<byte[]>> jsonSender;

  public EventUploader(Context context, final UploaderConfig config) {
    this.config = config;

    CCTDestination encoding = CCTDestination.INSTANCE;
    // getInstance on the next line requires this initialization to have run first.
    TransportRuntime.initialize(context);
    final TransportFactory factory = TransportRuntime.getInstance().newFactory(encoding);
    if (CCTDestination.INSTANCE.getSupportedEncodings().contains(Encoding.of("json"))) {
      jsonSender = new Lazy<>(new ProviderFactory(factory, 2));
    }
    defaultSender = new Lazy<>(new ProviderFactory(factory, 3));
  }

  public static Event<byte[]> buildRequest(UploaderConfig endpoint, LogRequest request) {
    int apiVersion = endpoint.getCode();

    int recError = request.priority;
    byte[] encoded = request.encode(apiVersion, false);

    // Any non-zero priority yields a data event; priority 0 yields a telemetry event.
    if (recError != 0) {
      return Event.ofData(encoded);
    } else {
      return Event.ofTelemetry(encoded);
    }
  }

  /** Sends the {@link LogRequest request} to the configured endpoint. */
  @Override
  public final void send(LogRequest request) {
    if (config.getCode() == 0) {
      // When the destination lacks json support this field is still null, so the request is
      // dropped.
      if (jsonSender == null) {
        return;
      }
      jsonSender.get().send(EventUploader.buildRequest(config, request));
      return;
    }

    defaultSender.get().send(buildRequest(config, request));
  }
}
