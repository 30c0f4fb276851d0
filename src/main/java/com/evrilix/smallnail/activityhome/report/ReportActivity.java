/*
 * Runs the report screen for a post, a comment or a user. The caller passes the kind and the
 * target id, the user picks a reason in a second screen, writes a description and attaches images.
 * imageList holds the picked media and dataList holds file Uris for the viewer at the same
 * indexes, so every add and delete touches both lists. Submitting first uploads the images through
 * QiniuUploadUtils. Only its success callback hands the joined image names and the form fields to
 * the presenter, which answers through reprotConSucc or reprotConError.
 */
package com.evrilix.smallnail.activityhome.report;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.reporttype.ReportTypeActivity;
import com.evrilix.smallnail.adapter.my.FeedbackAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.lookimage.CustomDotIndexProvider;
import com.evrilix.smallnail.utils.lookimage.CustomLoadingUIProvider;
import com.evrilix.smallnail.utils.lookimage.GlideSimpleLoader;
import com.evrilix.smallnail.utils.qiniu.QiniuUploadUtils;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogUploadPhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态、评论、用户  举报  页面
 */
public class ReportActivity extends BaseAvtivity<ReportContract.IPresenter> implements ReportContract.IView {

    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.tv_bass_content)
    TextView tvBassContent;
    @BindView(R.id.et_report_type)
    TextView etReportType;
    @BindView(R.id.et_report_content)
    EditText etReportContent;
    @BindView(R.id.report_recycler)
    MyRecyclerView reportRecycler;

    /**
     * Grid adapter over imageList; the click handler treats the position just past the last image
     * as the add cell while fewer than nine images are held.
     */
    private FeedbackAdapter adapter;
    /**
     * Picked media in display order; the gallery picker is limited to the room left out of nine.
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * Preview Uris for the image watcher, kept index-aligned with imageList.
     */
    private List<Uri> dataList = new ArrayList<>();
    private ImageWatcherHelper iwHelper;
    /**
     * Uploader whose completion handler, set in initView, is what sends the actual report request.
     */
    private QiniuUploadUtils uploadUtils;
    //1.动态举报。2.评论举报。其他.用户举报
    private int intExtra;
    //被举报对象Id
    private String contentID;
    //举报类型Id
    private String typeid;
    //举报类型名称
    private String name;


    @Override
    protected ReportContract.IPresenter createPresenter(IBaseView view) {
        return new ReportPresenter(this);
    }

    @Override
    public void initView() {
        //输入法模式
        FullScreen.setInputMode(this);
        // Defaults to 1 (post report) when the caller sends no kind; the same value is forwarded
        // to the reason picker and sent as the request's type.
        intExtra = getIntent().getIntExtra("dy_report", 1);
        contentID = getIntent().getStringExtra("content_id");
        if (intExtra == 1) {
            tvBassTitle.setText("动态举报");
        } else if (intExtra == 2) {
            tvBassTitle.setText("评论举报");
        } else {
            tvBassTitle.setText("用户举报");
        }
        tvBassContent.setText("提交");
        tvBassContent.setVisibility(View.VISIBLE);
        // Full-screen viewer that the item click uses to preview dataList.
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider());

        uploadUtils = new QiniuUploadUtils();
        // The handler has to be in place before any submit, because results of uploadImageArray
        // arrive only here.
        uploadUtils.setCompletionHandler(new QiniuUploadUtils.QiNiuUploadHandler() {
            @Override
            public void uploadSuccess(List<String> listName) {
                //拼接上传后的图片名后提交举报
                String imgName = null;
                // Joins the names with commas, e.g. [a, b, c] gives "a,b,c"; an empty list leaves
                // imgName null.
                for (int i = 0; i < listName.size(); i++) {
                    if (TextUtils.isEmpty(imgName)) {
                        imgName = listName.get(i);
                    } else {
                        imgName = imgName + "," + listName.get(i);
                    }
                }
                // typeid and name come from the reason picker result; the description is trimmed
                // just as in the submit check.
                mPresenter.reprotCon(String.valueOf(intExtra), typeid, name, contentID, etReportContent.getText().toString().trim(), imgName);
            }

            @Override
            public void uploadFailure() {
                // No request is sent after a failed upload, so the form stays filled and the user
                // can submit again.
                ToastUtil.showToast(ReportActivity.this, "上传失败，请稍后重试");
            }
        });
    }

    @Override
    public void initData() {
        // Three-column vertical grid for the thumbnails and the add cell.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        reportRecycler.setLayoutManager(layoutManager);
        reportRecycler.setHasFixedSize(true);
        reportRecycler.setNestedScrollingEnabled(false);

        adapter = new FeedbackAdapter(this, imageList);
        reportRecycler.setAdapter(adapter);
        adapter.setOnItemClickLister(new FeedbackAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // With three images, position 3 is the add cell; at nine images there is no add
                // branch and every tap previews.
                if (imageList.size() != 9 && position == imageList.size()) {
                    // A true result from FullScreen.setCamera lets the photo dialog open;
                    // otherwise a toast asks for camera and storage permissions.
                    if (FullScreen.setCamera(ReportActivity.this)) {
                        uploadPhoto();
                    } else {
                        ToastUtil.showToast(ReportActivity.this, "亲，请打开相机和存储权限后操作");
                    }
                } else {
                    iwHelper.show(dataList, position);
                }
            }
        });
        adapter.setOnDelClickLister(new FeedbackAdapter.OnDelClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Removing the same position from both lists keeps the preview indexes in step
                // with the grid.
                imageList.remove(position);
                dataList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1203 is the request code used when opening the reason picker; its result is read
        // whenever data is present, whatever the resultCode.
        if (1203 == requestCode) {
            if (data != null) {
                name = data.getStringExtra("report_name");
                typeid = data.getStringExtra("report_id");
                etReportType.setText(name);
                // Replacing the placeholder text is what lets the submit check for a chosen reason
                // pass.
                etReportType.setTextColor(getResources().getColor(R.color.but_ffffff));
            }
        } else if (resultCode == RESULT_OK) {
            // Picker results are used only when the picker finished with RESULT_OK.
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended after the images already held.
                    imageList.addAll(list);
                    adapter.setList(imageList);
                    // 只为新选的图片生成预览地址
                    for (int i = imageList.size() - list.size(); i < imageList.size(); i++) {
                        // E.g. two existing images and three new ones: the size becomes 5 and i
                        // runs from 2 to 4, so earlier Uris are not added twice.
                        LocalMedia localMedia = imageList.get(i);
                        // Uses the cropped file when the image is cropped but not compressed,
                        // the compressed file whenever it is compressed, and otherwise the
                        // original path.
                        String previewPath = (localMedia.isCut() && !localMedia.isCompressed()) ?
                                localMedia.getCutPath() : (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed()))
                                ?localMedia.getCompressPath(): localMedia.getPath();
                        // The preview points straight at the local file. This file Uri is what
                        // the image watcher shows.
                        Uri uriNet = Uri.fromFile(new File(previewPath));
                        // Appended in the same order as imageList, so position i in both lists
                        // refers to the same image.
                        dataList.add(uriNet);
                    }
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_report_type, R.id.tv_bass_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_report_type:
                // Opens the reason picker with the report kind; the choice comes back in
                // onActivityResult under 1203.
                Intent intent = new Intent(this, ReportTypeActivity.class);
                intent.putExtra("dy_report", intExtra);
                startActivityForResult(intent, 1203);
                break;
            case R.id.tv_bass_content:
                // Checks run in order: a reason chosen (label no longer the placeholder), a
                // non-blank description, then at least one image; upload starts only after all
                // three pass.
                if (etReportType.getText().toString().equals("请选择")) {
                    ToastUtil.showToast(this, "请选择举报理由");
                } else if (TextUtils.isEmpty(etReportContent.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入举报描述");
                } else if (imageList.size() == 0) {
                    ToastUtil.showToast(this, "请先上传图片");
                } else {
                    // Only uploads here; the report itself is sent from the upload handler after
                    // success.
                    uploadUtils.uploadImageArray(imageList);
                }
                break;
        }
    }

    @Override
    public void reprotConError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void reprotConSucc(String msg) {
        // The screen closes only on success; an error leaves the form as filled.
        ToastUtil.showToast(this, msg);
        finish();
    }

    /**
     * Shows a choice dialog: the left button opens the camera, the right one the gallery, and both
     * return to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void uploadPhoto() {
        // 自定义中心对话框
        new DialogUploadPhoto.Builder(this)
                // 设置宽高
                .setHeight(1f)
                .setWidth(1f)
                // 设置Touch外部是否关闭
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogUploadPhoto>() {
                    @Override
                    public void clickLeftButton(DialogUploadPhoto dialog, View view) {
                        PictureSelector.create(ReportActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogUploadPhoto dialog, View view) {
                        // Limits the gallery pick to the room left, e.g. 9 - 4 = 5 when four
                        // images are held, with compression on.
                        PictureSelector.create(ReportActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(9 - imageList.size())// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                .previewImage(true)// 是否可预览图片 true or false
                                .compress(true)// 是否压缩 true or false
                                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        dialog.dismiss();
                    }
                }).build().show();
    }
}
