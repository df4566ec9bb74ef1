// Stand-in for XUpdate 1.0.x (com.xuexiang.xupdate), not served by Maven Central: the error an
// update check or download hands to the OnUpdateFailureListener.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    /**
     * Error codes.
     */
    public static final class ERROR {
        public static final int CHECK_NET_REQUEST = 2000;
        public static final int CHECK_NO_WIFI = 2001;
        public static final int CHECK_NO_NETWORK = 2002;
        public static final int CHECK_UPDATING = 2003;
        public static final int CHECK_JSON_EMPTY = 2005;
        public static final int CHECK_PARSE = 2006;
        public static final int PROMPT_ACTIVITY_DESTROY = 3001;
        public static final int DOWNLOAD_FAILED = 4000;

        private ERROR() {
        }
    }

    private final int mCode;

    public UpdateError(int code) {
        this(code, null);
    }

    public UpdateError(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public String getDetailMsg() {
        return getMessage();
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + mCode + ", detailMsg='" + getMessage() + "'}";
    }
}
