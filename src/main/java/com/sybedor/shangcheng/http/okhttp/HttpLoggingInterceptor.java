/*
 * Interceptor that logs each call through the Logger it is given. At BASIC it writes the method
 * and URL before proceeding, then either the code, message, final URL and elapsed milliseconds, or
 * the failure before rethrowing it.
 */
package com.sybedor.shangcheng.http.okhttp;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hands a line per request and a line per response (or failure) to its Logger; logs nothing until a
 * level other than NONE is set.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public interface Logger {
        void log(String message);
    }

    public enum Level {
        /** No logs. */
        NONE,
        /** Method and URL of each request; code, message, URL and time of each response. */
        BASIC
    }

    private final Logger logger;
    /**
     * volatile, so a level set on one thread is seen by requests running on others.
     */
    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // At NONE the request passes through with no timing and no logging.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + " " + request.url());
        // nanoTime is monotonic, so a change to the wall clock cannot skew the measured time.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log("<-- HTTP FAILED: " + e);
            // Rethrows the same exception, so callers see the failure exactly as if nothing had
            // logged it.
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        // response.request() is the request that produced this response, so after redirects this
        // URL can differ from the one on the line logged before the call.
        logger.log("<-- " + response.code() + " " + response.message() + " " + response.request().url() + " (" + ms + "ms)");
        return response;
    }
}
