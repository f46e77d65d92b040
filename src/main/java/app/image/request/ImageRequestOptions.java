/*
 * Glide request options whose overrides call the superclass and cast the result back to
 * ImageRequestOptions, so a chain started from one keeps returning this type and stored options do
 * not fall back to the base class. Each cast succeeds only while the superclass method returns
 * this object or another ImageRequestOptions; otherwise it throws ClassCastException.
 */
package app.image.request;

// Request options that keep their own type through every chained call.
public final class ImageRequestOptions extends f3.f {
    @Override
    public final com.bumptech.glide.request.BaseRequestOptions B(com.bumptech.glide.load.resource.bitmap.BitmapTransformation target) {
        // Calls A(target, true) directly rather than the superclass's B, then narrows the result.
        return (ImageRequestOptions) A(target, true);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions E() {
        return (ImageRequestOptions) super.E();
    }

    @Override
    public final ImageRequestOptions a(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // The narrowed return type is what lets ImageRequestManager.t store new
        // ImageRequestOptions().a(fVar) as this type.
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions c() {
        return (ImageRequestOptions) super.c();
    }

    @Override
    public final Object clone() {
        // Cloning goes through d_6 rather than Object.clone, so a copy comes back as
        // ImageRequestOptions.
        return (ImageRequestOptions) super.d_6();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions d_6() {
        return (ImageRequestOptions) super.d_6();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions e(Class resourceClass) {
        return (ImageRequestOptions) super.e(resourceClass);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions f(com.bumptech.glide.load.engine.DiskCacheStrategy l_2Var) {
        return (ImageRequestOptions) super.f(l_2Var);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions g(w2.j jVar) {
        return (ImageRequestOptions) super.g(jVar);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions i() {
        return (ImageRequestOptions) super.i();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions m() {
        // Sets the inherited flag w and returns this object without calling the superclass
        // version.
        w = true;
        return this;
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions n() {
        return (ImageRequestOptions) super.n();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions o() {
        return (ImageRequestOptions) super.o();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions p() {
        return (ImageRequestOptions) super.p();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions r(int i, int i3) {
        return (ImageRequestOptions) super.r(i, i3);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions s(int i) {
        return (ImageRequestOptions) super.s(i);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions t(com.bumptech.glide.Priority priority) {
        return (ImageRequestOptions) super.t(priority);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions w(n2.f fVar, Object obj) {
        return (ImageRequestOptions) super.w(fVar, obj);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions x(i3.b_2 b_2Var) {
        return (ImageRequestOptions) super.x(b_2Var);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions y() {
        return (ImageRequestOptions) super.y();
    }
}
