/*
 * Fetches report categories by calling the reprotType endpoint with no parameters and passing the
 * result straight to the given callback.
 */
package com.evrilix.smallnail.activityhome.reporttype;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.ReportTypeBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.HashMap;

public class ReportTypeModel extends BaseModel implements ReportTypeContract.IModel{
    @Override
    public void reprotType(CallBack<ReportTypeBean> callBack) {
        // Left empty, so the request carries no filters and the server returns every category
        // group.
        HashMap<String,String> params = new HashMap<>();
        normalServer().request(mApi.reprotType(params),callBack);
    }
}
