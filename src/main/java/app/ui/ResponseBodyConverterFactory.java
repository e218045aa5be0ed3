/*
 * Retrofit converter factory that, for every response type, wraps the next converter in the chain
 * after itself in a DelegatingConverter.
 */
package app.ui;

import app.observers.DelegatingConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ResponseBodyConverterFactory extends retrofit2.Converter.Factory {
    @Override
    public retrofit2.Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, retrofit2.Retrofit retrofit) {
        // Passing this factory makes Retrofit look past it, so it never picks itself again.
        return new DelegatingConverter(retrofit.nextResponseBodyConverter(this, type, annotationArr));
    }
}
