package app.observers;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Hands the body on to the next converter; an empty body converts to null instead of failing to
 * parse.
 */
public final class DelegatingConverter implements Converter<ResponseBody, Object> {
    public final Converter<ResponseBody, ?> delegate;

    public DelegatingConverter(Converter<ResponseBody, ?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object convert(ResponseBody body) throws IOException {
        if (body.contentLength() == 0L) {
            return null;
        }
        return this.delegate.convert(body);
    }
}
