/*
 * A JUnit rule that records image requests. Before each test it swaps Picasso's static singleton
 * for a recording instance, and after the test it puts the previous one back. The recording
 * instance's request transformer adds each request URI to urls. Its handler claims every request
 * and loads nothing.
 */
package com.obreren.logistics;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The URL of each image the screens ask Picasso for while a test runs; nothing is fetched. */
public class ImageRequests extends ExternalResource {
    public final List<String> urls = new CopyOnWriteArrayList<>();
    private Field picassoSingleton;
    private Object appPicasso;
    private Picasso recording;

    @Override
    protected void before() throws Exception {
        recording = new Picasso.Builder(RuntimeEnvironment.getApplication())
                .requestTransformer(request -> {
                    // The transformer runs on each request before any handler does, so the URL is
                    // recorded even though loading yields no image.
                    urls.add(request.uri.toString());
                    return request;
                })
                .addRequestHandler(new RequestHandler() {
                    @Override
                    public boolean canHandleRequest(Request data) {
                        // Accepting every request and returning null from load means no image data
                        // is produced for any URL.
                        return true;
                    }

                    @Override
                    public Result load(Request request, int networkPolicy) {
                        return null;
                    }
                })
                .build();
        // The singleton field is private, so it is read and replaced through reflection. The old
        // value is kept so after() can restore it.
        picassoSingleton = Picasso.class.getDeclaredField("singleton");
        picassoSingleton.setAccessible(true);
        appPicasso = picassoSingleton.get(null);
        picassoSingleton.set(null, recording);
    }

    @Override
    protected void after() {
        try {
            // The app's instance is restored before shutdown, so Picasso no longer hands out the
            // recording instance once it is stopped.
            picassoSingleton.set(null, appPicasso);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        recording.shutdown();
    }
}
