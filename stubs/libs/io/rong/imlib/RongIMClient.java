// Stand-in for RongCloud IMLib (io.rong.imlib), a chat service that cannot be had here. Plain
// stand-in: connect accepts any non-empty token (the app's server issues it), keeps the
// connection state and answers on the main thread; nothing is sent anywhere.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class RongIMClient {
    private static final RongIMClient sInstance = new RongIMClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile ConnectionStatusListener.ConnectionStatus status =
            ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private volatile String currentUserId;

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return sInstance;
    }

    /**
     * Connects with token: onTokenIncorrect for an empty token, otherwise onSuccess with the
     * user id taken from the token (its text before the first '@', or the whole token).
     */
    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        final RongIMClient client = getInstance();
        client.status = ConnectionStatusListener.ConnectionStatus.CONNECTING;
        client.mainHandler.post(() -> {
            if (TextUtils.isEmpty(token)) {
                client.status = ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT;
                client.currentUserId = null;
                if (callback != null) {
                    callback.onTokenIncorrect();
                }
                return;
            }
            int at = token.indexOf('@');
            client.currentUserId = at > 0 ? token.substring(0, at) : token;
            client.status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
            if (callback != null) {
                callback.onSuccess(client.currentUserId);
            }
        });
        return client;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /**
     * The user id of the last successful connect, null before one.
     */
    public String getCurrentUserId() {
        return currentUserId;
    }

    public abstract static class ResultCallback<T> {

        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {

        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_NET_UNAVAILABLE(30002, "network unavailable");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface ConnectionStatusListener {

        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, SERVER_INVALID
        }
    }
}
