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

import mm.u_2;
import mm.x_2;
import mm.y_2;
import mm.z_2;

import wk.c0;
import wk.d0_2;

public abstract class ApiClient<E> {
    // Reads the endpoint interface from the type argument given to ApiClient by the subclass.
    private Class<E> endpointClass() {
        // One level of subclassing between the client and ApiClient is supported; a deeper chain
        // reads the wrong class.
        Type type = (ApiClient.class.equals(getClass().getSuperclass()) ? getClass() : getClass().getSuperclass())
                .getGenericSuperclass();
        // Throws ClassCastException when that superclass carries no type argument.
        ParameterizedType parameterizedType = (ParameterizedType) type;
        return (Class<E>) parameterizedType.getActualTypeArguments()[0];
    }

    // Returns the cached proxy for the endpoint interface, creating and caching it on first use.
    public static <E> E getEndpoint(Class<E> cls) {
        ApiClientFactory apiClientFactory = ServiceLocator.get(ApiClientFactory.class);

        // Proxies are cached per interface class, so each interface is checked and built once.
        HashMap cache = apiClientFactory.cache;
        Object endpoint = cache.get(cls);
        if (endpoint == null) {
            z_2 apiService = apiClientFactory.apiService;
            if (!cls.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Walks the interface and all its superinterfaces breadth-first; a type parameter
            // anywhere in that hierarchy is rejected.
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
            // When f is set, b runs up front for each declared non-static method. Default methods
            // are skipped only while platform.a is true.
            if (apiService.f) {
                u_2 platform = u_2.c;
                for (Method method : cls.getDeclaredMethods()) {
                    if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                        apiService.b(method);
                    }
                }
            }
            endpoint = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new y_2(apiService, cls));
            cache.put(cls, endpoint);
        }
        return (E) endpoint;
    }

    /**
     * Never returns normally. If the error body cannot be read, the error carries null as its
     * body.
     */
    private ResponseErrorException makeResponseExceptionWhenError(x_2 response) {
        ResponseError error;
        try {
            d0_2 errorBody = response.c;
            c0 request = response.a;

            error = new ResponseError(
                    request.d.a.i,
                    String.valueOf(request.g),
                    errorBody.e()
            );
        } catch (IOException e) {
            error = new ResponseError(
                    response.a.d.a.i,
                    String.valueOf(response.a.g),
                    null
            );
        }

        // Always throws, so callers' throw statements never execute; the return type only lets
        // them write one.
        throw new ResponseErrorException(new ApiResponseError(null, error));
    }

    public <R> R mapEmptyResponse(x_2<R> response) {
        return mapResponse(response, true);
    }

    public <R> R mapResponse(x_2<R> response) {
        return mapResponse(response, false);
    }

    private <R> R mapResponse(x_2<R> response, boolean isEmptyResponse) {
        R responseBody = response.b;

        // Fails on an unsuccessful response, and on a null body unless no body is expected.
        if (!response.a() || (responseBody == null && !isEmptyResponse)) {
            throw makeResponseExceptionWhenError(response);
        }

        // Any body is discarded here. The cast is unchecked, so R must accept an EmptyResponse.
        if (isEmptyResponse) {
            return (R) new EmptyResponse();
        }

        return responseBody;
    }

    public abstract String[] getServiceConfig();

    /**
     * The type argument is read by reflection on each call, but the proxy itself comes from the
     * cache.
     */
    public E getEndpoint() {
        return getEndpoint(endpointClass());
    }
}
