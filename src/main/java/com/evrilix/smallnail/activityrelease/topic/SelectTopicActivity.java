/*
 * Lets the user pick a post type and optionally attach a topic, then returns the choice to the
 * calling activity with result code 1206. On start it requests the user's verification info, the
 * post types and the topic list; the types fill a horizontal list and the topics a vertical one. A
 * topic can be typed as new, picked from the list, picked from search results, or left out through
 * the bind option; the field type records which of these modes is active. Search queries and new
 * topic names pass the presenter's text check first, and selectType decides what checkTextSucc
 * does once a check passes. Types whose name contains 设计 or 占卜 cannot be picked until the
 * verification info marks them as checked.
 */
package com.evrilix.smallnail.activityrelease.topic;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.renzheng.MyRenzhengActivity;
import com.evrilix.smallnail.adapter.release.SearchTopicAdapter;
import com.evrilix.smallnail.adapter.release.SelectTopicAdapter;
import com.evrilix.smallnail.adapter.release.TopicTypeAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.bean.release.NewsTopicBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.OnInputChangeListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.dialog.DialogRenzhTipe;
import com.evrilix.smallnail.view.dialog.DialogUtil;
import com.wevey.selector.dialog.bean.ReleaseTypeBean;

import java.util.List;

/**
 * 选择标签
 */

public class SelectTopicActivity extends BaseAvtivity<SelectTopicContract.IPresenter> implements SelectTopicContract.IView {

    /**
     * setopRecyc holds the post types, setopRecyc2 the full topic list and setopRecyc3 the search
     * results.
     */
    @BindView(R.id.setop_recyc)
    MyRecyclerView setopRecyc;
    @BindView(R.id.setop_recyc2)
    MyRecyclerView setopRecyc2;
    @BindView(R.id.et_setop_xjht)
    EditText etSetopXjht;
    @BindView(R.id.et_setop_search)
    EditText et_setop_search;
    @BindView(R.id.iv_setop_xjht)
    ImageView ivSetopXjht;
    @BindView(R.id.iv_setop_bdht)
    ImageView ivSetopBdht;
    @BindView(R.id.ll_search_del2)
    LinearLayout ll_search_del2;
    @BindView(R.id.ll_setop_search)
    LinearLayout ll_setop_search;
    @BindView(R.id.tv_rele_ht)
    TextView tvReleHt;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.setop_recyc3)
    MyRecyclerView setopRecyc3;


    /**
     * Adapter for the full topic list; it is null until the first newsTopicSucc outside search
     * mode, hence the null checks before clearing its selection.
     */
    private TopicTypeAdapter topicTypeAdapter;

    /**
     * 1新建话题；2绑定话题；3.选中话题4.搜索话题
     * */
    private int type = 1;
    /**
     * typeID and typeName come from the selected post type and stay null until one is picked,
     * which the confirm button checks. searchText keeps the trimmed query while its text check
     * runs.
     */
    private String topicName, typeID, typeName, searchText;
    /**
     * Index of the selected post type; -1 means none. It starts as the caller's type_posi extra.
     */
    private int typePosi;
    /**
     * 0 until the first check; 1 marks a search check and 2 a new-topic check. Both checkTextSucc
     * and releaseTypeError read it.
     */
    private int selectType;
    /**
     * Null until myInfoSucc runs; until then the gated types cannot be picked.
     */
    private List<MyInfoBean.ResBean.PositionTypeCheckInfoBean> typeCheckInfo;


    @Override
    protected SelectTopicContract.IPresenter createPresenter(IBaseView view) {
        return new SelectTopicPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_topic;
    }

    @Override
    public void initView() {
        typePosi = getIntent().getIntExtra("type_posi", -1);

        FullScreen.setInputMode(this);

        mPresenter.myInfo();//获取个人信息
        mPresenter.releaseType();//获取发布动态分类
        // An empty query is sent while type is still 1, so this reply fills setopRecyc2 rather
        // than the search panel.
        mPresenter.newsTopic("");//获取话题列表


        et_setop_search.setInputType(InputType.TYPE_CLASS_TEXT);
        et_setop_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_setop_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean isResult = false;
                // Other editor actions return false, so their default handling still applies.
                if (i == EditorInfo.IME_ACTION_SEARCH) {//确认事件
                    String trim = et_setop_search.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtil.showToast(SelectTopicActivity.this, "请输入搜索内容");
                    }else {
                        selectType = 1;
                        searchText = trim;
                        // searchText keeps any # characters, but the check receives the text with
                        // every # removed. For example, "#nail" is checked as "nail" and then
                        // searched as "#nail". The search itself runs only from checkTextSucc.
                        mPresenter.checkText(trim.replace("#", ""));
                    }
                    isResult = true;
                }
                return isResult;
            }
        });
        et_setop_search.addTextChangedListener(new OnInputChangeListener(){
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptying the search box hides the results and returns to new-topic mode, the
                // same state the new-topic option sets, dropping any topic picked from search.
                if (TextUtils.isEmpty(charSequence.toString())) {//搜索框没有内容时
                    ll_setop_search.setVisibility(View.GONE);
                    ll_search_del2.setVisibility(View.GONE);
                    type = 1;
                    ivSetopXjht.setImageResource(R.mipmap.top_addhuati);
                    etSetopXjht.setFocusableInTouchMode(true);

                    ivSetopBdht.setImageResource(R.mipmap.top_weixuan);

                    topicName = "";
                    if (topicTypeAdapter != null) {
                        topicTypeAdapter.setPositons(-1);
                    }
                }else {
                    ll_search_del2.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        setopRecyc.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        setopRecyc2.setLayoutManager(linearLayoutManager2);
        setopRecyc2.setHasFixedSize(true);
        setopRecyc2.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.ll_setop_left, R.id.tv_setop_qd, R.id.ll_setop_xjht, R.id.ll_setop_bdht, R.id.ll_search_del2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_setop_left://关闭
                finish();
                break;
            case R.id.tv_setop_qd://确定

                // Confirm first requires a post type. Mode 1 checks the typed topic and returns
                // only from checkTextSucc, mode 2 returns an empty topic, and modes 3 and 4 return
                // the topic picked from a list.
                if (TextUtils.isEmpty(typeID)) {//未选中
                    ToastUtil.showToast(this, "请选择上方类型");
                    return;
                }

                if (type == 1) {//新建话题
                    topicName = etSetopXjht.getText().toString().trim();
                    if (TextUtils.isEmpty(topicName)) {
                        ToastUtil.showToast(this, "请输入话题");
                        return;
                    }
                    // selectType 2 makes checkTextSucc return this topic once the text, with #
                    // characters removed, passes.
                    selectType = 2;
                    mPresenter.checkText(topicName.replace("#", ""));

                    return;
                }else if (type == 2) {//绑定话题

                    topicName = "";
                }
                //选中公共话题或者处理绑定成功后传值给上层
                Intent intent = new Intent();
                intent.putExtra("relese_name", topicName);
                intent.putExtra("relese_id", typeID);
                intent.putExtra("relese_typename", typeName);
                intent.putExtra("relese_posi", typePosi);
                // Uses the same extras and result code as checkTextSucc, so the caller reads both
                // exits the same way.
                setResult(1206, intent);
                finish();
                break;
            case R.id.ll_setop_xjht://新建话题
                type = 1;
                ivSetopXjht.setImageResource(R.mipmap.top_addhuati);
                etSetopXjht.setFocusableInTouchMode(true);

                ivSetopBdht.setImageResource(R.mipmap.top_weixuan);

                topicName = "";
                if (topicTypeAdapter != null) {
                    topicTypeAdapter.setPositons(-1);
                }
                break;
            case R.id.ll_setop_bdht://绑定话题
                // Bind mode clears and locks the new-topic field and drops any selection in the
                // full topic list.
                type = 2;
                ivSetopXjht.setImageResource(R.mipmap.top_weixuan);
                etSetopXjht.getText().clear();
                etSetopXjht.setFocusableInTouchMode(false);

                ivSetopBdht.setImageResource(R.mipmap.top_addhuati);

                topicName = "";
                if (topicTypeAdapter != null) {
                    topicTypeAdapter.setPositons(-1);
                }
                break;
            case R.id.ll_search_del2://清空搜索内容
                // Clearing the text fires the text watcher, which also resets the mode and hides
                // the results.
                et_setop_search.getText().clear();
                break;

        }
    }

    /*************  启动动态分类，话题列表  *************/

    /**
     * 动态分类失败
     * */
    @Override
    public void releaseTypeError(String msg) {
        // While selectType is 1 or 2, every error, including network errors from other requests,
        // shows the fixed search or topic message instead of msg.
        if (selectType == 1) {
            ToastUtil.showToast(this, "搜索内容不合规");
        }else if (selectType == 2) {
            ToastUtil.showToast(this, "话题内容不合规");
        }else {
            ToastUtil.showToast(this, msg);
        }
    }

    /**
     * 动态分类成功
     * */
    @Override
    public void releaseTypeSucc(List<ReleaseTypeBean.ResBean> beanList) {
        SelectTopicAdapter selectTopicAdapter = new SelectTopicAdapter(this, beanList);
        setopRecyc.setAdapter(selectTopicAdapter);
        // A preselected index from the caller fills typeID and typeName directly, without the
        // verification check that taps go through.
        if (typePosi != -1) {//有默认选中
            selectTopicAdapter.setPositons(typePosi);
            typeID = String.valueOf(beanList.get(typePosi).getData_id());
            typeName = beanList.get(typePosi).getTypeName();
        }
        selectTopicAdapter.setOnItemClickLister(new SelectTopicAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                String typeName = beanList.get(position).getTypeName();
                //设计、占卜入口认证
                if (typeCheckInfo == null && (typeName.contains("设计") || typeName.contains("占卜"))) {
                    return;//认证信息未获取
                }
                // An entry whose key contains the tapped type's gated word and whose hasChecked is
                // not 1 opens the verification dialog and blocks the pick. For example, a tapped
                // type containing 设计 with a 设计 entry at 0 is refused, while one at 1 goes through.
                for (int i = 0; typeCheckInfo != null && i < typeCheckInfo.size(); i++) {
                    if (typeName.contains("设计") && typeCheckInfo.get(i).getKey().contains("设计")) {
                        if (typeCheckInfo.get(i).getHasChecked() != 1) {//未通过
                            //弹出认证提示框
                            renzheng("设计");
                            return;
                        }
                    }else if (typeName.contains("占卜") && typeCheckInfo.get(i).getKey().contains("占卜")
                            && typeCheckInfo.get(i).getHasChecked() != 1) {//未通过
                        //弹出认证提示框
                        renzheng("占卜");
                        return;
                    }
                }
                // Only an allowed tap reaches this point; it replaces the selected type and leaves
                // the chosen topic as it is.
                SelectTopicActivity.this.typeID = String.valueOf(beanList.get(position).getData_id());
                SelectTopicActivity.this.typeName = typeName;
                SelectTopicActivity.this.typePosi = position;
                selectTopicAdapter.setPositons(position);
            }
        });
    }

    /**
     * 话题列表成功
     * */
    @Override
    public void newsTopicSucc(List<NewsTopicBean.ResBean> beanList) {

        // type is set to 4 just before a search request, so that reply goes to the search panel
        // instead of replacing the full list.
        if (type != 4) {//不是搜索状态
            topicTypeAdapter = new TopicTypeAdapter(this, beanList);
            setopRecyc2.setAdapter(topicTypeAdapter);
            topicTypeAdapter.setOnItemClickLister(new TopicTypeAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    // Picking from the full list sets mode 3, clears the typed topic and shows
                    // neither option as selected.
                    type = 3;
                    ivSetopXjht.setImageResource(R.mipmap.top_weixuan);
                    etSetopXjht.getText().clear();
                    etSetopXjht.setFocusableInTouchMode(false);

                    ivSetopBdht.setImageResource(R.mipmap.top_weixuan);

                    topicName = beanList.get(position).getTopic();
                    topicTypeAdapter.setPositons(position);
                }
            });
        }else {//为搜索状态
            FullScreen.hideSoftKeyboard(this);
            ll_setop_search.setVisibility(View.VISIBLE);
            // A null or empty result shows the no-data text in place of the list.
            if (beanList == null || beanList.size() == 0) {//暂无数据
                tv_nodata.setVisibility(View.VISIBLE);
                setopRecyc3.setVisibility(View.GONE);
            }else {
                setopRecyc3.setVisibility(View.VISIBLE);
                tv_nodata.setVisibility(View.GONE);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                setopRecyc3.setLayoutManager(linearLayoutManager2);
                SearchTopicAdapter searchTopicAdapter = new SearchTopicAdapter(this, beanList);
                setopRecyc3.setAdapter(searchTopicAdapter);
                searchTopicAdapter.setOnItemClickLister(new SearchTopicAdapter.OnItemClickLister() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A search pick keeps mode 4, so confirm returns this topic just as it
                        // does for a pick from the full list.
                        type = 4;
                        ivSetopXjht.setImageResource(R.mipmap.top_weixuan);
                        etSetopXjht.getText().clear();
                        etSetopXjht.setFocusableInTouchMode(false);

                        ivSetopBdht.setImageResource(R.mipmap.top_weixuan);

                        topicName = beanList.get(position).getTopic();
                        searchTopicAdapter.setPositons(position);
                    }
                });
            }

        }


    }

    /*************  启动动态分类，话题列表  end   *************/

    /*************  个人信息   *************/

    @Override
    public void myInfoSucc(MyInfoBean.ResBean info) {
        //是否认证的信息
        typeCheckInfo = info.getPositionTypeCheckInfo();
    }

    /*************  个人信息 end  *************/


    /*************  检查文本   *************/

    /**
     * 检查文本成功
     *
     * */
    @Override
    public void checkTextSucc(String msg) {
        // With selectType 1 the search text pinned when the check started is sent as a topic
        // search. With 2 the new topic is returned to the caller.
        if (selectType == 1) {
            // Setting type 4 before the request sends the reply in newsTopicSucc to the search
            // panel.
            type = 4;
            mPresenter.newsTopic(searchText);
        }else if (selectType == 2) {
            //新建话题检查通过后传值给上层
            Intent intent = new Intent();
            // The # characters are removed here too, so "#nail" comes back as "nail", the same
            // text that passed the check.
            intent.putExtra("relese_name", topicName.replace("#", ""));
            intent.putExtra("relese_id", typeID);
            intent.putExtra("relese_typename", typeName);
            intent.putExtra("relese_posi", typePosi);
            setResult(1206, intent);
            finish();
        }
    }

    /***************检查文本 end********************/

    /**
     * 启动认证弹框
     * */
    private void renzheng(String rzName) {
        DialogRenzhTipe dialog = DialogUtil.buildRzTipeDialog(this, Gravity.BOTTOM, rzName);
        // Confirming opens the verification screen for the same type name with request code 1207;
        // onActivityResult handles the return.
        dialog.setSureListener(view -> {
            Intent intent = new Intent(SelectTopicActivity.this, MyRenzhengActivity.class);
            intent.putExtra("rz_name", rzName);
            startActivityForResult(intent, 1207);
        });
        dialog.show();
        //获取屏幕宽高
        Display display = getWindowManager().getDefaultDisplay();
        // After show(), the window width is set to the full display width.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * 认证的activity
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1207 == requestCode) {//认证
            // Any return that carries data reloads the user info, so myInfoSucc replaces
            // typeCheckInfo and a newly verified type can be picked on the next tap.
            if (data != null) {
                mPresenter.myInfo();
            }
        }
    }
}
