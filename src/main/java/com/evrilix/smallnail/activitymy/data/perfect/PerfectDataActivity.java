/*
 * Lets the user pick one of two mutually exclusive options and one profession from a grid filled
 * by the server, then passes both choices on to PersonalDataActivity. initView asks the presenter
 * for the profession list. The success callback, getPerfectSuccess, builds the adapter and its
 * click handling, and initData sets up the three-column layout. The fields gender and
 * professionName hold the current choices and are read when the next button is tapped. A bus
 * subscription closes the screen when an "edit_rxbus" message arrives, and onDestroy disposes it.
 */
package com.evrilix.smallnail.activitymy.data.perfect;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.data.personal.PersonalDataActivity;
import com.evrilix.smallnail.adapter.data.YouOccupationAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.editdata.PerfectDataBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.dialog.DialogInput;
import com.evrilix.smallnail.view.dialog.DialogUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class PerfectDataActivity extends BaseAvtivity<PerfectDataContract.IPresenter> implements PerfectDataContract.IView {
    @BindView(R.id.iv_per_nan)
    ImageView ivPerNan;
    @BindView(R.id.tv_per_nan)
    TextView tvPerNan;
    @BindView(R.id.ll_per_nan)
    LinearLayout llPerNan;
    @BindView(R.id.iv_per_nv)
    ImageView ivPerNv;
    @BindView(R.id.tv_per_nv)
    TextView tvPerNv;
    @BindView(R.id.ll_per_nv)
    LinearLayout llPerNv;
    @BindView(R.id.zy_recyleview)
    MyRecyclerView zyRecyleview;
    /**
     * "0" means neither option is selected; the click handler sets "1" for the ll_per_nan option
     * and "2" for the ll_per_nv option, and the string is sent unchanged as edit_gender.
     */
    private String gender = "0";
    private YouOccupationAdapter tdglAdapter;
    /**
     * Same list instance the adapter shows, so changing or adding items here and calling
     * notifyDataSetChanged updates the grid; null until getPerfectSuccess runs.
     */
    private List<PerfectDataBean.ResBean> beanLists;
    /**
     * Null until a profession is chosen and empty after one is deselected; passed as-is as
     * edit_perfect_name.
     */
    private String professionName;
    /**
     * Kept so onDestroy can end the subscription; otherwise the consumer could still call finish
     * after this activity is destroyed.
     */
    private Disposable closeDisposable;

    @Override
    protected PerfectDataContract.IPresenter createPresenter(IBaseView view) {
        return new PerfectDataPresenter(this);
    }

    @Override
    public void initView() {
        // The result comes back asynchronously through getPerfectSuccess or getPerfectError.
        mPresenter.getPerfect();
        // 关闭页面通知
        closeDisposable = RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null && eventMsg.getMsg().equals("edit_rxbus")) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Three vertical columns; turning off nested scrolling leaves scrolling to the enclosing
        // layout instead of the grid itself.
        StaggeredGridLayoutManager config = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        zyRecyleview.setLayoutManager(config);
        zyRecyleview.setHasFixedSize(true);
        zyRecyleview.setNestedScrollingEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_data;
    }

    @Override
    protected void onDestroy() {
        if (closeDisposable != null && !closeDisposable.isDisposed()) {
            closeDisposable.dispose();
        }
        super.onDestroy();
    }


    @OnClick({R.id.ll_per_nan, R.id.ll_per_nv, R.id.but_next, R.id.tv_per_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_per_nan:
                // Tapping the selected option clears it back to "0" and restores the grey look;
                // otherwise it becomes selected and the other option is reset to grey, so at most
                // one stays highlighted.
                if (gender.equals("1")) {
                    gender = "0";
                    llPerNan.setBackgroundResource(R.mipmap.per_nnv);
                    tvPerNan.setTextColor(getResources().getColor(R.color.color_AFAEBA));
                    ivPerNan.setImageResource(R.mipmap.per_nan3);
                } else {
                    gender = "1";
                    llPerNan.setBackgroundResource(R.mipmap.per_nan);
                    tvPerNan.setTextColor(getResources().getColor(R.color.color_FF3C5E));
                    ivPerNan.setImageResource(R.mipmap.per_nan2);

                    llPerNv.setBackgroundResource(R.mipmap.per_nnv);
                    tvPerNv.setTextColor(getResources().getColor(R.color.color_AFAEBA));
                    ivPerNv.setImageResource(R.mipmap.per_nv2);
                }


                break;
            case R.id.ll_per_nv:
                // Mirror of the branch above: for example, with gender "1", a tap here gives "2",
                // the ll_per_nan option turns grey and this one takes the highlight.
                if (gender.equals("2")) {
                    gender = "0";
                    llPerNv.setBackgroundResource(R.mipmap.per_nnv);
                    tvPerNv.setTextColor(getResources().getColor(R.color.color_AFAEBA));
                    ivPerNv.setImageResource(R.mipmap.per_nv2);
                } else {
                    gender = "2";
                    llPerNan.setBackgroundResource(R.mipmap.per_nnv);
                    tvPerNan.setTextColor(getResources().getColor(R.color.color_AFAEBA));
                    ivPerNan.setImageResource(R.mipmap.per_nan3);

                    llPerNv.setBackgroundResource(R.mipmap.per_nan);
                    tvPerNv.setTextColor(getResources().getColor(R.color.color_FF3C5E));
                    ivPerNv.setImageResource(R.mipmap.per_nv3);
                }
                break;
            case R.id.but_next:
                // Both values are sent unchecked, so "0" and a null or empty profession reach the
                // next screen when nothing was picked.
                Intent intent = new Intent(this, PersonalDataActivity.class);
                intent.putExtra("edit_gender", gender);
                intent.putExtra("edit_perfect_name", professionName);
                startActivity(intent);
                break;
            case R.id.tv_per_jump:
                // Skips the remaining steps: it opens MainActivity and removes this screen from
                // the back stack.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;

        }
    }

    @Override
    public void myInfoSucc(MyInfoBean.ResBean resBean) {
    }

    @Override
    public void getPerfectError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void getPerfectSuccess(List<PerfectDataBean.ResBean> beanList) {
        // Stored so otherDialog can insert a custom entry into the same list the adapter displays.
        beanLists = beanList;
        tdglAdapter = new YouOccupationAdapter(this, beanList);
        zyRecyleview.setAdapter(tdglAdapter);
        tdglAdapter.setOnItemClickLister(new YouOccupationAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                String catname = beanList.get(position).getProfessionName();
                // The "其他" entry opens a text input instead of toggling its own selection.
                if (catname.equals("其他")) {
                    otherDialog();
                } else {
                    // Single selection: tapping the selected item clears it and professionName;
                    // tapping another clears every flag first and then marks only that item. For
                    // example, with A selected, tapping B leaves A false, B true and
                    // professionName set to B's name.
                    if (beanList.get(position).getType()) {
                        beanList.get(position).setType(false);
                        professionName = "";
                    } else {
                        for (int i = 0; i < beanList.size(); i++) {
                            beanList.get(i).setType(false);
                        }
                        beanList.get(position).setType(true);
                        professionName = beanList.get(position).getProfessionName();
                    }
                    tdglAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Confirming non-empty text clears all selections and inserts a new selected entry just before
     * the current last item, which therefore stays at the end. Each confirm adds another entry.
     * Empty input only shows a toast and leaves the dialog open.
     */
    private void otherDialog() {
        DialogInput dialog = DialogUtil.buildInputDialog(this, "其他",
                "请输入您的职业", 80, 8);
        dialog.setSureListener(view -> {
            if (!TextUtils.isEmpty(dialog.getContent())) {
                for (int i = 0; i < beanLists.size(); i++) {
                    beanLists.get(i).setType(false);
                }
                PerfectDataBean.ResBean resBean = new PerfectDataBean.ResBean();
                resBean.setProfessionName(dialog.getContent());
                resBean.setType(true);
                beanLists.add(beanLists.size() - 1, resBean);
                professionName = dialog.getContent();
                tdglAdapter.notifyDataSetChanged();
                dialog.dismiss();
            } else {
                ToastUtil.showToast(this, "请输入您的职业");
            }
        });

        dialog.show();
        // Whenever the dialog closes, the soft keyboard opened for the input is hidden.
        dialog.setOnDismissDialog(new DialogInput.OnDismissDialog() {
            @Override
            public void onItemDismiss() {
                FullScreen.hideSoftKeyboard(PerfectDataActivity.this);
            }
        });
    }
}
