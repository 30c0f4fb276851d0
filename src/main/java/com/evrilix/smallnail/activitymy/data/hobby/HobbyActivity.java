/*
 * Shows a three-column grid of hobbies fetched through the presenter, lets the user pick up to
 * three, and submits them with the profile fields passed in the launching intent. initView asks
 * the presenter for the list. getHobbySucc stores it, attaches an adapter and flips each tapped
 * item's getType flag, counting selections in ss and restyling the next button. The next button
 * joins the selected data_ids and calls perfectDta. A successful submit and the tv_per_jump view
 * both post "edit_rxbus" on RxBusUtils, open MainActivity and finish this screen.
 */
package com.evrilix.smallnail.activitymy.data.hobby;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.data.HobbyAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.editdata.HobbyBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.view.MyRecyclerView;

import java.util.List;

public class HobbyActivity extends BaseAvtivity<HobbyContract.IPresenter> implements HobbyContract.IView {


    @BindView(R.id.ah_recyleview)
    MyRecyclerView ahRecyleview;
    @BindView(R.id.but_next)
    Button butNext;
    // number of currently selected hobbies, at most 3
    private int ss = 0;
    /**
     * Same list object the adapter displays, so the flags toggled in the click listener are the
     * ones the next button reads back.
     */
    private List<HobbyBean.ResBean> beanList;

    @Override
    protected HobbyContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new HobbyPresenter(this);
    }

    @Override
    public void initView() {
        // Starts the load; the result comes back through getHobbySucc or getHobbyError.
        mPresenter.getHobby();
    }

    @Override
    public void initData() {
        // Three spans in a vertical staggered grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        ahRecyleview.setLayoutManager(staggeredGridLayoutManager);
        ahRecyleview.setHasFixedSize(true);
        ahRecyleview.setNestedScrollingEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hobby;
    }

    @OnClick({R.id.but_next,  R.id.tv_per_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_next:
                Intent intent = getIntent();

                // Profile values handed over by the previous screen under these keys, spelled
                // exactly as written. HobbyModel calls equals on the name, birthday and
                // perfectName values, so those extras must be present.
                String gender = intent.getStringExtra("edit_gender");
                String perfectName = intent.getStringExtra("edit_perfect_name");
                String image = intent.getStringExtra("edit_image");
                String name = intent.getStringExtra("edit_name");
                String birthday = intent.getStringExtra("edit_brithday");
                String hobby_id=null;

                // Joins the ids of items whose getType is true with commas, in list order. For
                // example, selected ids 4 and 9 give "4,9". With nothing selected hobby_id stays
                // null and the model leaves hobbyIDs out of the request.
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).getType()){
                        if (TextUtils.isEmpty(hobby_id)){
                            hobby_id=String.valueOf(beanList.get(i).getData_id());
                        }else {
                            hobby_id =hobby_id+","+beanList.get(i).getData_id();
                        }
                    }
                }

                mPresenter.perfectDta(gender,image,name,birthday,perfectName,hobby_id);
                break;
            // Skips submitting but runs the same event post and navigation as perfectDtaSucc.
            case R.id.tv_per_jump:
                EventMsg eventMsg = new EventMsg();
                eventMsg.setMsg("edit_rxbus");
                RxBusUtils.getInstance().post(eventMsg);
                startActivity(new Intent(HobbyActivity.this, MainActivity.class));
                finish();

                break;
        }
    }

    @Override
    public void getHobbyError(String message) {
        ToastUtil.showToast(this,message);
    }

    @Override
    public void getHobbySucc(List<HobbyBean.ResBean> list) {
        beanList = list;
        final HobbyAdapter tdglAdapter = new HobbyAdapter(this, list);
        ahRecyleview.setAdapter(tdglAdapter);
        tdglAdapter.setOnItemClickLister(new HobbyAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Unselecting is always allowed. Selecting happens only while fewer than three are
                // chosen, so a fourth tap is ignored and ss stays within 0..3.
                if (list.get(position).getType()) {
                    list.get(position).setType(false);
                    ss--;
                } else {
                    if (ss<3){
                        list.get(position).setType(true);
                        ss++;
                    }

                }

                // Enabled for one to three selections; with zero selected the button is disabled
                // and shows the other label.
                if (ss > 0 && ss <= 3) {
                    butNext.setEnabled(true);
                    butNext.setText("下一步");
                    butNext.setTextColor(getResources().getColor(R.color.but_ffffff));
                    butNext.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);

                } else {
                    butNext.setEnabled(false);
                    butNext.setText("最多选择三项");
                    butNext.setTextColor(getResources().getColor(R.color.but_80ffffff));
                    butNext.setBackgroundResource(R.drawable.jianbian_banyuan_noclick_ff3d5f_shape);
                }

                // Redraws the whole grid so the changed flag is shown.
                tdglAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void perfectDtaSucc(String message) {
        // Shows the server message, then does the same as the skip path.
        ToastUtil.showToast(this,message);

        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("edit_rxbus");
        RxBusUtils.getInstance().post(eventMsg);
        startActivity(new Intent(HobbyActivity.this, MainActivity.class));
        finish();
    }

}
