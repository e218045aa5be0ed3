package app.webview.params;

/**
 * The payload of the web page's "open in browser" call: the address to open.
 */
public final class RedirectToBrowserParams {
    public String url;
}
