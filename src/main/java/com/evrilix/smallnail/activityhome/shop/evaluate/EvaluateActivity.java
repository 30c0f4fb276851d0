/*
 * Shows the paged reviews of one goods item whose id comes from the launching intent. initView
 * requests page 1 and wires pull-to-refresh and load-more to the same presenter call, while
 * initData builds the list and the full-screen image viewer. Results come back through
 * evaluateListSucc or evaluateListError. Both read the shared pages field, so it must already hold
 * the page just requested.
 */
package com.evrilix.smallnail.activityhome.shop.evaluate;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.shop.WholeEvaluateAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.shop.EvaluateBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.lookimage.CustomDotIndexProvider;
import com.evrilix.smallnail.utils.lookimage.CustomLoadingUIProvider;
import com.evrilix.smallnail.utils.lookimage.GlideSimpleLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends BaseAvtivity<EvaluateContract.IPresenter> implements EvaluateContract.IView{
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.eva_recycle)
    RecyclerView evaRecycle;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //适配器
    private WholeEvaluateAdapter adapter;
    //当前页
    private int pages = 1;

    //看大图
    private ImageWatcherHelper iwHelper;
    private List<Uri> dataList = new ArrayList<>();



    @Override
    protected EvaluateContract.IPresenter createPresenter(IBaseView view) {
        return new EvaluatePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initView() {
        //基础toolbar
        tvBassTitle.setText("全部评价");
        String gooid = getIntent().getStringExtra("record_goodid");

        mPresenter.evaluateList(gooid,""+pages);

        //刷新加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pages = 1;
                mPresenter.evaluateList(gooid,""+pages);
                // Ends the refresh animation after 1500 ms whatever the request outcome, since
                // nothing here waits for the response.
                refreshLayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so evaluateListSucc sees a value above 1 and
                // appends; evaluateListError steps it back if the request fails.
                pages = pages + 1;
                mPresenter.evaluateList(gooid,""+pages);
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        evaRecycle.setLayoutManager(layoutManager);

        adapter = new WholeEvaluateAdapter(this);
        evaRecycle.setAdapter(adapter);

        //图片点击监听
        adapter.setOnImageClickLister(new WholeEvaluateAdapter.OnImageClickLister() {
            // iwHelper is assigned further down in initData; that works because this callback only
            // runs on a later tap.
            @Override
            public void onItemClick(View v, int position, int index) {
                //看图
                dataList.clear();
                // position picks the review in the adapter's current data, and index, passed to
                // show below, picks the tapped image within that review's list.
                List<String> urls = adapter.getCurrentData().get(position).getImgUrls();
                if(urls!=null&&urls.size()!=0) {
                    for (int i = 0; i < urls.size(); i++) {
                        //标准格式url
                        String url = urls.get(i);
                        // Addresses beginning with https are kept as they are; any other is taken
                        // as a path and prefixed with the fixed host.
                        String http = url.substring(0, 5);
                        if(http.equals("https")){
                            dataList.add(Uri.parse(urls.get(i)));
                        }
                        else{
                            dataList.add(Uri.parse("https://api.shop.example" + urls.get(i)));
                        }

                    }
                }
                //两个参数：多张图片的资源、点击的图片位置
                iwHelper.show(dataList,index);
            }
        });

        //看大图的初始化
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider())
        ;
    }
    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void evaluateListError(String msg) {
        // Undoes the load-more increment so a retry asks for the same page: a failed page 3 leaves
        // pages at 2, and the next load-more requests 3 again.
        if(pages>1){
            pages = pages - 1;
        }
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void evaluateListSucc(EvaluateBean.ResBean res) {
        EvaluateBean.ResBean.ListBean list = res.getList();
        // Empty data on page 1 shows the no-data text and disables load-more; on a later page it
        // returns with load-more still on and pages left advanced.
        if(list.getData()==null||list.getData().size()==0){
            if(pages==1){
                tvNodata.setVisibility(View.VISIBLE);
                evaRecycle.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(false);
            }

            return;
        }
        // Page 1, from the first load or a refresh, replaces the list and re-enables load-more
        // that an earlier empty or last page may have turned off.
        if(pages==1){
            refreshLayout.setEnableLoadMore(true);
            tvNodata.setVisibility(View.GONE);
            evaRecycle.setVisibility(View.VISIBLE);
            adapter.setData(list.getData());
        }
        else{
            adapter.addData(list.getData());
        }
        // Once the server reports the current page as the last one, load-more is turned off until
        // the next page-1 success.
        if(list.getCurrent_page()==list.getLast_page()){
            refreshLayout.setEnableLoadMore(false);
        }
    }

}
