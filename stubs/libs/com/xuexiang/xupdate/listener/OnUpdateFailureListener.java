// Stand-in for XUpdate 1.0.x (com.xuexiang.xupdate), not served by Maven Central: receives the
// failures of update checks and downloads.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {

    void onFailure(UpdateError error);
}
