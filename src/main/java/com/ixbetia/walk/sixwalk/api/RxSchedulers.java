package com.ixbetia.walk.sixwalk.api;

public class RxSchedulers {
    /**
     * A single transformer that only applies subscribeOn and observeOn.
     */
    final static io.reactivex.q schedulers = new io.reactivex.q() {
        @Override
        public io.reactivex.p a(io.reactivex.k upstream) {
            return upstream.subscribeOn(io.reactivex.e.a_2.b())
                    .observeOn(io.reactivex.a.b.a_2.a());
        }
    };

    public static <T> io.reactivex.q<T, T> getSchedulers() {
        // The unchecked cast is sound because the transformer never changes the element type, so
        // one instance serves every T.
        return (io.reactivex.q<T, T>) schedulers;
    }
}
