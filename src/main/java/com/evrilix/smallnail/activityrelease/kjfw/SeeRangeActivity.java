/*
 * Shows three visibility choices, marks the one named by the "see_wz" extra as selected, and
 * returns the tapped choice to the caller. onCreate binds the views, then highlights the matching
 * icon and label. onViewClicked either closes with no result (back) or puts a code and a display
 * name into an Intent, sets result code 1208 and finishes. The codes map ll_see_gk to "1",
 * ll_see_zj to "2" and ll_see_zy to "3". onCreate uses the same mapping to pick the highlight, so
 * a returned "see_wz" can be passed straight back on the next launch.
 */
package com.evrilix.smallnail.activityrelease.kjfw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.FullScreen;

//可见范围
public class SeeRangeActivity extends FragmentActivity {

    @BindView(R.id.iv_see_gk)
    ImageView ivSeeGk;
    @BindView(R.id.tv_see_gk)
    TextView tvSeeGk;
    @BindView(R.id.iv_see_zy)
    ImageView ivSeeZy;
    @BindView(R.id.tv_see_zy)
    TextView tvSeeZy;
    @BindView(R.id.iv_see_zj)
    ImageView ivSeeZj;
    @BindView(R.id.tv_see_zj)
    TextView tvSeeZj;
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;

    private String momentAuth="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        setContentView(R.layout.activity_see_range);
        ButterKnife.bind(this);

        tvBassTitle.setText("可见范围");
        // The launching Intent is expected to carry this extra, because equals is called on the
        // value directly. Only "1", "2" and "3" highlight a row; any other value leaves all three
        // rows as the layout draws them.
        String see_wz = getIntent().getStringExtra("see_wz");
        if (see_wz.equals("1")){
            ivSeeGk.setImageResource(R.mipmap.top_xuanzhong);
            tvSeeGk.setTextColor(getResources().getColor(R.color.color_FF00B7));
        }else if (see_wz.equals("2")){
            ivSeeZj.setImageResource(R.mipmap.top_xuanzhong);
            tvSeeZj.setTextColor(getResources().getColor(R.color.color_FF00B7));
        }else if (see_wz.equals("3")){
            ivSeeZy.setImageResource(R.mipmap.top_xuanzhong);
            tvSeeZy.setTextColor(getResources().getColor(R.color.color_FF00B7));
        }

    }

    @OnClick({R.id.ll_bass_back, R.id.ll_see_gk, R.id.ll_see_zj, R.id.ll_see_zy})
    public void onViewClicked(View view) {
        // One Intent is built up front but is filled and returned only for the three option rows.
        // Back finishes without calling setResult, so the caller sees the default canceled result.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_see_gk:
                intent.putExtra("see_wz","1");
                intent.putExtra("see_name","公开");
                // All three option branches use the same result code 1208 and differ only in the
                // extras.
                setResult(1208,intent);
                finish();
                break;
            case R.id.ll_see_zy:
                intent.putExtra("see_wz","3");
                intent.putExtra("see_name","仅主页可见");
                setResult(1208,intent);
                finish();
                break;
            case R.id.ll_see_zj:
                intent.putExtra("see_wz","2");
                intent.putExtra("see_name","仅自己可见");
                setResult(1208,intent);
                finish();
                break;
        }
    }

    /**
     * Resets every row to the unselected icon and grey text.
     */
    private void setHide() {
        ivSeeGk.setImageResource(R.mipmap.top_weixuan);
        tvSeeGk.setTextColor(getResources().getColor(R.color.color_B8B8B8));

        ivSeeZy.setImageResource(R.mipmap.top_weixuan);
        tvSeeZy.setTextColor(getResources().getColor(R.color.color_B8B8B8));

        ivSeeZj.setImageResource(R.mipmap.top_weixuan);
        tvSeeZj.setTextColor(getResources().getColor(R.color.color_B8B8B8));
    }

}
