// Stand-in for RongCloud IMLib (io.rong.imlib), a chat service that cannot be had here: what the
// user tells customer service about themselves.
package io.rong.imlib.model;

public class CSCustomServiceInfo {
    private String nickName;

    private CSCustomServiceInfo() {
    }

    public String getNickName() {
        return nickName;
    }

    public static class Builder {
        private final CSCustomServiceInfo info = new CSCustomServiceInfo();

        public Builder nickName(String nickName) {
            info.nickName = nickName;
            return this;
        }

        public CSCustomServiceInfo build() {
            return info;
        }
    }
}
