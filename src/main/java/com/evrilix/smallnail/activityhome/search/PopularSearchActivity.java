/*
 * Runs a search screen. On start it asks the presenter for hot search terms and an activity list,
 * loads saved search history from UserHelper as JSON, and may start location updates for later
 * searches. A typed term goes through the presenter's text check. When the check passes,
 * historyStorage records the term newest first, saves the list, rebuilds the history adapter and
 * asks the presenter for matching dynamics using the box text and the coordinates. myDynamicSucc
 * fills the result list and wires the row callbacks. Follow and like taps store the row index in
 * fields, and the matching success callbacks read that index back to update rows in place. An
 * RxBus subscription reruns the search on certain messages and is disposed in onDestroy.
 */
package com.evrilix.smallnail.activityhome.search;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.wholecomm.WholeCommentActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.WebviewX5Activity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.ActivitListAdapter;
import com.evrilix.smallnail.adapter.my.SearchDynamicAdapter;
import com.evrilix.smallnail.adapter.srarch.HistorySearchAdapter;
import com.evrilix.smallnail.adapter.srarch.HotSearchAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.ActivitListBean;
import com.evrilix.smallnail.bean.home.HistorySearchModel;
import com.evrilix.smallnail.bean.home.PopularSearchBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.LongitudeUtils;
import com.evrilix.smallnail.utils.OnInputChangeListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.FlowLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 搜索页
 */

public class PopularSearchActivity extends BaseAvtivity<PopularSearchContract.IPresenter> implements PopularSearchContract.IView {
    @BindView(R.id.et_pop_search)
    EditText etPopSearch;
    @BindView(R.id.ll_sear_del)
    LinearLayout llSearDel;
    @BindView(R.id.fl_history)
    FlowLayout flHistory;
    @BindView(R.id.ll_pop_show)
    LinearLayout ll_pop_show;  //历史记录显示
    @BindView(R.id.fl_huod)
    FlowLayout flHuod;
    @BindView(R.id.tv_stree_no)
    LinearLayout tv_hide;  //无搜索结果提示
    @BindView(R.id.fl_hot)
    FlowLayout flHot;
    @BindView(R.id.ll_search_show)
    LinearLayout llSearchShow;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.ll_search_del2)
    LinearLayout llSearchDel2;
    /**
     * Replaced with a new instance whenever the history changes, rather than notified; each
     * rebuild attaches the same click behaviour.
     */
    private HistorySearchAdapter searchAdapter;
    /**
     * History entries, newest at index 0. The click listeners index into this same list, and the
     * whole list is serialized to UserHelper after each change.
     */
    private List<HistorySearchModel> list;
    /**
     * First hot search term, set in popularSearchSucc. It stays null until that response arrives,
     * so pressing search on an empty box does nothing before then.
     */
    private String hintCon;

    /**
     * Set when a follow button is tapped and read in cancelFollowSucc; it holds only the latest
     * tap.
     */
    private int guanzhuPosi;  //关注的下标
    /**
     * Set when a like button is tapped and read in clickZanSucc; it holds only the latest tap.
     */
    private int dianzanPosi;  //点赞的下标
    /**
     * The same list instance given to the adapter, so the setters called in the success callbacks,
     * followed by notifyItemChanged, change what the rows show.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBeanList; //动态集合
    private SearchDynamicAdapter adapter;
    /**
     * Null until the location callback fires when location is enabled, and empty strings when it
     * is disabled; both are passed as they are to myDynamic.
     */
    private String latitude, longitude; //经纬度
    private Disposable busDisposable;
    /**
     * Search text captured at submit time, before '#' is removed for the check, so edits made
     * while the check runs do not change what is stored.
     */
    private String checkedName;

    @Override
    protected PopularSearchContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new PopularSearchPresenter(this);
    }

    @Override
    public void initView() {
        FullScreen.setInputMode(this);
        // Location arrives asynchronously through the handler, so a search made before it fires
        // sends null coordinates.
        if (UserHelper.getLocation()) { //获取经纬度
            LongitudeUtils longitudeUtils = new LongitudeUtils();
            longitudeUtils.initListener();
            longitudeUtils.startLocation(this);
            longitudeUtils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> list) {
                    // The handler's list carries latitude at index 0 and longitude at index 1.
                    latitude = list.get(0);
                    longitude = list.get(1);
                }
            });
        } else {
            latitude = "";
            longitude = "";
        }

        //热门搜索
        mPresenter.popularSearch();
        //热门活动列表
        mPresenter.activitList();
        //加载历史记录
        setHistory();

        // Every bus event is cast to EventMsg. Only "dt_deta" and "dt_zy" rerun the dynamics
        // search, using the current box text and coordinates.
        busDisposable = RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg msg) throws Exception {
                        if (msg != null) {
                            if (msg.getMsg().equals("dt_deta") || msg.getMsg().equals("dt_zy")) {
                                mPresenter.myDynamic(latitude, longitude, etPopSearch.getText().toString().trim());
                            }
                        }
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_popular_search;
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so bus events no longer reach the presenter or the views
        // of a finished screen.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {

        // A plain text input type with the search IME action gives the keyboard a search key,
        // which is the only action the listener below handles.
        etPopSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        etPopSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etPopSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Returns true only for the search action, consuming it; any other action falls
                // back to the default handling.
                boolean b = false;
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    String name = etPopSearch.getText().toString().trim();
                    // On an empty box the hot-term hint is stored directly, without checkText. The
                    // search that historyStorage then starts reads the still empty box text.
                    if (TextUtils.isEmpty(name)) {
                        if (hintCon != null) {
                            historyStorage(hintCon);
                        }
                    } else {
                        // '#' is removed only for the check. For example, "#nail" is checked as
                        // "nail" but stored as "#nail".
                        checkedName = name;
                        mPresenter.checkText(name.replace("#", ""));
                    }
                    b = true;
                }
                return b;
            }
        });

        // Clearing the box hides both the results panel and the clear button. Typing shows the
        // clear button but not the results; those appear only in myDynamicSucc.
        etPopSearch.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    llSearchShow.setVisibility(View.GONE);
                    llSearchDel2.setVisibility(View.GONE);
                } else {
                    llSearchDel2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.ll_sear_del, R.id.ll_search_del2, R.id.tv_pop_qx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The list is cleared in place and an empty JSON array is saved. The adapter is then
            // reinstalled so entries added later still respond to clicks.
            case R.id.ll_sear_del:
                //清空历史记录
                list.clear();
                UserHelper.setHistorySearch(new Gson().toJson(list));
                searchAdapter = new HistorySearchAdapter(PopularSearchActivity.this, list);
                flHistory.setAdapter(searchAdapter);
                searchAdapter.setOnItenClickLister(new HistorySearchAdapter.OnItenClickLister() {
                    @Override
                    public void onItemClick(View view, int position) {
                        HistorySearchModel model = list.get(position);
                        etPopSearch.setText(model.getContent());
                        historyStorage(model.getContent());
                    }
                });
                ll_pop_show.setVisibility(View.GONE);
                flHistory.setVisibility(View.GONE);
                break;
            // Clearing the text fires the text watcher, which hides the results panel and this
            // button.
            case R.id.ll_search_del2:
                //清空搜索内容
                etPopSearch.getText().clear();
                break;
            case R.id.tv_pop_qx:
                finish();
                break;
        }
    }

    //加载历史记录
    private void setHistory() {
        String history = UserHelper.getHistorySearch();
        // When parsing yields null or an empty list, a fresh ArrayList replaces it, so
        // historyStorage can always add to a non-null list.
        list = new Gson().fromJson(history, new TypeToken<List<HistorySearchModel>>() {
        }.getType());
        if (list != null && list.size() != 0) {
            ll_pop_show.setVisibility(View.VISIBLE);
            flHistory.setVisibility(View.VISIBLE);
        } else {
            list = new ArrayList<>();
            ll_pop_show.setVisibility(View.GONE);
            flHistory.setVisibility(View.GONE);
        }
        searchAdapter = new HistorySearchAdapter(PopularSearchActivity.this, list);
        flHistory.setAdapter(searchAdapter);
        searchAdapter.setOnItenClickLister(new HistorySearchAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // A tapped history entry is put in the box and recorded again, which moves it to
                // the front and searches it without checkText.
                HistorySearchModel model = list.get(position);
                etPopSearch.setText(model.getContent());
                historyStorage(model.getContent());
            }
        });
    }

    //保存历史记录
    public void historyStorage(String content) {
        // Becomes true when the content already exists in the history.
        boolean b = false;
        // The first entry is added alone, so no trimming is needed.
        if (list == null || list.size() == 0) {
            HistorySearchModel model = new HistorySearchModel();
            model.setContent(content);
            list.add(model);
        } else {
            for (int i = 0; i < list.size(); i++) {
                String xContent = list.get(i).getContent();
                // A repeated term is moved to the front and the size does not change. Trace for
                // [a,b,c] with c: at i=2 it is removed, leaving [a,b], then added at 0, giving
                // [c,a,b].
                if (xContent.equals(content)) { //本次搜索，且排第一
                    list.remove(i);
                    HistorySearchModel model = new HistorySearchModel();
                    model.setContent(content);
                    list.add(0, model);
                    b = true;
                }
            }
            // A new term goes first and at most one entry is dropped from the end. For example,
            // [a,b,c] plus d gives [d,a,b,c], then [d,a,b].
            if (!b) { //存在历史记录，本次新增，且只保留三个
                HistorySearchModel model = new HistorySearchModel();
                model.setContent(content);
                list.add(0, model);
                if (list.size() > 3) {
                    list.remove(list.size() - 1);
                }
            }
        }
        // Saved after every change so the history survives a restart; the adapter is then rebuilt
        // with the updated list.
        UserHelper.setHistorySearch(new Gson().toJson(list));
        searchAdapter = new HistorySearchAdapter(PopularSearchActivity.this, list);
        flHistory.setAdapter(searchAdapter);
        searchAdapter.setOnItenClickLister(new HistorySearchAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                HistorySearchModel model = list.get(position);
                etPopSearch.setText(model.getContent());
                historyStorage(model.getContent());
            }
        });
        // The list is now non-empty, so this shows the history panel.
        setSearch();

        // The search uses the box text, not content. Callers set the box first: the history click,
        // the hot-term click and checkTextSucc.
        mPresenter.myDynamic(latitude, longitude, etPopSearch.getText().toString().trim());
    }

    /**
     * Shows the history panel and flow layout only when there are entries, using the same rule as
     * setHistory.
     */
    private void setSearch() {
        if (list != null && list.size() != 0) {
            ll_pop_show.setVisibility(View.VISIBLE);
            flHistory.setVisibility(View.VISIBLE);
        } else {
            ll_pop_show.setVisibility(View.GONE);
            flHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void popularSearchError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void popularSearchSucc(PopularSearchBean bean) {
        // Assumes the response holds at least one term; the first becomes the hint and the
        // empty-submit fallback.
        final List<String> res = bean.getRes();
        hintCon = res.get(0);
        etPopSearch.setHint(hintCon);
        HotSearchAdapter hotSearchAdapter = new HotSearchAdapter(PopularSearchActivity.this, res);
        flHot.setAdapter(hotSearchAdapter);
        // A tapped hot term is put in the box and stored and searched directly, without checkText.
        hotSearchAdapter.setOnItenClickLister(new HotSearchAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                etPopSearch.setText(res.get(position));
                historyStorage(res.get(position));
            }
        });
    }

    @Override
    public void activitListSucc(ActivitListBean.ResBean bean) {
        // Each activity item opens the web view at a fixed page address with the item's data ID
        // appended as the id parameter.
        final List<ActivitListBean.ResBean.DataBean> data = bean.getData();
        ActivitListAdapter adapter = new ActivitListAdapter(this, data);
        flHuod.setAdapter(adapter);
        adapter.setOnItenClickLister(new ActivitListAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                int dataID = data.get(position).getDataID();
                //链接
                Intent intent = new Intent(PopularSearchActivity.this, WebviewX5Activity.class);
                intent.putExtra("webview_url", "https://api.app-service.example/H5/app/#/notice?id=" + dataID);
                intent.putExtra("webview_name", "活动详情");
                startActivity(intent);

            }
        });
    }

    @Override
    public void checkTextError() {
        // A failed check only shows a toast; nothing is stored or searched.
        ToastUtil.showToast(this, "搜索内容不合规");
    }

    @Override
    public void checkTextSucc() {
        // The stored and searched term is the text pinned when the check started, which can still
        // contain '#'. historyStorage searches the box text, so the box is set to it first.
        etPopSearch.setText(checkedName);
        historyStorage(checkedName);
    }

    @Override
    public void myDynamicSucc(MyDynamicBean.ResBean resBean) {
        // The keyboard is hidden and the results panel shown on every response. Null or empty data
        // shows the no-result hint instead of the list.
        FullScreen.hideSoftKeyboard(this); //收起键盘
        llSearchShow.setVisibility(View.VISIBLE);
        if (resBean.getData() != null && resBean.getData().size() != 0) {
            searchRecycler.setVisibility(View.VISIBLE);
            tv_hide.setVisibility(View.GONE);
            // A new layout manager and adapter are created for each search; dataBeanList points at
            // the same response list.
            dataBeanList = resBean.getData();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            searchRecycler.setLayoutManager(layoutManager);
            adapter = new SearchDynamicAdapter(this, resBean.getData());
            searchRecycler.setAdapter(adapter);
            //关注
            adapter.setOnFollowClickLister(new SearchDynamicAdapter.OnFollowClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    if (TextUtils.isEmpty(UserHelper.getToken())) {
                        startActivity(new Intent(PopularSearchActivity.this, LoginActivity.class));
                    } else {
                        guanzhuPosi = position;
                        int userID = dataBeanList.get(position).getUserID();
                        mPresenter.cancelFollow(String.valueOf(userID));
                    }
                }
            });
            //点赞
            adapter.setOnZanClickLister(new SearchDynamicAdapter.OnZanClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    if (TextUtils.isEmpty(UserHelper.getToken())) {
                        startActivity(new Intent(PopularSearchActivity.this, LoginActivity.class));
                    } else {
                        dianzanPosi = position;
                        int momentID = dataBeanList.get(position).getMomentID();
                        mPresenter.clickZan(String.valueOf(momentID));
                    }
                }
            });
            //头像
            adapter.setOnPagerClickLister(new SearchDynamicAdapter.OnPagerClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    String userID = String.valueOf(dataBeanList.get(position).getUserID());
                    if (userID.equals(UserHelper.getUser_id())) {
                        startActivity(new Intent(PopularSearchActivity.this, MyDynamicActivity.class));
                    } else {
                        Intent intent = new Intent(PopularSearchActivity.this, PersonalPagerActivity.class);
                        intent.putExtra("others_info", userID);
                        startActivity(intent);
                    }
                }
            });
            //详情
            adapter.setOnItemClickLister(new SearchDynamicAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    int momentID = dataBeanList.get(position).getMomentID();
                    Intent intent = new Intent(PopularSearchActivity.this, DynamicDetailsActivity.class);
                    intent.putExtra("dongt_id", String.valueOf(momentID));
                    startActivity(intent);
                }
            });
            //评论
            adapter.setOnPinglClickLister(new SearchDynamicAdapter.OnPinglClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    if (TextUtils.isEmpty(UserHelper.getToken())) {
                        startActivity(new Intent(PopularSearchActivity.this, LoginActivity.class));
                    } else {
                        int momentID = dataBeanList.get(position).getMomentID();
                        int userID = dataBeanList.get(position).getUserID();
                        int likeCount = dataBeanList.get(position).getLikeCount();
                        int commentCount = dataBeanList.get(position).getCommentCount();
                        int hasLiked = dataBeanList.get(position).getHasLiked();

                        Intent intent = new Intent(PopularSearchActivity.this, WholeCommentActivity.class);
                        intent.putExtra("dongt_id", String.valueOf(momentID));
                        intent.putExtra("fb_userid", String.valueOf(userID));
                        intent.putExtra("zan_num", likeCount);
                        intent.putExtra("ping_num", commentCount);
                        intent.putExtra("zan_type", hasLiked);
                        startActivity(intent);
                    }
                }
            });
            //分享
            adapter.setOnShareClickLister(new SearchDynamicAdapter.OnShareClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    if (TextUtils.isEmpty(UserHelper.getToken())) {
                        startActivity(new Intent(PopularSearchActivity.this, LoginActivity.class));
                    } else {
                        String momentId = String.valueOf(dataBeanList.get(position).getMomentID());
                        // Sharing uses the first image, or the avatar when the row has no image
                        // URL. Image and avatar paths are relative and get the CDN host in front.
                        String userAvatar = "https://cdn.app-service.example/" + dataBeanList.get(position).getUserAvatar();
                        String url = dataBeanList.get(position).getImageUrls().isEmpty() ? userAvatar
                                : "https://cdn.app-service.example/" + dataBeanList.get(position).getImageUrls().get(0);
                        String userName = dataBeanList.get(position).getUserName();
                        String timeRange = FormatCurrentData.getTimeRange(String.valueOf(dataBeanList.get(position).getAddTime()));
                        String showContent = dataBeanList.get(position).getShowContent();
                        ShareUtils.setShare(PopularSearchActivity.this, momentId, url, userAvatar, userName, timeRange, showContent);
                    }

                }
            });
        } else {
            tv_hide.setVisibility(View.VISIBLE);
            searchRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void cancelFollowSucc(CancelFollowBean bean) {
        ToastUtil.showToast(this, bean.getMsg());
        // Posts "sous_dt" on the bus; this screen's own subscription reacts only to "dt_deta" and
        // "dt_zy", so it does not rerun the search here.
        EventMsg msg = new EventMsg();
        msg.setMsg("sous_dt");
        RxBusUtils.getInstance().post(msg);

        // The status is read once from the tapped row and applied to every row by the same user: 1
        // becomes 4, 3 becomes 2, 2 becomes 3 and anything else becomes 1. For example, a tapped
        // row at 3 sets all of that author's rows to 2.
        int followStatus = dataBeanList.get(guanzhuPosi).getFollowStatus();
        int userID = dataBeanList.get(guanzhuPosi).getUserID();
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (dataBeanList.get(i).getUserID() == userID) {
                if (followStatus == 1) {
                    dataBeanList.get(i).setFollowStatus(4);
                } else if (followStatus == 3) {
                    dataBeanList.get(i).setFollowStatus(2);
                } else if (followStatus == 2) {
                    dataBeanList.get(i).setFollowStatus(3);
                } else {
                    dataBeanList.get(i).setFollowStatus(1);
                }
                adapter.notifyItemChanged(i, "1121");
            }
        }
    }

    @Override
    public void clickZanSucc(ClickZanBean bean) {
        ToastUtil.showToast(this, bean.getMsg());
        EventMsg msg = new EventMsg();
        msg.setMsg("sous_dt");
        RxBusUtils.getInstance().post(msg);

        // Only the tapped row changes. nowStatus 1 adds one like and any other value removes one;
        // for example, 5 likes with nowStatus 1 gives 6.
        int nowStatus = bean.getRes().getNowStatus();
        dataBeanList.get(dianzanPosi).setHasLiked(nowStatus);
        int likeCount = dataBeanList.get(dianzanPosi).getLikeCount();
        if (nowStatus == 1) {
            dataBeanList.get(dianzanPosi).setLikeCount(likeCount + 1);
        } else {
            dataBeanList.get(dianzanPosi).setLikeCount(likeCount - 1);
        }
        adapter.notifyItemChanged(dianzanPosi, "1121");
    }

}
