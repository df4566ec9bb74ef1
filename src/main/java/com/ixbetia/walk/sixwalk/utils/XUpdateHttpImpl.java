package com.ixbetia.walk.sixwalk.utils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.ab;
import okhttp3.z;

public class XUpdateHttpImpl implements com.xuexiang.xupdate.c.c_2 {
    public XUpdateHttpImpl() {
        com.c.a.a.a_2.a().a(20000L);
    }


    @Override
    public void a(String url) {

    }

    @Override
    public void b(String url, Map<String, Object> map, com.xuexiang.xupdate.c.c_2.a_2 callback) {
        ((com.c.a.a.a.d) com.c.a.a.a_2.c().a(url)).a(toSortedStringMap(map)).a().b(new com.c.a.a.b.c_2() {
            @Override
            public void a(String result, int id) {
                callback.a(result);
            }

            @Override
            public void a(okhttp3.e call, ab response, Exception exception, int id) {
                callback.a(exception);
            }
        });
    }

    @Override
    public void a(String url, Map<String, Object> map, com.xuexiang.xupdate.c.c_2.a_2 callback) {
        ((com.c.a.a.a.a_2) com.c.a.a.a_2.b().a(url)).a(toSortedStringMap(map)).a().b(new com.c.a.a.b.c_2() {
            @Override
            public void a(String result, int id) {
                callback.a(result);
            }

            @Override
            public void a(okhttp3.e call, ab response, Exception exception, int id) {
                callback.a(exception);
            }
        });
    }

    @Override
    public void a(String url, String path, String fileName, final com.xuexiang.xupdate.c.c_2.b_2 callback) {
        com.c.a.a.a_2.b().a(url).a().b(new com.c.a.a.b.b_2(path, fileName) {
            @Override
            public void a(float progress, long total, int id) {
                callback.a(progress, total);
            }

            @Override
            public void a(File file, int id) {
                callback.a(file);
            }

            @Override
            public void a(okhttp3.e call, ab response, Exception exception, int id) {
                callback.a(exception);
            }

            @Override
            public void a(z request, int id) {
                super.a(request, id);
                callback.a();
            }
        });

    }

    private Map<String, String> toSortedStringMap(Map<String, Object> paramsMap) {
        Map<String, String> sortedMap = new TreeMap<>();
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            sortedMap.put(entry.getKey(), entry.getValue().toString());
        }
        return sortedMap;
    }
}
