package remote;

/**
 * The request IRequestService.request sends; no caller in this app builds one.
 */
public final class RequestEnvelope {
}
