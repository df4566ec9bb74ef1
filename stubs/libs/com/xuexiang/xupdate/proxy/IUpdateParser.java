// Stand-in for XUpdate 1.0.x (com.xuexiang.xupdate), not served by Maven Central: turns the
// update URL's answer into an UpdateEntity.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParser {

    UpdateEntity parseJson(String json) throws Exception;
}
