/*
 * Lets the user write a wish, attach up to nine images from the camera or the gallery, and submit
 * both. Picked images live in two index-aligned lists: imageList (LocalMedia, used by the grid and
 * the upload) and dataList (file Uris, used by the full-screen preview). Appending rebuilds
 * dataList from imageList, and deleting removes the same index from both lists. Submitting checks
 * the text and the image count, shows a loading dialog and uploads through QiniuUploadUtils. Its
 * success handler joins the returned URLs and calls the presenter, whose view callbacks hide the
 * dialog and then either show an error or show a message and finish.
 */
package com.evrilix.smallnail.activitymy.wish.xuyuan;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.my.wish.WishImageAdapter;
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

public class WishActivity extends BaseAvtivity<WishContract.IPresenter> implements WishContract.IView {
    @BindView(R.id.et_xy_content)
    EditText etXyContent;
    @BindView(R.id.xy_recycler)
    MyRecyclerView xyRecycler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wish;
    }

    @Override
    protected WishContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new WishPresenter(this);
    }

    private ImageWatcherHelper iwHelper;
    private QiniuUploadUtils uploadUtils;

    @Override
    public void initView() {
        // Backs the full-screen preview opened from an image cell; the preview Uris are supplied
        // from dataList at show time.
        iwHelper = ImageWatcherHelper.with(WishActivity.this, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider());

        uploadUtils = new QiniuUploadUtils();

        // The handler is set once and reused for every submit tap, so each completed upload leads
        // to exactly one xuyuan request.
        uploadUtils.setCompletionHandler(new QiniuUploadUtils.QiNiuUploadHandler() {
            @Override
            public void uploadSuccess(List<String> QiniuUrlList) {
                // Joins the URLs with commas in list order, so ["a.jpg","b.jpg"] becomes
                // "a.jpg,b.jpg"; an empty list leaves urls as null.
                String urls = null;
                for (int i = 0; i < QiniuUrlList.size(); i++) {
                    if (TextUtils.isEmpty(urls)) {
                        urls = QiniuUrlList.get(i);
                    } else {
                        urls += "," + QiniuUrlList.get(i);
                    }
                }

                // The text is read when the upload completes, not when it started, so edits made
                // during the upload are what gets sent.
                mPresenter.xuyuan(etXyContent.getText().toString().trim(), urls);
            }

            @Override
            public void uploadFailure() {
                // Only this failure path hides the dialog here; after a successful upload the
                // dialog is left for the presenter's view callbacks to hide.
                hideLoadingDialog();
                ToastUtil.showToast(WishActivity.this, "上传失败，请稍后重试");
            }
        });
    }

    private WishImageAdapter adapter;

    @Override
    public void initData() {
        // Three columns in a vertical staggered grid.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        xyRecycler.setLayoutManager(manager);
        xyRecycler.setHasFixedSize(true);
        xyRecycler.setNestedScrollingEnabled(false);

        // The adapter is built over imageList; deletions below change that list in place and then
        // call notifyDataSetChanged.
        adapter = new WishImageAdapter(this, imageList);
        xyRecycler.setAdapter(adapter);

        adapter.setOnItemClickLister(new WishImageAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the image count is treated as the add slot after the last
                // image, and it exists only below nine images. For example, with 3 images,
                // position 3 opens the picker once the camera and storage check passes, while
                // positions 0 to 2 open the preview. With 9 images, every position opens the
                // preview.
                if (imageList.size() != 9 && position == imageList.size()) {
                    if (FullScreen.setCamera(WishActivity.this)) {
                        uploadPhoto();
                    } else {
                        ToastUtil.showToast(WishActivity.this, "亲，请打开相机和存储权限后操作");
                    }
                } else {
                    iwHelper.show(dataList, position);
                }
            }
        });

        adapter.setOnDelClickLister(new WishImageAdapter.OnDelClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // The same index is removed from both lists, so preview Uris stay aligned with the
                // images.
                imageList.remove(position);
                dataList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_xuyuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_xuyuan:
                // The text is checked first and the image count second; either failure returns
                // before the dialog is shown or any upload starts.
                if (TextUtils.isEmpty(etXyContent.getText().toString().trim())) {
                    ToastUtil.showToast(WishActivity.this, "请先许下你的愿望");
                    return;
                }

                if (imageList.size() == 0) {
                    ToastUtil.showToast(WishActivity.this, "请先上传图片");
                    return;
                }
                //点击提交
                showLoadingDialog(getString(R.string.my_renzh_xuyuan));
                uploadUtils.uploadImageArray(imageList);
                break;
        }
    }

    /**
     * LocalMedia entries in pick order; the grid and the upload both read from this list.
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * File Uris at the same indices as imageList, read only by the preview.
     */
    private List<Uri> dataList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery both use CHOOSE_REQUEST, so results from either are appended here; a
        // result other than RESULT_OK changes nothing.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            imageList.addAll(images);
            adapter.setList(imageList);

            // dataList mirrors imageList for preview and deletion
            dataList.clear();
            // dataList is rebuilt over every image rather than appended to, which keeps its
            // indices matching imageList after each pick.
            for (int j = 0; j < imageList.size(); j++) {
                LocalMedia localMedia = imageList.get(j);
                String url;
                // A cropped image that is not compressed uses its crop path, any compressed image
                // uses its compress path, and every other image uses its original path.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    url = localMedia.getCutPath();
                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    url = localMedia.getCompressPath();
                } else {
                    url = localMedia.getPath();
                }

                Uri dataurl = Uri.fromFile(new File(url));
                dataList.add(dataurl);
            }
        }
    }


    /**
     * 许愿失败
     */
    @Override
    public void xuyuanError(String error) {
        // Hides the loading dialog before the error message, so the form stays usable for another
        // attempt.
        hideLoadingDialog();
        ToastUtil.showToast(WishActivity.this, error);
    }

    /**
     * 许愿成功
     */
    @Override
    public void xuyuanSucc(String msg) {
        hideLoadingDialog();
        ToastUtil.showToast(WishActivity.this, msg);
        // Closes the screen after the success message.
        finish();
    }

    /**
     * 相机或相册上传
     */
    private void uploadPhoto() {
        // Builds a dialog sized to the full width and height that cannot be dismissed by touching
        // outside it; the left button opens the camera and the right button opens the gallery.
        new DialogUploadPhoto.Builder(WishActivity.this)
                .setHeight(1f)
                .setWidth(1f)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogUploadPhoto>() {
                    @Override
                    public void clickLeftButton(DialogUploadPhoto dialog, View view) {
                        // A camera capture returns one image under the same request code as a
                        // gallery pick.
                        PictureSelector.create(WishActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        dialog.dismiss();
                    }

                    // The gallery allows between 1 and (9 minus the current count) images; with 4
                    // already picked, up to 5 more, so the total stays at nine through this path.
                    @Override
                    public void clickRightButton(DialogUploadPhoto dialog, View view) {
                        //相册
                        PictureSelector.create(WishActivity.this)
                                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(9 - imageList.size())// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                .previewImage(true)// 是否可预览图片
                                .compress(true)// 是否压缩
                                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        dialog.dismiss();
                    }
                }).build().show();
    }

}
