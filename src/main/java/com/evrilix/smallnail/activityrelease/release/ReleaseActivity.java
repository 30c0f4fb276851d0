/*
 * Runs the screen for composing a post made of text, up to nine photos or a single video, an
 * optional location, a required topic and a visibility choice, then publishing it. Pickers for
 * media, location, topic and visibility return through onActivityResult, which fills the shared
 * fields and calls setShow to enable or disable the publish button. Publishing has two steps. It
 * first checks the text through the presenter when there is any. It then uploads the media through
 * QiniuUploadUtils, and the upload callback sends the resulting keys to mPresenter.releaseContent.
 * For a video, the cover frame is uploaded before the video itself, and the slt flag carries the
 * flow between the two upload callbacks.
 */
package com.evrilix.smallnail.activityrelease.release;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityrelease.kjfw.SeeRangeActivity;
import com.evrilix.smallnail.activityrelease.location.LocationActivity;
import com.evrilix.smallnail.activityrelease.topic.SelectTopicActivity;
import com.evrilix.smallnail.adapter.release.ReleasePhotoAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.OnInputChangeListener;
import com.evrilix.smallnail.utils.TextColorSizeHelper;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.bitmap.BitmapFileSetting;
import com.evrilix.smallnail.utils.bitmap.MediaFile;
import com.evrilix.smallnail.utils.lookimage.CustomDotIndexProvider;
import com.evrilix.smallnail.utils.lookimage.CustomLoadingUIProvider;
import com.evrilix.smallnail.utils.lookimage.GlideSimpleLoader;
import com.evrilix.smallnail.utils.qiniu.QiniuUploadUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.video.SampleCoverVideo;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogUploadPhoto;
import com.wevey.selector.dialog.bean.ReleaseTypeBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReleaseActivity extends BaseAvtivity<ReleaseContract.IPresenter> implements ReleaseContract.IView {
    @BindView(R.id.tv_rele_fb)
    TextView tvReleFb;
    @BindView(R.id.tv_rele_ht)
    TextView tv_rele_ht;
    @BindView(R.id.tv_rele_kjfw)
    TextView tv_rele_kjfw;
    @BindView(R.id.et_rele_content)
    EditText etReleContent;
    @BindView(R.id.tv_rele_address)
    TextView tvReleAddress;
    @BindView(R.id.rele_recycler)
    MyRecyclerView releRecycler;
    @BindView(R.id.video_item_player)
    SampleCoverVideo video_item_player;
    private ImageWatcherHelper iwHelper;
    private ReleasePhotoAdapter adapter;
    /**
     * Selected media in display order; the adapter, the delete handler and the upload all read
     * this same list, and its size drives the nine-item limit.
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    private List<ReleaseTypeBean.ResBean> beanList = new ArrayList<>();
    /**
     * Preview URIs kept index-aligned with imageList so the viewer and deletes line up; only
     * setImage fills it, so it stays empty for a video.
     */
    private List<Uri> dataList = new ArrayList<>();
    /**
     * -1 means no location is shown; any other value comes back from the location picker as
     * "loca_posi" and is sent to it again as "loca_type".
     */
    private int addressType = -1;
    private QiniuUploadUtils uploadUtils;
    /**
     * type is 1 for a photo post and 2 for a video post. slt is 1 only while a video cover still
     * has to be uploaded before the video itself.
     */
    private int typePosi = -1, type = 1, slt = 0;
    private String title, latitude, longitude, momentType, cityName, provinceCode, cityCode, adCode, provinceName, adName, sltImage;
    /**
     * Visibility value sent with the post and handed to the visibility picker; it starts as "1"
     * until that picker returns another.
     */
    private String momentAuth = "1";
    /**
     * Holds one element, the video's cover frame as bytes, which is built when a video is picked.
     */
    private List<byte[]> objects;



    @Override
    protected ReleaseContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new ReleasePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    public void initView() {
        FullScreen.setInputMode(this);
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider());
        uploadUtils = new QiniuUploadUtils();
        // Completion handler shared by both upload calls; which stage just finished is told apart
        // by slt, not by the returned list.
        uploadUtils.setCompletionHandler(new QiniuUploadUtils.QiNiuUploadHandler() {
            @Override
            public void uploadSuccess(List<String> list) {
                // The cover upload finished: keep its key, clear the flag, then upload imageList
                // (the video) so this callback runs again in the else branch.
                if (slt == 1) {
                    sltImage = list.get(0);
                    slt = 0;
                    uploadUtils.uploadImageArray(imageList);
                } else {
                    // Joins the returned keys with commas, e.g. ["a","b","c"] gives "a,b,c";
                    // string stays null for an empty list.
                    String string = null;
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(string)) {
                            string = list.get(i);
                        } else {
                            string += "," + list.get(i);
                        }
                    }
                    String content = etReleContent.getText().toString().trim();
                    // Photo posts send the joined keys as the image field and an empty video
                    // field.
                    if (type == 1) {
                        mPresenter.releaseContent(addressType, content, string, title, latitude, longitude,
                                momentType, provinceCode, cityCode, adCode, provinceName, cityName, adName,"", momentAuth);
                    } else if (type == 2) {
                        // Video posts send the cover key as the image field and the video key,
                        // prefixed with a fixed base address, as the video field.
                        mPresenter.releaseContent(addressType, content, sltImage, title, latitude, longitude,
                                momentType, provinceCode, cityCode, adCode, provinceName, cityName, adName,"https://cdn.app.example/" + string, momentAuth);
                    }
                }
            }

            @Override
            public void uploadFailure() {
                // 上传失败
                hideLoadingDialog();
                ToastUtil.showToast(ReleaseActivity.this, "上传失败，请稍后重试");
            }
        });
        // Re-evaluates the publish button on each edit, since non-empty text is one of its
        // conditions.
        etReleContent.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                setShow();
            }
        });
    }

    @Override
    public void initData() {
        // 初始化适配器
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // Three vertical columns. Nested scrolling is turned off so the grid scrolls with its
        // parent instead of on its own.
        releRecycler.setLayoutManager(gridLayoutManager);
        releRecycler.setHasFixedSize(true);
        releRecycler.setNestedScrollingEnabled(false);
        adapter = new ReleasePhotoAdapter(ReleaseActivity.this, imageList);
        releRecycler.setAdapter(adapter);
        adapter.setOnItemClickLister(new ReleasePhotoAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int posi) {
                // The adapter shows an extra add tile at position imageList.size() while fewer
                // than nine items exist. For example, with 4 items, tapping position 4 opens the
                // picker and positions 0 to 3 open the viewer.
                if (imageList.size() != 9 && posi == imageList.size()) {
                    // 弹框提示上传照片
                    if (FullScreen.setCamera(ReleaseActivity.this)) {
                        // Once something is selected, only more images may be added; the first
                        // pick may also be a video.
                        if (imageList.size() != 0) {
                            uploadPhoto();
                        } else {
                            uploadPhoto2();
                        }
                    } else {
                        ToastUtil.showToast(ReleaseActivity.this, "亲，请打开相机和存储权限后操作");
                    }
                } else {
                    iwHelper.show(dataList, posi);
                }
            }
        });
        adapter.setOnDelClickLister(new ReleasePhotoAdapter.OnDelClickLister() {
            @Override
            public void onItemClick(View view, int posi) {
                // Removes the same index from both parallel lists so previews stay aligned with
                // the grid.
                imageList.remove(posi);
                dataList.remove(posi);
                adapter.notifyDataSetChanged();
                setShow();
            }
        });
    }

    @OnClick({R.id.ll_rele_back, R.id.tv_rele_fb, R.id.ll_rele_address2, R.id.ll_rele_ht, R.id.ll_rele_kjfw})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_rele_back:
                finish();
                break;
            case R.id.tv_rele_fb:
                // With empty text the content check is skipped and the upload starts at once.
                // Otherwise the upload waits for checkTextSucc; both paths choose between
                // cover-first and direct upload the same way.
                String content = etReleContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showLoadingDialog(getString(R.string.release_loading));
                    if (slt == 1) {
                        uploadUtils.uploadImageArray2(objects);
                    } else {
                        slt = 0;
                        uploadUtils.uploadImageArray(imageList);
                    }
                } else {
                    // '#' is stripped so the topic markers inserted by the topic picker are not
                    // part of the checked text.
                    mPresenter.checkText(content.replace("#", ""));
                }
                break;
            case R.id.ll_rele_address2:
                if (FullScreen.setLoaction(ReleaseActivity.this)) {
                    intent = new Intent(ReleaseActivity.this, LocationActivity.class);
                    intent.putExtra("loca_type", addressType);
                    startActivityForResult(intent, 1202);
                } else {
                    ToastUtil.showToast(ReleaseActivity.this, "亲，请先开启定位权限");
                }
                break;
            case R.id.ll_rele_ht:
                intent = new Intent(ReleaseActivity.this, SelectTopicActivity.class);
                intent.putExtra("type_posi", typePosi);
                startActivityForResult(intent, 1206);
                break;
            case R.id.ll_rele_kjfw:
                intent = new Intent(ReleaseActivity.this, SeeRangeActivity.class);
                intent.putExtra("see_wz", momentAuth);
                startActivityForResult(intent, 1208);
                break;
        }
    }

    @Override
    public void checkTextError() {
        ToastUtil.showToast(ReleaseActivity.this, "发布内容不合规");
    }

    @Override
    public void checkTextSucc() {
        showLoadingDialog(getString(R.string.release_loading));
        if (slt == 1) {
            uploadUtils.uploadImageArray2(objects);
        } else {
            slt = 0;
            uploadUtils.uploadImageArray(imageList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // A single selection is treated as a video when its path has a video type. Any
                // other selection, including several items, is added as photos.
                if (selectList.size() == 1) {
                    String pictureType = selectList.get(0).getPath();
                    if (MediaFile.isVideoFileType(pictureType)) {
                        type = 2;
                        video_item_player.setVisibility(View.VISIBLE);
                        releRecycler.setVisibility(View.GONE);
                        // Takes a frame of the video to use both as the player cover and, as
                        // bytes, as the cover image uploaded first at publish time.
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        media.setDataSource(selectList.get(0).getPath());
                        Bitmap bmp = media.getFrameAtTime();
                        try {
                            media.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        video_item_player.loadCoverImage2(bmp, R.mipmap.moren_photo);
                        video_item_player.setUpLazy(pictureType, true, null, null, "");
                        // The video's LocalMedia goes into imageList so setShow counts it and the
                        // second upload stage sends it.
                        imageList.addAll(selectList);
                        slt = 1;
                        byte[] bytes = BitmapFileSetting.convertByteString(bmp);
                        objects = new ArrayList<>();
                        objects.add(bytes);
                    } else {
                        type = 1;
                        setImage(selectList);
                    }
                } else {
                    type = 1;
                    setImage(selectList);
                }
                setShow();
            }
        } else if (1202 == requestCode) {
            if (data != null) {
                // -1 from the picker resets the label to its no-location state. Any other value
                // copies the region names, codes, title and coordinates that releaseContent sends.
                addressType = data.getIntExtra("loca_posi", -1);
                if (addressType == -1) {
                    tvReleAddress.setText("不显示定位");
                    tvReleAddress.setTextColor(getResources().getColor(R.color.news_99ffffff));
                } else {
                    provinceName = data.getStringExtra("loca_sheng");
                    cityName = data.getStringExtra("loca_shi");
                    adName = data.getStringExtra("loca_qu");
                    provinceCode = data.getStringExtra("loca_shengcode");
                    cityCode = data.getStringExtra("loca_shicode");
                    adCode = data.getStringExtra("loca_qucode");
                    title = data.getStringExtra("loca_title");
                    latitude = data.getStringExtra("loca_weidu");
                    longitude = data.getStringExtra("loca_jingdu");
                    tvReleAddress.setText(title);
                    tvReleAddress.setTextColor(getResources().getColor(R.color.color_F42AB3));
                }
            }
        } else if (1206 == requestCode) {
            if (data != null) {
                String typeTitle = data.getStringExtra("relese_name");
                // This local title hides the location title field, so choosing a topic leaves the
                // location title unchanged.
                String title = data.getStringExtra("relese_typename");
                momentType = data.getStringExtra("relese_id");
                typePosi = data.getIntExtra("relese_posi", -1);
                tv_rele_ht.setText(title);
                tv_rele_ht.setTextColor(getResources().getColor(R.color.but_ffffff));
                setShow();
                if (!TextUtils.isEmpty(typeTitle)) {
                    String content = etReleContent.getText().toString().trim();
                    // Keeps only the text after the last '#' and puts the new tag in front. For
                    // example, "#Food#hello" with topic "Travel" becomes "#Travel#hello", shown as
                    // coloured 13dp text.
                    int gt = content.lastIndexOf("#");
                    if (gt != -1) {
                        content = content.substring(gt + 1);
                    }
                    List<TextColorSizeHelper.SpanInfo> textSpanList = new ArrayList<>();
                    textSpanList.add(new TextColorSizeHelper.SpanInfo("#" + typeTitle + "#", Dipxp.dip2px(this, 13),
                            Color.parseColor("#F327C3"), true));
                    etReleContent.setText(TextColorSizeHelper.getTextSpan(this, "#" + typeTitle + "#" + content, textSpanList));
                    // Moves the cursor to the end, because setText would otherwise leave it at the
                    // start.
                    etReleContent.setSelection(etReleContent.getText().length());
                }
            }
        } else if (1208 == requestCode) {
            if (data != null) {
                momentAuth = data.getStringExtra("see_wz");
                String title = data.getStringExtra("see_name");
                tv_rele_kjfw.setText(title);
                tv_rele_kjfw.setTextColor(getResources().getColor(R.color.but_ffffff));
            }
        }
    }

    /**
     * Appends the picked photos and rebuilds every preview URI from the whole list, so earlier
     * items get paths chosen the same way as new ones.
     */
    private void setImage(List<LocalMedia> selectList) {
        imageList.addAll(selectList);
        adapter.setList(imageList);
        // 预览列表按全部已选图片重建
        dataList.clear();
        for (int i = 0; i < imageList.size(); i++) {
            LocalMedia media = imageList.get(i);
            String path;
            // Crop-only uses the crop path, any compressed item uses the compressed path, and
            // anything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Uri localImgUri = Uri.fromFile(new File(path));
            dataList.add(localImgUri);
        }
    }

    @Override
    public void releaseTypeError(String msg) {
        hideLoadingDialog();
        ToastUtil.showToast(ReleaseActivity.this, msg);
    }

    @Override
    public void releaseContentSucc(String msg) {
        hideLoadingDialog();
        ToastUtil.showToast(ReleaseActivity.this, msg);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
        finish();
    }

    private void setShow() {
        // Publishing needs at least one media item, non-blank text and a chosen topic; the
        // button's background changes to match whether it is enabled.
        if (imageList.size() == 0 || TextUtils.isEmpty(etReleContent.getText().toString().trim()) || TextUtils.isEmpty(momentType)) {
            tvReleFb.setEnabled(false);
            tvReleFb.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
        } else {
            tvReleFb.setEnabled(true);
            tvReleFb.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
        }
    }

    /**
     * Image-only picker used when some media is already selected, so a video cannot join photos.
     */
    private void uploadPhoto() {
        new DialogUploadPhoto.Builder(ReleaseActivity.this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogUploadPhoto>() {
                    @Override
                    public void clickLeftButton(DialogUploadPhoto dialog, View view) {
                        PictureSelector.create(ReleaseActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogUploadPhoto dialog, View view) {
                        PictureSelector.create(ReleaseActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(9 - imageList.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .previewImage(true)
                                .compress(true)
                                .glideOverride(160, 160)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * Same dialog as uploadPhoto but accepts any media type, used only when nothing is selected
     * yet.
     */
    private void uploadPhoto2() {
        new DialogUploadPhoto.Builder(ReleaseActivity.this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogUploadPhoto>() {
                    @Override
                    public void clickLeftButton(DialogUploadPhoto dialog, View view) {
                        PictureSelector.create(ReleaseActivity.this)
                                .openCamera(PictureMimeType.ofAll())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogUploadPhoto dialog, View view) {
                        PictureSelector.create(ReleaseActivity.this)
                                .openGallery(PictureMimeType.ofAll())
                                .maxSelectNum(9 - imageList.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .previewImage(true)
                                .compress(true)
                                .glideOverride(160, 160)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onBackPressed() {
        // If a video is playing full screen, Back only leaves full screen and the screen stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the shared GSY player along with the activity's own lifecycle.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player and posts "wish_rw" on RxBus whenever this screen is destroyed,
        // whether or not anything was published.
        GSYVideoManager.releaseAllVideos();
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("wish_rw");
        RxBusUtils.getInstance().post(eventMsg);
    }
}
