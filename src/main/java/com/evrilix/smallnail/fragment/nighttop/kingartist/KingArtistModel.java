/*
 * Builds the request for a club's artist list from the signed-in user's uid and token plus the
 * club id, and hands it with the caller's callback to the shared server helper.
 */
package com.evrilix.smallnail.fragment.nighttop.kingartist;

import com.evrilix.smallnail.base.BaseModel;
import com.evrilix.smallnail.bean.home.YirenListBean;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class KingArtistModel extends BaseModel implements KingArtistContract.IModel {

    @Override
    public void yirenList( String nightId,CallBack<YirenListBean> callback) {


        Map<String, String> params = new HashMap<>();

        params.put("uid", UserHelper.getUserid());
        params.put("token", UserHelper.getToken());

        // The server key is nightClubID, not the parameter's name.
        params.put("nightClubID" , nightId) ;

        normalServer().request(mApi.yirenList(params), callback);


    }


}
