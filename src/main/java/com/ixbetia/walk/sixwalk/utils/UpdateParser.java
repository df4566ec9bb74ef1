/*
 * Turns the update-check response into an XUpdate UpdateEntity by parsing it as a CustomResult and
 * comparing its version code with the installed app's version code. Returns null when the JSON
 * cannot be parsed.
 */
package com.ixbetia.walk.sixwalk.utils;

import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.bean.CustomResult;
import com.xuexiang.xupdate.entity.UpdateEntity;

public class UpdateParser implements com.xuexiang.xupdate.proxy.IUpdateParser {
    @Override
    public UpdateEntity parseJson(String s) throws Exception {
        CustomResult result=JsonUtils.fromJson(s, CustomResult.class);
        if (result!=null){
            int currentVersion = com.xuexiang.xupdate.utils.UpdateUtils.getVersionCode(MainApplication.getAppContext());
            int newVersion = result.getVideoList().getVersionCode();
            // An update is offered only when the server version is strictly higher. Only an
            // ifForceUpdate value of exactly "0" makes the update non-ignorable; any other value
            // lets the user skip it.
            return new UpdateEntity()
                    .setHasUpdate(newVersion > currentVersion)
                    .setIsIgnorable(!"0".equals(result.getVideoList().getIfForceUpdate()))
                    .setVersionCode(newVersion)
                    .setVersionName(result.getVideoList().getVersionNumber())
                    .setUpdateContent("")
                    .setDownloadUrl(result.getVideoList().getDownloadUrl())
                    .setSize(result.getVideoList().getApkSize());
        }else {
            return null;
        }
    }
}
