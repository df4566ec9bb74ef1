/*
 * Implements XUpdate's HTTP service on the OkHttpUtils wrapper around OkHttp. The GET and POST
 * checks turn the parameter map into strings sorted by key and pass the response text, or the
 * exception, to XUpdate's callback. download saves the file as fileName under path and reports
 * start, progress, success or error.
 */
package com.ixbetia.walk.sixwalk.utils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Response;
import okhttp3.Request;

public class XUpdateHttpImpl implements com.xuexiang.xupdate.proxy.IUpdateHttpService {
    public XUpdateHttpImpl() {
        // Sets a 20000 ms timeout on the shared OkHttpUtils instance before any request is made
        // through this service.
        com.zhy.http.okhttp.OkHttpUtils.getInstance().timeout(20000L);
    }


    @Override
    public void cancelDownload(String url) {

    }

    @Override
    public void asyncPost(String url, Map<String, Object> map, com.xuexiang.xupdate.proxy.IUpdateHttpService.Callback callback) {
        com.zhy.http.okhttp.OkHttpUtils.post().url(url).params(toSortedStringMap(map)).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String result, int id) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(okhttp3.Call call, Response response, Exception exception, int id) {
                callback.onError(exception);
            }
        });
    }

    @Override
    public void asyncGet(String url, Map<String, Object> map, com.xuexiang.xupdate.proxy.IUpdateHttpService.Callback callback) {
        com.zhy.http.okhttp.OkHttpUtils.get().url(url).params(toSortedStringMap(map)).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String result, int id) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(okhttp3.Call call, Response response, Exception exception, int id) {
                callback.onError(exception);
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, final com.xuexiang.xupdate.proxy.IUpdateHttpService.DownloadCallback callback) {
        com.zhy.http.okhttp.OkHttpUtils.get().url(url).build().execute(new com.zhy.http.okhttp.callback.FileCallBack(path, fileName) {
            @Override
            public void inProgress(float progress, long total, int id) {
                // progress and total are passed to XUpdate unchanged.
                callback.onProgress(progress, total);
            }

            @Override
            public void onResponse(File file, int id) {
                callback.onSuccess(file);
            }

            @Override
            public void onError(okhttp3.Call call, Response response, Exception exception, int id) {
                callback.onError(exception);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // onBefore fires as the request is about to be sent, which is where XUpdate is
                // told the download has started.
                callback.onStart();
            }
        });

    }

    private Map<String, String> toSortedStringMap(Map<String, Object> paramsMap) {
        // TreeMap orders the parameters by key, so the same map always yields the same order; for
        // example, {b=2, a=1} is sent as a=1, b=2. Values are converted with toString, so numbers
        // and booleans become text.
        Map<String, String> sortedMap = new TreeMap<>();
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            sortedMap.put(entry.getKey(), entry.getValue().toString());
        }
        return sortedMap;
    }
}
