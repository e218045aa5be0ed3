package app.webview.params;

/**
 * The payload of the web page's redirect call: the app screen to go to and, for an account's
 * details, the account.
 */
public final class RedirectParams {
    public String to;
    public Long accountId;
}
