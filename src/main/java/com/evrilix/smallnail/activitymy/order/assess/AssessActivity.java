/*
 * Rates each goods item of one sub-order. initData asks the presenter for the sub-order's details,
 * and orderDetailsSucc builds the list adapter over the returned goods. Each goods bean carries
 * its own image list: tapping an item's add tile records pickPosition and opens the picker, and
 * onActivityResult appends the picks to that item. On submit, the images of all items are uploaded
 * in one batch in goods order, and submit splits the returned names back per item before building
 * the JSON. Success posts an order_data event on the RxBus and closes the screen.
 */
package com.evrilix.smallnail.activitymy.order.assess;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.myorder.AssessDetaAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.qiniu.QiniuUploadUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单评价：order_deta 为子订单号，每个商品打分、写评价、最多9张图
 */
public class AssessActivity extends BaseAvtivity<AssessContract.IPresenter> implements AssessContract.IView {
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.tv_bass_content)
    TextView tvBassContent;
    @BindView(R.id.assess_recycler)
    RecyclerView assessRecycler;

    /**
     * Sub-order number read from the intent; it is sent with both presenter calls.
     */
    private String orderSubNo;
    /**
     * Replaced by the list from orderDetailsSucc. Until details arrive, a submit builds an empty
     * comment array.
     */
    private List<OrderDetailsBean.ResBean.GoodsArrBean> goodsArr = new ArrayList<>();
    private AssessDetaAdapter adapter;
    /**
     * A single field carries the position over to onActivityResult, so only one pick can be
     * pending at a time.
     */
    private int pickPosition;//正在选图的商品位置
    private QiniuUploadUtils uploadUtils;

    @Override
    protected AssessContract.IPresenter createPresenter(IBaseView view) {
        return new AssessPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assess;
    }

    @Override
    public void initView() {
        setStatusBarMode(this);
        FullScreen.setInputMode(this);
        tvBassTitle.setText(getString(R.string.title_assess));
        tvBassContent.setText(getString(R.string.screens_submit));
        tvBassContent.setVisibility(View.VISIBLE);
        assessRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        uploadUtils = new QiniuUploadUtils();
        uploadUtils.setCompletionHandler(new QiniuUploadUtils.QiNiuUploadHandler() {
            @Override
            public void uploadSuccess(List<String> listName) {
                // submit assumes listName follows the order of the list passed to
                // uploadImageArray.
                submit(listName);
            }

            @Override
            public void uploadFailure() {
                hideLoadingDialog();
                ToastUtil.showToast(AssessActivity.this, "上传失败，请稍后重试");
            }
        });
    }

    @Override
    public void initData() {
        orderSubNo = getIntent().getStringExtra("order_deta");
        // If this fails, orderDetailsError shows a toast and the list stays empty.
        mPresenter.orderDetails(orderSubNo);
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_bass_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_bass_content:
                // Items are checked in order and the check stops at the first failure, so only one
                // problem is reported and nothing is uploaded.
                List<LocalMedia> images = new ArrayList<>();
                for (OrderDetailsBean.ResBean.GoodsArrBean bean : goodsArr) {
                    if (bean.getPingfen() == 0) {
                        ToastUtil.showToast(this, "请为商品评分");
                        return;
                    }
                    // The first check catches null or empty text; the second catches text made
                    // only of whitespace.
                    if (TextUtils.isEmpty(bean.getPinglun()) || TextUtils.isEmpty(bean.getPinglun().trim())) {
                        ToastUtil.showToast(this, "请输入评价内容");
                        return;
                    }
                    // Images are appended item by item in goods order; submit depends on this
                    // order to split the names back.
                    images.addAll(bean.getImageList());
                }
                showLoadingDialog("正在提交中...");
                //有图片先上传，上传成功后再提交评价
                if (images.isEmpty()) {
                    // With no images every item's slice is empty, so each imgUrls becomes an empty
                    // string.
                    submit(new ArrayList<>());
                } else {
                    uploadUtils.uploadImageArray(images);
                }
                break;
        }
    }

    /**
     * 上传后的图片名按商品顺序依次分给每个商品，拼成评价JSON提交
     */
    private void submit(List<String> names) {
        // Slices names by each item's image count. With counts 2, 0 and 3 and names n1..n5, the
        // first item gets n1,n2, the second gets subList(2,2), which is empty, and the third gets
        // n3..n5. If only 4 names come back, Math.min cuts the third slice to n3,n4.
        List<Map<String, Object>> comments = new ArrayList<>();
        int index = 0;
        for (OrderDetailsBean.ResBean.GoodsArrBean bean : goodsArr) {
            int size = bean.getImageList().size();
            // LinkedHashMap keeps the JSON keys in insertion order: goodsID, score, content,
            // imgUrls.
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("goodsID", String.valueOf(bean.getGoodsID()));
            comment.put("score", bean.getPingfen());
            // Trimmed here as well, so leading and trailing spaces are not sent.
            comment.put("content", bean.getPinglun().trim());
            comment.put("imgUrls", TextUtils.join(",", names.subList(index, Math.min(index + size, names.size()))));
            index += size;
            comments.add(comment);
        }
        // Gson turns the list of maps into a JSON array with one object per goods item.
        mPresenter.orderAssess(orderSubNo, new Gson().toJson(comments));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // pickPosition was set just before the picker opened. The picks go to that item, and
            // only its row is redrawn.
            goodsArr.get(pickPosition).getImageList().addAll(PictureSelector.obtainMultipleResult(data));
            adapter.notifyItemChanged(pickPosition);
        }
    }

    @Override
    public void orderDetailsSucc(OrderDetailsBean.ResBean res) {
        // A null goods list becomes an empty list. Each successful details reply builds a new
        // adapter over the new list.
        goodsArr = res.getGoodsArr() == null ? new ArrayList<>() : res.getGoodsArr();
        adapter = new AssessDetaAdapter(this, goodsArr);
        assessRecycler.setAdapter(adapter);
        adapter.setOnImageClickLister(new AssessDetaAdapter.OnImageClickLister() {
            @Override
            public void onItemClick(View view, int position, int index) {
                List<LocalMedia> imageList = goodsArr.get(position).getImageList();
                //点击的是最后的添加图片
                if (index != imageList.size()) {
                    // The add tile sits at index imageList.size(). For an item with 3 images,
                    // indexes 0 to 2 are images, index 3 opens the picker, and at most 6 more can
                    // be picked.
                    return;
                }
                if (FullScreen.setCamera(AssessActivity.this)) {
                    // Recorded only once the permission check passes, just before the picker
                    // opens.
                    pickPosition = position;
                    PictureSelector.create(AssessActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9 - imageList.size())
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    ToastUtil.showToast(AssessActivity.this, "亲，请打开相机和存储权限后操作");
                }
            }
        });
    }

    @Override
    public void orderAssessSucc(String msg) {
        hideLoadingDialog();
        ToastUtil.showToast(this, msg);
        //刷新订单列表并关闭待评价详情
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("order_data");
        // Posted before finish.
        RxBusUtils.getInstance().post(eventMsg);
        finish();
    }

    @Override
    public void orderDetailsError(String msg) {
        // Also closes the submit dialog, because the presenter reports assess failures through
        // this method too.
        hideLoadingDialog();
        ToastUtil.showToast(this, msg);
    }
}
