package app.image.request;

// Request options that keep their own type through every chained call.
public final class ImageRequestOptions extends f3.f {
    @Override
    public final f3.a_2 B(w2.e_2 target) {
        return (ImageRequestOptions) A(target, true);
    }

    @Override
    public final f3.a_2 E() {
        return (ImageRequestOptions) super.E();
    }

    /**
     * Each override casts the superclass result. A ClassCastException follows if the superclass
     * returns a different object than this type.
     */
    @Override
    public final ImageRequestOptions a(f3.a_2<?> options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    public final f3.a_2 c() {
        return (ImageRequestOptions) super.c();
    }

    @Override
    public final Object clone() {
        // clone delegates to d_6, so a clone is also an ImageRequestOptions.
        return (ImageRequestOptions) super.d_6();
    }

    @Override
    public final f3.a_2 d_6() {
        return (ImageRequestOptions) super.d_6();
    }

    @Override
    public final f3.a_2 e(Class resourceClass) {
        return (ImageRequestOptions) super.e(resourceClass);
    }

    @Override
    public final f3.a_2 f(p2.l_2 l_2Var) {
        return (ImageRequestOptions) super.f(l_2Var);
    }

    @Override
    public final f3.a_2 g(w2.j jVar) {
        return (ImageRequestOptions) super.g(jVar);
    }

    @Override
    public final f3.a_2 i() {
        return (ImageRequestOptions) super.i();
    }

    @Override
    public final f3.a_2 m() {
        // Sets w on this instance and returns it without calling super.m.
        w = true;
        return this;
    }

    @Override
    public final f3.a_2 n() {
        return (ImageRequestOptions) super.n();
    }

    @Override
    public final f3.a_2 o() {
        return (ImageRequestOptions) super.o();
    }

    @Override
    public final f3.a_2 p() {
        return (ImageRequestOptions) super.p();
    }

    @Override
    public final f3.a_2 r(int i, int i3) {
        return (ImageRequestOptions) super.r(i, i3);
    }

    @Override
    public final f3.a_2 s(int i) {
        return (ImageRequestOptions) super.s(i);
    }

    @Override
    public final f3.a_2 t(com.bumptech.glide.Priority priority) {
        return (ImageRequestOptions) super.t(priority);
    }

    @Override
    public final f3.a_2 w(n2.f fVar, Object obj) {
        return (ImageRequestOptions) super.w(fVar, obj);
    }

    @Override
    public final f3.a_2 x(i3.b_2 b_2Var) {
        return (ImageRequestOptions) super.x(b_2Var);
    }

    @Override
    public final f3.a_2 y() {
        return (ImageRequestOptions) super.y();
    }
}
