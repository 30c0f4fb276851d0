/*
 * Lists the users the current user has blocked and lets them unblock one with a tap. initData asks
 * the presenter for the list, and blackListSucc turns each result into a ContactModel in a list
 * that the adapter shares. Tapping a row asks the presenter to unblock that user; on success the
 * screen shows the server message and loads the list again. Errors only show a toast and leave the
 * current list as it is.
 */
package com.evrilix.smallnail.activitymy.blacklist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.my.BlacklistAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.ContactModel;
import com.evrilix.smallnail.bean.my.BlacklistBean;
import com.evrilix.smallnail.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单：列出已拉黑的用户，点“移出”取消拉黑
 */
public class BlacklistActivity extends BaseAvtivity<BlacklistContract.IPresenter> implements BlacklistContract.IView {
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.black_recycler)
    RecyclerView blackRecycler;
    @BindView(R.id.tv_black_no)
    TextView tvBlackNo;

    /**
     * The adapter holds this same list, so it is only cleared and refilled, never replaced.
     */
    private final List<ContactModel> modelList = new ArrayList<>();
    private BlacklistAdapter adapter;

    @Override
    protected BlacklistContract.IPresenter createPresenter(IBaseView view) {
        return new BlacklistPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    @Override
    public void initView() {
        tvBassTitle.setText(getString(R.string.title_blacklist));
        blackRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BlacklistAdapter(this, modelList);
        blackRecycler.setAdapter(adapter);
        // The adapter hands back the tapped row's position, which indexes modelList directly.
        adapter.setOnItemClickLister(new BlacklistAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int pos) {
                // The row's friend user id is sent as the id to unblock; the list is refreshed
                // only after the server confirms, in removeBlackSucc.
                mPresenter.removeBlack(String.valueOf(modelList.get(pos).getFriendUserID()));
            }
        });
    }

    @Override
    public void initData() {
        // Loading starts in initData, after initView has built the adapter that blackListSucc
        // updates.
        mPresenter.getBlackList();
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void blackListSucc(List<BlacklistBean.ResBean> res) {
        // Clearing first means a reload replaces the rows instead of adding to them.
        modelList.clear();
        // A null result is treated like an empty one: the list ends up empty.
        for (int i = 0; res != null && i < res.size(); i++) {
            ContactModel model = new ContactModel();
            model.setFriendUserID(String.valueOf(res.get(i).getUserID()));
            model.setName(res.get(i).getUserName());
            model.setUserAvatar(res.get(i).getUserAvatar());
            modelList.add(model);
        }
        // The adapter is told the whole data set changed, since rows may be added, removed or
        // moved.
        adapter.notifyDataSetChanged();
        // The empty hint shows only when no rows remain, for example after the last user is
        // unblocked.
        tvBlackNo.setVisibility(modelList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void removeBlackSucc(String msg) {
        ToastUtil.showToast(this, msg);
        // Reloads from the server rather than removing the row locally, so the list matches the
        // server.
        mPresenter.getBlackList();
    }

    @Override
    public void blackListError(String msg) {
        // Both load and unblock failures end here; nothing on screen changes except the toast.
        ToastUtil.showToast(this, msg);
    }
}
