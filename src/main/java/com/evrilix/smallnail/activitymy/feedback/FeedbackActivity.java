/*
 * Collects feedback text plus picked images and submits them through the presenter. Picks
 * accumulate in imageList, which the adapter shows with a trailing add tile. Tapping that tile
 * opens the picture picker for the remaining slots, and onActivityResult appends the picks. On
 * submit the text is required. With no images the presenter is called at once; otherwise
 * uploadUtils uploads the list first and its success handler makes the presenter call with the
 * returned names. The loading dialog opened on submit is closed by the upload failure handler or
 * by feedbackSucc or feedbackError.
 */
package com.evrilix.smallnail.activitymy.feedback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.my.FeedbackAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.qiniu.QiniuUploadUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈：文字加最多9张图
 */
public class FeedbackActivity extends BaseAvtivity<FeedbackContract.IPresenter> implements FeedbackContract.IView {
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.tv_bass_content)
    TextView tvBassContent;
    @BindView(R.id.et_feed_content)
    EditText etFeedContent;
    @BindView(R.id.feed_recycler)
    RecyclerView feedRecycler;

    /**
     * Picked images in pick order. This is also the list uploaded on submit, and its size decides
     * where the add tile sits and how many more may be picked.
     */
    private final List<LocalMedia> imageList = new ArrayList<>();
    private FeedbackAdapter adapter;
    private QiniuUploadUtils uploadUtils;

    @Override
    protected FeedbackContract.IPresenter createPresenter(IBaseView view) {
        return new FeedbackPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        FullScreen.setInputMode(this);
        tvBassTitle.setText(getString(R.string.title_feedback));
        tvBassContent.setText(getString(R.string.screens_submit));
        tvBassContent.setVisibility(View.VISIBLE);

        uploadUtils = new QiniuUploadUtils();
        // Runs when an upload started from onViewClicked ends. On success the text is read again
        // from the field at that moment, and the names are joined with commas, e.g. [a.jpg, b.jpg]
        // becomes "a.jpg,b.jpg".
        uploadUtils.setCompletionHandler(new QiniuUploadUtils.QiNiuUploadHandler() {
            @Override
            public void uploadSuccess(List<String> listName) {
                mPresenter.feedback(etFeedContent.getText().toString().trim(), TextUtils.join(",", listName));
            }

            @Override
            public void uploadFailure() {
                // The presenter is never reached on this path, so the dialog must be closed here
                // or it stays up.
                hideLoadingDialog();
                ToastUtil.showToast(FeedbackActivity.this, "上传失败，请稍后重试");
            }
        });
    }

    @Override
    public void initData() {
        feedRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        feedRecycler.setNestedScrollingEnabled(false);
        adapter = new FeedbackAdapter(this, imageList);
        feedRecycler.setAdapter(adapter);
        adapter.setOnItemClickLister(new FeedbackAdapter.OnItemClickLister() {
            // The add tile sits at position imageList.size(). With 2 images, positions 0 and 1 are
            // images and only position 2 goes past the check below.
            @Override
            public void onItemClick(View view, int position) {
                //只处理最后的添加图片
                if (position != imageList.size()) {
                    return;
                }
                // The picker opens only when FullScreen.setCamera returns true; otherwise a toast
                // asks for camera and storage permissions.
                if (FullScreen.setCamera(FeedbackActivity.this)) {
                    // maxSelectNum keeps the total at nine: with 3 images held, at most 6 more can
                    // be picked. onActivityResult matches the CHOOSE_REQUEST code.
                    PictureSelector.create(FeedbackActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9 - imageList.size())
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    ToastUtil.showToast(FeedbackActivity.this, "亲，请打开相机和存储权限后操作");
                }
            }
        });
        adapter.setOnDelClickLister(new FeedbackAdapter.OnDelClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes imageList directly. Removing one shifts every later image and
                // the add tile, so the whole grid is refreshed.
                imageList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the list unchanged; new picks are
        // appended after the existing ones.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            imageList.addAll(PictureSelector.obtainMultipleResult(data));
            adapter.setList(imageList);
        }
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_bass_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_bass_content:
                // The text is trimmed, so whitespace-only input counts as empty and is rejected
                // before the dialog opens.
                String content = etFeedContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(this, "请输入反馈内容");
                } else {
                    showLoadingDialog("正在提交中...");
                    //有图片先上传，上传成功后再提交
                    if (imageList.isEmpty()) {
                        // An empty string is sent as the image names when nothing was picked.
                        mPresenter.feedback(content, "");
                    } else {
                        // The dialog stays open until the upload handler or a presenter callback
                        // closes it.
                        uploadUtils.uploadImageArray(imageList);
                    }
                }
                break;
        }
    }

    @Override
    public void feedbackSucc(String msg) {
        hideLoadingDialog();
        ToastUtil.showToast(this, msg);
        finish();
    }

    @Override
    public void feedbackError(String msg) {
        hideLoadingDialog();
        // The screen stays open with its text and images, so the user can submit again.
        ToastUtil.showToast(this, msg);
    }
}
