package app.service;

import app.ui.JsonSerializers;

import com.zenrador.fismobile.api.ApiException;
import com.zenrador.fismobile.api.ErrorResponse;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns a response that is not successful into an {@link ApiException} carrying the
 * {@link ErrorResponse} (Description, Code, Id) the backend sent. A body that is not such an object
 * gives an ErrorResponse of the status message and code.
 */
public final class ApiErrorInterceptor implements okhttp3.Interceptor {
    @Override
    public Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        if (response.isSuccessful()) {
            return response;
        }
        ErrorResponse errorResponse = null;
        ResponseBody body = response.body();
        try {
            if (body != null) {
                errorResponse = JsonSerializers.moshi.adapter(ErrorResponse.class).lenient().fromJson(body.string());
            }
        } catch (Exception e) {
            errorResponse = null;
        } finally {
            response.close();
        }
        if (errorResponse == null || errorResponse.getDescription() == null && errorResponse.getCode() == -1) {
            errorResponse = new ErrorResponse(response.message(), response.code(), -1);
        }
        throw new ApiException(errorResponse);
    }
}
