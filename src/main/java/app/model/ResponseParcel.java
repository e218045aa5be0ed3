package app.model;

/**
 * The reply IRequestService.request returns; no caller in this app reads one.
 */
public final class ResponseParcel {
}
