/*
 * Base for Retrofit clients: a subclass names an endpoint interface as its type argument, and
 * getEndpoint turns that interface into a Retrofit proxy cached on the ApiClientFactory from the
 * ServiceLocator. Responses from those proxies go through mapResponse or mapEmptyResponse, which
 * return a result on success and otherwise throw ResponseErrorException carrying the request URL,
 * status code and error body text.
 */
package app.api;

import com.melratra.app.api.error.ResponseErrorException;
import com.melratra.app.api.error.domain.ApiResponseError;
import com.melratra.app.api.error.domain.ResponseError;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;

import app.di.ServiceLocator;

import config.ServiceConfigRepository;

import retrofit2.Response;
import retrofit2.Retrofit;

import okhttp3.ResponseBody;

public abstract class ApiClient<E> implements ServiceConfigRepository {
    // Reads the endpoint interface from the type argument given to ApiClient by the subclass.
    private Class<E> endpointClass() {
        // A direct subclass such as SubscriptionClient reads its own generic superclass,
        // ApiClient<SubscriptionApi>, and gets SubscriptionApi; a deeper class reads its parent's
        // instead, so that parent must extend ApiClient with a concrete interface argument for the
        // casts to hold.
        Type type = (ApiClient.class.equals(getClass().getSuperclass()) ? getClass() : getClass().getSuperclass())
                .getGenericSuperclass();
        ParameterizedType parameterizedType = (ParameterizedType) type;
        return (Class<E>) parameterizedType.getActualTypeArguments()[0];
    }

    // Returns the cached proxy for the endpoint interface, creating and caching it on first use.
    public static <E> E getEndpoint(Class<E> cls) {
        ApiClientFactory apiClientFactory = ServiceLocator.get(ApiClientFactory.class);

        HashMap cache = apiClientFactory.cache;
        // Keyed by interface class, so every client of one interface shares one proxy; a hit skips
        // the checks below.
        Object endpoint = cache.get(cls);
        if (endpoint == null) {
            Retrofit apiService = apiClientFactory.apiService;
            if (!cls.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Breadth-first walk over cls and every superinterface; any generic one is rejected,
            // e.g. Foo extending a generic Bar fails with "Type parameters are unsupported on Bar
            // which is an interface of Foo".
            ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
            pending.add(cls);
            while (!pending.isEmpty()) {
                Class<?> candidate = pending.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(candidate.getName());
                    if (candidate != cls) {
                        message.append(" which is an interface of ");
                        message.append(cls.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                Collections.addAll(pending, candidate.getInterfaces());
            }
            // Retrofit's create() builds the proxy and, when validateEagerly is set, checks each method up front.
            endpoint = apiService.create(cls);
            cache.put(cls, endpoint);
        }
        return (E) endpoint;
    }

    /**
     * Always throws rather than returns. If reading the error body fails with IOException, the
     * error keeps the URL and status code but no body text.
     */
    private ResponseErrorException makeResponseExceptionWhenError(Response<?> response) {
        ResponseError error;
        try {
            ResponseBody errorBody = response.errorBody();
            okhttp3.Response request = response.raw();

            error = new ResponseError(
                    request.request().url().toString(),
                    String.valueOf(request.code()),
                    errorBody == null ? null : errorBody.string()
            );
        } catch (IOException e) {
            error = new ResponseError(
                    response.raw().request().url().toString(),
                    String.valueOf(response.code()),
                    null
            );
        }

        throw new ResponseErrorException(new ApiResponseError(null, error));
    }

    public <R> R mapEmptyResponse(Response<R> response) {
        return mapResponse(response, true);
    }

    public <R> R mapResponse(Response<R> response) {
        return mapResponse(response, false);
    }

    private <R> R mapResponse(Response<R> response, boolean isEmptyResponse) {
        R responseBody = response.body();

        // A failed status always throws; a null body throws only for mapResponse. With
        // mapEmptyResponse a successful 204 with no body yields a new EmptyResponse, and any body
        // that did arrive is discarded.
        if (!response.isSuccessful() || (responseBody == null && !isEmptyResponse)) {
            throw makeResponseExceptionWhenError(response);
        }

        if (isEmptyResponse) {
            return (R) new EmptyResponse();
        }

        return responseBody;
    }

    public abstract String[] getServiceConfig();

    public E getEndpoint() {
        return getEndpoint(endpointClass());
    }
}
