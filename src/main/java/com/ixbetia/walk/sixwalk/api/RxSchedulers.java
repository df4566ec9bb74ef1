/*
 * Supplies one shared RxJava transformer that moves subscription work to the io scheduler and
 * delivers results on the Android main thread. It is meant to be applied with compose to
 * repository Observables.
 */
package com.ixbetia.walk.sixwalk.api;

public class RxSchedulers {
    /**
     * It is raw-typed, so a single instance can serve every element type.
     */
    final static io.reactivex.ObservableTransformer schedulers = new io.reactivex.ObservableTransformer() {
        @Override
        public io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
            // subscribeOn puts the upstream work, such as the network call, on the io pool.
            // observeOn then switches emissions to the main thread so subscribers can touch views.
            return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
    };

    /**
     * The unchecked cast is sound because the transformer only changes threads and never looks at
     * or changes items.
     */
    public static <T> io.reactivex.ObservableTransformer<T, T> getSchedulers() {
        return (io.reactivex.ObservableTransformer<T, T>) schedulers;
    }
}
