// Stand-in for TakePhoto 4.0.x (com.jph.takephoto), not served by Maven Central: asked before
// each call on the TakePhoto proxy whether the call may run (usually via
// PermissionManager.checkPermission).
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {

    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
