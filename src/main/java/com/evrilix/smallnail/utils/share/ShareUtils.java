/*
 * Starts one of two share screens from the given activity, passing the share fields as string
 * intent extras under "share_" keys; the target activity must read back the same key names.
 */
package com.evrilix.smallnail.utils.share;

import android.app.Activity;
import android.content.Intent;

import com.evrilix.smallnail.activitynews.share2.NewsShare2Activity;
import com.evrilix.smallnail.activitynews.share3.ShareActivityActivity;

public class ShareUtils {
   public static void setShare(Activity activity,
                               String id, String image, String tx, String name, String time, String con){
       Intent intent = new Intent(activity,NewsShare2Activity.class);
       intent.putExtra("share_id",id);
       intent.putExtra("share_image",image);
       intent.putExtra("share_tx",tx);
       intent.putExtra("share_name",name);
       intent.putExtra("share_time",time);
       intent.putExtra("share_con",con);
       activity.startActivity(intent);
   }
   /**
    * Unlike setShare, this opens ShareActivityActivity with only the id, image and content extras;
    * tx, name and time are not sent.
    */
   public static void shareActivi(Activity activity,
                               String id, String image, String con){
       Intent intent = new Intent(activity, ShareActivityActivity.class);
       intent.putExtra("share_id",id);
       intent.putExtra("share_image",image);
       intent.putExtra("share_con",con);
       activity.startActivity(intent);
   }
}
