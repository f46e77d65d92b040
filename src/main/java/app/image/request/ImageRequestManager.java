/*
 * Glide RequestManager whose builder-creating overrides hand out TypedImageRequestBuilder and
 * whose t stores options only as ImageRequestOptions, so chained calls on what this manager
 * returns keep the app's own types.
 */
package app.image.request;

import android.content.Context;

public final class ImageRequestManager extends com.bumptech.glide.RequestManager {
    public ImageRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle h_2, com.bumptech.glide.manager.RequestManagerTreeNode m_2, Context context) {
        super(glide, h_2, m_2, context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder l(Class resourceClass) {
        // The casts in the overrides below throw ClassCastException if the superclass returns a
        // builder of any other type.
        return new TypedImageRequestBuilder<>(d, this, resourceClass, e);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder m() {
        return (TypedImageRequestBuilder) super.m();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder n() {
        return (TypedImageRequestBuilder) super.n();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder p(String str) {
        return (TypedImageRequestBuilder) super.p(str);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder q(t2.f fVar) {
        return (TypedImageRequestBuilder) super.q(fVar);
    }

    // Options of any other type are copied into ImageRequestOptions before they are stored.
    @Override
    public final void t(f3.f fVar) {
        // An instance already of that type is stored without a copy.
        if (fVar instanceof ImageRequestOptions) {
            super.t(fVar);
        } else {
            super.t(new ImageRequestOptions().a(fVar));
        }
    }
}
