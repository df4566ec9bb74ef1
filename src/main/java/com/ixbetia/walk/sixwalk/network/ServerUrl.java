package com.ixbetia.walk.sixwalk.network;

/**
 * Points the coded service URLs at another server. The system property "sixwalk.server" (for
 * example http://127.0.0.1:8080/) replaces the scheme and host of every coded URL and keeps its
 * path, so https://api.weixin.qq.com/sns/oauth2/ becomes http://127.0.0.1:8080/sns/oauth2/.
 * Unset or empty, each coded URL stays as it is.
 */
public final class ServerUrl {

    public static final String PROPERTY = "sixwalk.server";

    private ServerUrl() {
    }

    public static String of(String codedUrl) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return codedUrl;
        }
        server = server.trim();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int scheme = codedUrl.indexOf("://");
        int pathStart = codedUrl.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        String path = pathStart < 0 ? "/" : codedUrl.substring(pathStart);
        return server + path;
    }
}
