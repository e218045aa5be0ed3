package app.ui;

import app.observers.DelegatingConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ResponseBodyConverterFactory extends zf.f_2.a_2 {
    @Override
    public zf.f_2<oe.h0_2, ?> b(Type type, Annotation[] annotationArr, zf.v_2 retrofit) {
        // Whatever retrofit.d returns for this type and these annotations is wrapped in a
        // DelegatingConverter.
        return new DelegatingConverter(retrofit.d(this, type, annotationArr));
    }
}
