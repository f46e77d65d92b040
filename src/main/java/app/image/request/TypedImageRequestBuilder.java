/*
 * Glide RequestBuilder that ImageRequestManager creates in its l override; each override calls the
 * superclass or a sibling method and casts the result back, so chained option and listener calls
 * keep returning TypedImageRequestBuilder. The casts rely on each superclass method returning this
 * builder or another TypedImageRequestBuilder; any other type throws ClassCastException.
 */
package app.image.request;

import android.content.Context;

// Request builder that keeps its own type through every chained call.
public final class TypedImageRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder {
    /**
     * Arguments go straight to the superclass; ImageRequestManager supplies them from its own
     * fields.
     */
    public TypedImageRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions B(com.bumptech.glide.load.resource.bitmap.BitmapTransformation target) {
        // Calls A(target, true) directly rather than the superclass's B, then narrows the result.
        return (TypedImageRequestBuilder) A(target, true);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions E() {
        return (TypedImageRequestBuilder) super.E();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder F(com.bumptech.glide.request.RequestListener e_2) {
        return (TypedImageRequestBuilder) super.F(e_2);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder G_2(com.bumptech.glide.request.BaseRequestOptions options) {
        return (TypedImageRequestBuilder) super.G_2(options);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder J_2() {
        return (TypedImageRequestBuilder) super.J_2();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder N(Object obj) {
        // N and O both load through P instead of their superclass versions, so a String model and
        // any other model take the same path.
        return (TypedImageRequestBuilder) P(obj);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder O(String str) {
        return (TypedImageRequestBuilder) P(str);
    }

    /**
     * Not marked as an override; it narrows the listener to RequestListener<TranscodeType> and
     * returns the builder with its type argument, so callers keep TranscodeType without a cast.
     */
    public final TypedImageRequestBuilder<TranscodeType> M(com.bumptech.glide.request.RequestListener<TranscodeType> e_2) {
        return (TypedImageRequestBuilder) super.M(e_2);
    }

    @Override
    public final TypedImageRequestBuilder R(y2.c_2 c_2) {
        return (TypedImageRequestBuilder) super.R(c_2);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions a(com.bumptech.glide.request.BaseRequestOptions request) {
        // Applying base options goes through G_2, so a and G_2 end in the same superclass call and
        // both return this builder's type.
        return (TypedImageRequestBuilder) super.G_2(request);
    }

    @Override
    public final Object clone() {
        // clone and d_6 both copy through J_2, so either path yields a TypedImageRequestBuilder
        // rather than a plain RequestBuilder.
        return (TypedImageRequestBuilder) super.J_2();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions d_6() {
        return (TypedImageRequestBuilder) super.J_2();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions e(Class resourceClass) {
        return (TypedImageRequestBuilder) super.e(resourceClass);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions f(com.bumptech.glide.load.engine.DiskCacheStrategy l_2Var) {
        return (TypedImageRequestBuilder) super.f(l_2Var);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions g(w2.j transformation) {
        return (TypedImageRequestBuilder) super.g(transformation);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions i() {
        return (TypedImageRequestBuilder) super.i();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions j() {
        return (TypedImageRequestBuilder) super.j();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions m() {
        // Sets the inherited flag w and returns this builder without calling the superclass
        // version.
        w = true;
        return this;
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions n() {
        return (TypedImageRequestBuilder) super.n();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions o() {
        return (TypedImageRequestBuilder) super.o();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions p() {
        return (TypedImageRequestBuilder) super.p();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions r(int i, int i3) {
        return (TypedImageRequestBuilder) super.r(i, i3);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions s(int i) {
        return (TypedImageRequestBuilder) super.s(i);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions t(com.bumptech.glide.Priority priority) {
        return (TypedImageRequestBuilder) super.t(priority);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions w(n2.f fVar, Object obj) {
        return (TypedImageRequestBuilder) super.w(fVar, obj);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions x(i3.b_2 b_2Var) {
        return (TypedImageRequestBuilder) super.x(b_2Var);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions y() {
        return (TypedImageRequestBuilder) super.y();
    }
}
