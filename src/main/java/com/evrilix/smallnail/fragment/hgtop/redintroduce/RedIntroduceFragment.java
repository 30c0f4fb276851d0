/*
 * Shows a venue page in an X5 web view above a native comment list, and lets the user post
 * comments, reply, like, copy, delete and report. initView reads the venue ID, asks the presenter
 * for comments and loads the page; initData wires up the input box and a keyboard listener.
 * Presenter results come back through the IView methods, and each successful post, like or delete
 * reloads the list. zongCommentID is shared state: it is set when the user taps a comment to
 * reply, sent with the next post, and cleared after posting or when the keyboard closes with an
 * empty box.
 */
package com.evrilix.smallnail.fragment.hgtop.redintroduce;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activityhome.report.ReportActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.adapter.home.king.HonggCommentAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.YedianCommentBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.SoftKeyBoardListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.MyViewPager;
import com.evrilix.smallnail.x5webview.X5WebView2;
import com.tencent.smtt.sdk.WebViewClient;
import com.wevey.selector.dialog.DialogHomeSelect;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogTipNotitle;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class RedIntroduceFragment extends BaseFragment<RedIntroduceContract.IPresenter> implements RedIntroduceContract.IView{

    @BindView(R.id.et_intro_pl)
    EditText etIntroPl;
    @BindView(R.id.intro_recycler)
    MyRecyclerView introRecycler;
    @BindView(R.id.tv_intro_no)
    LinearLayout tvIntroNo;
    @BindView(R.id.x5_webview)
    X5WebView2 x5_webview;
    /**
     * Venue ID read from the arguments in initView; every load and post uses it.
     */
    private String nightID;
    /**
     * ID of the comment being replied to. Null at the start and empty after a reset both mean a
     * top-level post, because the model omits commentID when TextUtils.isEmpty holds. Example:
     * tapping comment 42 sets it to 42, so the next post carries commentID=42.
     */
    private String zongCommentID;
    //父容器--ViewPage
    private MyViewPager viewPager;

    /**
     * The no-argument constructor leaves viewPager null, so initView skips registering with the
     * pager.
     */
    public RedIntroduceFragment() {
    }

    /**
     * initView registers the root view with viewPager straight away, if there is one.
     */
    @SuppressLint("ValidFragment")
    public RedIntroduceFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Sets an empty Bundle as the arguments. initView reads night_id from them, so the caller must
     * add that key before the view is created, or nightID is null.
     */
    public static RedIntroduceFragment newInstance(MyViewPager viewPager){
        Bundle args = new Bundle();
        RedIntroduceFragment fragment = new RedIntroduceFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RedIntroduceContract.IPresenter createPresenter(IBaseView baseView) {
        return new RedIntroducePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_red_introduce;
    }

    @Override
    public void initView() {
        if(viewPager != null){
            // Registers this page's root view as position 0 of the parent pager.
            viewPager.setViewForPosition(mRootView,0);
        }
        nightID = getArguments().getString("night_id");
        //评论数据
        mPresenter.yedianComm(nightID);
        // The window format, JavaScript setting and plain WebViewClient prepare the X5 view before
        // the page loads; setting a WebViewClient keeps page loads inside this view.
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        x5_webview.getSettings().setJavaScriptEnabled(true);
        x5_webview.setWebViewClient(new WebViewClient());
        FullScreen.initHardwareAccelerate(getActivity());
        // The page URL carries the user's token, the user ID and the venue ID as query parameters,
        // so the page shows this venue for this user.
        String wpUrl = "https://api.app.example/H5/app/#/club?token=" + UserHelper.getToken() + "&uid=" + UserHelper.getUserid() + "&dataID=" + nightID;
        x5_webview.loadUrl(wpUrl);
    }

    @Override
    public void initData() {
        etIntroPl.setInputType(InputType.TYPE_CLASS_TEXT);//设置输入类型为文字
        etIntroPl.setImeOptions(EditorInfo.IME_ACTION_DONE);//设置键盘动作为完成
        etIntroPl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 6 is the value of EditorInfo.IME_ACTION_DONE, the action set above, so only the
                // keyboard's done key posts. Blank input shows a prompt instead of sending.
                // Returning true in both cases consumes the action.
                if(actionId == 6){
                    String comm = etIntroPl.getText().toString().trim();
                    if(TextUtils.isEmpty(comm)){
                        ToastUtil.showToast(getActivity(),"请输入评论内容");
                    }else {
                        // A non-empty zongCommentID makes this a reply to the tapped comment.
                        mPresenter.commentHongg(nightID,comm,zongCommentID);
                    }
                    return true;
                }
                return false;
            }
        });

        /**
         * 软键盘监听
         */
        new SoftKeyBoardListener(getActivity()).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }
            @Override
            public void keyBoardHide(int height) {
                // Closing the keyboard with nothing typed drops a pending reply: the target is
                // cleared and the default hint returns, so the next post is top-level. If text
                // remains, the reply target is kept.
                if(TextUtils.isEmpty(etIntroPl.getText().toString().trim())){
                    zongCommentID = "";
                    etIntroPl.setHint("期待您的神评论");
                }
            }
        });
    }

    @Override
    public void yedianCommError(String msg) {
        ToastUtil.showToast(getActivity(),msg);
    }

    @Override
    public void yedianCommSucc(List<YedianCommentBean.ResBean> res) {
        // A null or empty list shows the empty-state layout instead. Each call builds a new layout
        // manager and adapter, so every reload after a post, like or delete replaces the whole
        // list.
        if(res != null && res.size() != 0){
            introRecycler.setVisibility(View.VISIBLE);
            tvIntroNo.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL,false);
            introRecycler.setLayoutManager(linearLayoutManager);
            introRecycler.setHasFixedSize(true);
            // Nested scrolling is off, so the list scrolls with its parent rather than on its own.
            introRecycler.setNestedScrollingEnabled(false);
            HonggCommentAdapter honggCommentAdapter = new HonggCommentAdapter(getActivity(),res);
            introRecycler.setAdapter(honggCommentAdapter);
            //Item事件
            honggCommentAdapter.setOnItemClickLister(new HonggCommentAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int position, String commentID, String commentName) {
                    // Tapping a comment makes it the reply target. The box is cleared, the hint
                    // names the author, and the keyboard opens, so the next done action sends a
                    // reply.
                    zongCommentID = commentID;
                    etIntroPl.getText().clear();
                    etIntroPl.setHint("回复：" + commentName);
                    //主动打开键盘
                    FullScreen.showKeyboard(etIntroPl,getActivity());
                }
            });

            //Item个人
            honggCommentAdapter.setOnPersonClickLister(new HonggCommentAdapter.OnPersonClickLister() {
                @Override
                public void onItemClick(View view, int position, String otherID) {
                    // The signed-in user's own ID opens MyDynamicActivity; any other ID is passed
                    // to PersonalPagerActivity under others_info.
                    if(otherID.equals(UserHelper.getUser_id())){
                        startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                    }else {
                        Intent intent = new Intent(getActivity(), PersonalPagerActivity.class);
                        intent.putExtra("others_info",otherID);
                        startActivity(intent);
                    }
                }
            });

            //某条评论点赞
            honggCommentAdapter.setOnZanClickLister(new HonggCommentAdapter.OnZanClickLister() {
                @Override
                public void onItemClick(View view, int position, String commentID) {
                    // A successful like reloads the whole list through zanHonggSucc.
                    mPresenter.zanHonggComm(commentID);
                }
            });

            //评论复制、删除或举报
            honggCommentAdapter.setOnLongClickLister(new HonggCommentAdapter.OnLongClickLister() {
                @Override
                public void onItemClick(View view, int position, String commentID, String user_id, String copy) {
                    // A long press offers copy and delete on the user's own comment (type 1), or
                    // copy and report on anyone else's (type 2). copy is the text the adapter
                    // passes for the clipboard.
                    if(user_id.equals(UserHelper.getUser_id())){
                        List<String> list = new ArrayList<>();
                        list.add("复制");
                        list.add("删除");
                        //复制与删除
                        selectType(1,list,commentID,copy);
                    }else {
                        List<String> list = new ArrayList<>();
                        list.add("复制");
                        list.add("举报");
                        //复制与举报
                        selectType(2,list,commentID,copy);
                    }
                }
            });
        }else {
            introRecycler.setVisibility(View.GONE);
            tvIntroNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void commHonggSucc(String msg) {
        //收起键盘
        FullScreen.hideKeyboard(getActivity());
        ToastUtil.showToast(getActivity(),msg);
        // The reply target and the box are reset before the reload, so a later post is top-level
        // again.
        zongCommentID = "";
        etIntroPl.getText().clear();
        etIntroPl.setHint("期待您的神评论");
        //刷新
        mPresenter.yedianComm(nightID);
    }

    @Override
    public void zanHonggSucc(String msg) {
        ToastUtil.showToast(getActivity(),msg);
        //刷新
        mPresenter.yedianComm(nightID);
    }

    /**
     * Shows a full-screen menu built from list. Position 0 copies copy to the clipboard. Position
     * 1 means delete for type 1 and report for type 2, and each is confirmed through blacklist.
     * The dialog closes after any choice.
     */
    private void selectType(int type, List<String> list, final String commentID, final String copy){
        DialogHomeSelect dialogHomeSelect = new DialogHomeSelect.Builder(getActivity())
                .setHeight(1f)//屏幕高度比例
                .setWidth(1f)//屏幕宽度比例
                .setLists(list)
                .setPosition(-1)//无选组
                .setCanceledOnTouchOutside(false)//点击外部不退出
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect dialog, View view, int position) {
                        //复制
                        if(position == 0){
                            //获取剪贴板管理器；
                            ClipboardManager mClipboardManager = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                            mClipboardManager.setText(copy);
                            ToastUtil.showToast(getActivity(),"复制成功");
                        }else if(position == 1){
                            if(type == 1){
                                blacklist(3,"删除评论后，将无法撤回",commentID);
                            }else if(type == 2){
                                blacklist(2,"确认举报此条评论吗？",commentID);
                            }
                        }
                        dialog.dismiss();
                    }
                })
                .build();
        dialogHomeSelect.show();
        //完成布局监听
        dialogHomeSelect.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
            @Override
            public void onItemClick() {
            }
        });
    }

    /**
     * 提示弹出框
     */
    private void blacklist(int type,String title,final String commentID){
        // type follows the mapping in selectType: 2 opens ReportActivity with dy_report=2 and the
        // comment ID as content_id, and 3 asks the presenter to delete the comment. The left
        // button only closes the dialog.
        DialogTipNotitle dialogTipNotitle = new DialogTipNotitle.Builder(getActivity())
                .setHeight(1f)//屏幕高度比例
                .setWidth(1f)//屏幕宽度比例
                .setContentText(title)//中间的文字
                .setRightText("确定")//右边的文字
                .setRightTextColor(R.color.color_FF3C5E)//右边文字颜色
                .setCanceledOnTouchOutside(false)//点击外部不退出
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipNotitle>() {

                    @Override
                    public void clickLeftButton(DialogTipNotitle dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipNotitle dialog, View view) {
                        //举报
                        if(type == 2){
                            Intent intent = new Intent(getActivity(), ReportActivity.class);
                            intent.putExtra("dy_report",2);
                            intent.putExtra("content_id",commentID);
                            startActivity(intent);
                        }else if(type == 3){//删除
                            // A successful delete comes back through zanHonggSucc, which reloads
                            // the list.
                            mPresenter.delHonggComm(commentID);
                        }
                        dialog.dismiss();
                    }
                }).build();
        dialogTipNotitle.show();
    }
}
