/*
 * Runs a people search screen: text typed into the field is first sent to the server for a content
 * check, and only after the check passes is it saved into a search history and then searched. The
 * history holds at most three entries, newest first, shared through the list field and stored as
 * JSON through UserHelper. It is shown as tags in a FlowLayout, and tapping a tag searches that
 * text again. Results fill a RecyclerView whose rows open either a chat or a profile page.
 * setHistory must run before any search, because every later step reads list.
 */
package com.evrilix.smallnail.activitynews.search;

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
import com.hyphenate.chat.EMMessage;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activitylogin.EaseChatActivity;
import com.evrilix.smallnail.adapter.news.SearchFriendsAdapter;
import com.evrilix.smallnail.adapter.srarch.NewsSearchAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.HistorySearchModel;
import com.evrilix.smallnail.bean.news.SearchPersonBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.OnInputChangeListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Each check or search request goes through mPresenter and comes back through one of the IView
 * callbacks below, on a later call.
 */
public class SearchFriendsActivity extends BaseAvtivity<SearchFriendsContract.IPresenter>
        implements SearchFriendsContract.IView {

    @BindView(R.id.et_sefri_search)
    EditText etSefriSearch;
    @BindView(R.id.ll_sefri_del)
    LinearLayout llSefriDel;
    @BindView(R.id.sefri_recycler)
    RecyclerView sefriRecycler;
    @BindView(R.id.tv_sefri_no)
    TextView tvSefriNo;
    @BindView(R.id.ll_pop_show)
    LinearLayout ll_pop_show;
    @BindView(R.id.fl_history)
    FlowLayout flHistory;
    @BindView(R.id.ll_search_show)
    LinearLayout llSearchShow;
    /**
     * Rebuilt each time the history changes; the FlowLayout shows whichever adapter was set last.
     */
    private NewsSearchAdapter searchAdapter;
    /**
     * History entries, newest first. setHistory sets it, and it is not null afterwards; the clear
     * button, the tag clicks and historyStorage all change this same list.
     */
    private List<HistorySearchModel> list;
    /**
     * Trimmed text as typed, with any "#" kept, captured when a check starts and read back in
     * checkTextSucc.
     */
    private String checkedContent;

    @Override
    protected SearchFriendsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new SearchFriendsPresenter(this);
    }

    @Override
    public void initView() {

        // Loads list before the user can click anything, so the clear and search paths never see
        // it null.
        setHistory();
    }

    @Override
    public void initData() {
        etSefriSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        // Makes the keyboard show a search key, which the listener below handles.
        etSefriSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSefriSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // The second parameter carries the editor action id. Returning true consumes the
                // search action; any other action returns false and gets the default handling.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {//键盘上的搜索键
                    String content = etSefriSearch.getText().toString().trim();
                    // Empty or whitespace-only input only shows a toast; no check and no search is
                    // started.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToast(SearchFriendsActivity.this, "请输入您想搜索的内容");

                    } else {
                        //先校验内容，通过后再搜索
                        checkedContent = content;
                        // The "#" is removed only from the text sent for checking. The reply
                        // arrives later in checkTextSucc or checkTextError.
                        mPresenter.checkText(content.replace("#", ""));
                    }
                    return true;
                }
                return false;
            }
        });
        etSefriSearch.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
                // Clearing the field hides both the result panel and the clear button. Typing
                // shows the clear button but does not search.
                if (TextUtils.isEmpty(text.toString())) {
                    llSearchShow.setVisibility(View.GONE);
                    llSefriDel.setVisibility(View.GONE);
                } else {
                    llSefriDel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * All three ids are wired to this method by SearchFriendsActivity_ViewBinding.
     */
    @OnClick({R.id.tv_sefri_qx, R.id.ll_sear_del, R.id.ll_sefri_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sefri_qx:  //取消
                finish();
                break;
            case R.id.ll_sear_del: //删除搜索记录
                // Saving the emptied list stores an empty JSON array, so the next setHistory finds
                // no history.
                list.clear();
                //保存搜索记录
                UserHelper.setNewsSearch(new Gson().toJson(list));
                // A new adapter over the empty list removes the old tags from the FlowLayout.
                searchAdapter = new NewsSearchAdapter(this, list);
                flHistory.setAdapter(searchAdapter);
                searchAdapter.setOnItenClickLister(new NewsSearchAdapter.OnItenClickLister() {
                    @Override
                    public void onItemClick(View view, int i) {
                        HistorySearchModel model = list.get(i);
                        etSefriSearch.setText(model.getContent());
                        //查询数据
                        historyStorage(model.getContent());
                    }
                });
                ll_pop_show.setVisibility(View.GONE);
                flHistory.setVisibility(View.GONE);
                break;
            case R.id.ll_sefri_del:  //删除输入框内容
                // Clearing the text fires the watcher in initData, which hides the results and the
                // clear button.
                etSefriSearch.getText().clear();
                break;
        }
    }

    @Override
    public void checkTextError() {
        ToastUtil.showToast(this, "搜索内容不合规");
    }

    @Override
    public void checkTextSucc() {
        // Uses the text pinned when the check started, so a "#" stripped for checkText is still
        // present in what is saved and searched. historyStorage searches the field text, so the
        // field is set to it first.
        String content = checkedContent;
        etSefriSearch.setText(content);
        //保存搜索记录，后搜索
        historyStorage(content);

    }

    //搜索接口
    @Override
    public void searchMailError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void searchMailSucc(List<SearchPersonBean.ResBean> dataBean) {
        //隐藏键盘
        FullScreen.hideSoftKeyboard(this);
        // A null or empty result shows the no-result text, and the result panel stays visible to
        // hold it.
        if (dataBean != null && dataBean.size() != 0) {
            llSearchShow.setVisibility(View.VISIBLE);
            sefriRecycler.setVisibility(View.VISIBLE);
            tvSefriNo.setVisibility(View.GONE);
            // A fresh layout manager and adapter are set on each search, which replaces the
            // previous results.
            LinearLayoutManager manager = new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false);
            sefriRecycler.setLayoutManager(manager);
            SearchFriendsAdapter adapter = new SearchFriendsAdapter(this, dataBean);
            sefriRecycler.setAdapter(adapter);
            adapter.setOnItemClickLister(new SearchFriendsAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, final int position) {
                    // A chat opens only when FullScreen.setAudio returns true; otherwise a toast
                    // asks for the recording permission.
                    if (FullScreen.setAudio(SearchFriendsActivity.this)) {
                        //聊天用的id需要加前缀
                        String user_heId = String.valueOf(dataBean.get(position).getUserID());
                        Intent intent = new Intent(SearchFriendsActivity.this, EaseChatActivity.class);
                        // The chat id is the fixed prefix followed by the user id, e.g. user 42
                        // becomes "xiaonail_42".
                        intent.putExtra("userId", "xiaonail_" + user_heId);
                        intent.putExtra("username", dataBean.get(position).getUserName());
                        intent.putExtra("chatType", EMMessage.ChatType.Chat);
                        //对方头像
                        intent.putExtra("userimage", dataBean.get(position).getUserAvatar());
                        //自己的id name头像
                        intent.putExtra("user_me_Id", UserHelper.getUser_id());
                        intent.putExtra("user_me_name", UserHelper.getUserName());
                        // Only the user's own avatar path gets the fixed base address in front;
                        // the other user's avatar is passed on as returned.
                        intent.putExtra("user_me_image", "https://cdn.app.example/" + UserHelper.getUserAvatar());
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(SearchFriendsActivity.this, "亲，请先开启录音权限");
                    }
                }
            });
            adapter.setOnPersonlickLister(new SearchFriendsAdapter.OnPersonlickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    //个人主页
                    String others_info = String.valueOf(dataBean.get(position).getUserID());
                    Intent intent = new Intent(SearchFriendsActivity.this, PersonalPagerActivity.class);
                    intent.putExtra("others_info", others_info); //id
                    startActivity(intent);

                }
            });
        } else {
            tvSefriNo.setVisibility(View.VISIBLE);
            sefriRecycler.setVisibility(View.GONE);
            llSearchShow.setVisibility(View.VISIBLE);
        }
    }

    //设置搜索记录
    private void setHistory() {
        String newsSearch = UserHelper.getNewsSearch();
        //历史记录
        list = new Gson().fromJson(newsSearch, new TypeToken<List<HistorySearchModel>>() {
        }.getType());
        // A null parse result or an empty array both become a new empty list, with the history
        // header and tags hidden.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            ll_pop_show.setVisibility(View.GONE);
            flHistory.setVisibility(View.GONE);
        } else {
            ll_pop_show.setVisibility(View.VISIBLE);
            flHistory.setVisibility(View.VISIBLE);
        }
        // Tapping a tag puts its text in the field and calls historyStorage, which moves it to the
        // front and searches again. That search skips the content check.
        searchAdapter = new NewsSearchAdapter(this, list);
        flHistory.setAdapter(searchAdapter);
        searchAdapter.setOnItenClickLister(new NewsSearchAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int i) {
                HistorySearchModel model = list.get(i);
                etSefriSearch.setText(model.getContent());
                //查询数据
                historyStorage(model.getContent());
            }
        });
    }

    /**
     * Records content in the history, saves it, rebuilds the tags and then searches. The search
     * uses the field's current text, not content, so callers set the field first.
     */
    public void historyStorage(final String content) {
        //新记录放在第一个；已有相同记录时移到第一个，
        //否则添加后超过三条就删除最后一条
        if (list == null || list.size() == 0) {
            HistorySearchModel models = new HistorySearchModel();
            models.setContent(content);
            list.add(models);
        } else {
            boolean isDatas = false;
            // A match is moved to the front without changing the size, e.g. [a,b,c] with "b"
            // becomes [b,a,c].
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getContent().equals(content)) {
                    list.remove(i);
                    HistorySearchModel model = new HistorySearchModel();
                    model.setContent(content);
                    list.add(0, model);
                    isDatas = true;
                }
            }
            if (!isDatas) {
                HistorySearchModel model = new HistorySearchModel();
                model.setContent(content);
                list.add(0, model);
                // The cap applies only when a new entry is added, e.g. [a,b,c] with "d" becomes
                // [d,a,b,c] and then [d,a,b].
                if (list.size() > 3) {
                    list.remove(list.size() - 1);
                }
            }
        }
        //保存搜索记录
        UserHelper.setNewsSearch(new Gson().toJson(list));
        searchAdapter = new NewsSearchAdapter(this, list);
        flHistory.setAdapter(searchAdapter);
        searchAdapter.setOnItenClickLister(new NewsSearchAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int i) {
                HistorySearchModel model = list.get(i);
                etSefriSearch.setText(model.getContent());
                //查询数据
                historyStorage(model.getContent());
            }
        });
        // The list is non-empty here, so this shows the history header and tags.
        setSearch();
        //搜索数据
        mPresenter.searchMail(etSefriSearch.getText().toString().trim());
    }

    /**
     * Applies the same visibility rule as setHistory: the history header and tags show only when
     * list has entries.
     */
    private void setSearch() {
        if (list == null || list.size() == 0) {
            ll_pop_show.setVisibility(View.GONE);
            flHistory.setVisibility(View.GONE);
        } else {
            ll_pop_show.setVisibility(View.VISIBLE);
            flHistory.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_friends;
    }

}
