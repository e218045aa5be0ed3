package app.webview.params;

import java.util.List;

/**
 * The payload of the web page's file and gallery calls: the accepted MIME types and whether
 * several files may be picked.
 */
public final class FileChooserPayloadParams {
    public List<String> accept;
    public Boolean multiple;
}
