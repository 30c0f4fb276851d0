/*
 * Runs a form where the user fills three text fields and uploads three photos, then submits them
 * all through the presenter. Each photo slot is chosen by a tap, which records the slot in
 * imageType before the picker opens. The picked file is uploaded in onActivityResult, and the
 * upload callback reads imageType to decide which key field and preview to fill. Every text change
 * and every finished upload calls setButton, which enables submit only when all six values are
 * present. The type list loaded at start feeds both the prefill from the intent extra and the
 * picker dialog.
 */
package com.evrilix.smallnail.activitymy.renzheng;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.MyRenzTypeBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.OnInputChangeListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.qiniu.ImageUploadUtils;
import com.evrilix.smallnail.utils.qiniu.QiniuUploadUtils;
import com.evrilix.smallnail.view.dialog.DialogRenzType;
import com.evrilix.smallnail.view.dialog.DialogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MyRenzhengActivity extends BaseAvtivity<MyRenzhengContract.IPresenter> implements MyRenzhengContract.IView {
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.et_rz_zy)
    EditText etRzZy;
    @BindView(R.id.et_rz_name)
    EditText etRzName;
    @BindView(R.id.et_rz_phone)
    EditText etRzPhone;
    @BindView(R.id.iv_rz_zheng)
    ImageView ivRzZheng;
    @BindView(R.id.fl_rz_zhide)
    FrameLayout flRzZhide;
    @BindView(R.id.iv_rz_fan)
    ImageView ivRzFan;
    @BindView(R.id.fl_rz_fhide)
    FrameLayout flRzFhide;
    @BindView(R.id.iv_rz_zyzm)
    ImageView ivRzZyzm;
    @BindView(R.id.fl_rz_zyhide)
    FrameLayout flRzZyhide;
    @BindView(R.id.tv_rz_commit)
    TextView tvRzCommit;

    /**
     * Created in initData and used by onActivityResult, so a picker result must not arrive before
     * initData has run.
     */
    private QiniuUploadUtils uploadUtils;
    /**
     * 1, 2 or 3, naming the slot the next finished upload fills; it is shared between the tap
     * handler and the upload callback, so only the most recent tap counts.
     */
    private int imageType;
    /**
     * Reused for each pick and cleared before refilling, so an upload only ever sends the latest
     * selection.
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * fanImage, zhengImage and zyImage hold the keys returned by the upload and stay null until
     * their slot succeeds; setButton treats null or empty as missing.
     */
    private String fanImage;
    private String zhengImage;
    private String zyImage;
    /**
     * Set either from the loaded type list or from the dialog, and sent unchanged on commit.
     */
    private String zhiyID;
    /**
     * Starts empty and is replaced by renzhTypeSucc, so a dialog opened before the list arrives
     * shows no entries.
     */
    private List<MyRenzTypeBean.ResBean> data = new ArrayList<>();
    private String name;

    @Override
    protected MyRenzhengContract.IPresenter createPresenter(IBaseView mView) {
        return new MyRenzhengPresenter(this);
    }

    @Override
    public void initView() {
        tvBassTitle.setText("认证");
        // May be null, in which case renzhTypeSucc prefills nothing.
        name = getIntent().getStringExtra("rz_name");
        // The answer comes back asynchronously through renzhTypeSucc or renzhengError.
        mPresenter.renzhType();
        // Each of the three watchers only re-runs setButton, so the button follows the trimmed
        // text as it changes.
        etRzZy.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setButton();
            }
        });
        etRzName.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setButton();
            }
        });
        etRzPhone.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setButton();
            }
        });
        // The image keys are still null here, so this always leaves the button disabled.
        setButton();
    }

    @Override
    public void initData() {
        uploadUtils = new QiniuUploadUtils();
        uploadUtils.setCompletionHandler(new QiniuUploadUtils.QiNiuUploadHandler() {
            @Override
            public void uploadSuccess(List<String> imgUrlList) {
                hideLoadingDialog();
                // An imageType of 0, which no tap sets, fills no slot but still re-checks the
                // button.
                if (imageType == 1) {
                    // Only the first returned key is kept, since each pick feeds a single slot.
                    zhengImage = imgUrlList.get(0);
                    // The stored value is the bare key; the preview loads it with a fixed base
                    // prefix.
                    Glide.with(MyRenzhengActivity.this).load("https://cdn.images.example/" + zhengImage).into(ivRzZheng);
                    // The overlay frame for this slot becomes visible only once its upload
                    // succeeds.
                    flRzZhide.setVisibility(View.VISIBLE);
                } else if (imageType == 2) {
                    fanImage = imgUrlList.get(0);
                    Glide.with(MyRenzhengActivity.this).load("https://cdn.images.example/" + fanImage).into(ivRzFan);
                    flRzFhide.setVisibility(View.VISIBLE);
                } else if (imageType == 3) {
                    zyImage = imgUrlList.get(0);
                    Glide.with(MyRenzhengActivity.this).load("https://cdn.images.example/" + zyImage).into(ivRzZyzm);
                    flRzZyhide.setVisibility(View.VISIBLE);
                }
                setButton();
            }

            @Override
            public void uploadFailure() {
                // The slot keeps whatever key it held before, so a failed retry does not clear an
                // earlier successful upload.
                hideLoadingDialog();
                ToastUtil.showToast(MyRenzhengActivity.this, "上传失败，请稍后重试");
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_rz_commit, R.id.fl_rz_zheng, R.id.fl_rz_fan, R.id.fl_rz_zyzm, R.id.et_rz_zy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_rz_zy:
                // The occupation is picked from the type list, which sets the zhiyID sent on commit.
                nameDialog();
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_rz_commit:
                // This local name hides the field that holds the intent extra.
                String name = etRzName.getText().toString().trim();
                String phone = etRzPhone.getText().toString().trim();
                mPresenter.renzheng(name, phone, zhengImage, fanImage, zyImage, zhiyID);
                break;
            case R.id.fl_rz_zheng:
                // The slot is recorded and the picker opened only when FullScreen.setCamera
                // returns true; otherwise only a toast is shown.
                if (FullScreen.setCamera(this)) {
                    // Set before the picker opens because the result arrives later, through
                    // onActivityResult and the upload callback, both of which depend on this
                    // value.
                    imageType = 1;
                    ImageUploadUtils.uploadPhoto(MyRenzhengActivity.this, 1);
                } else ToastUtil.showToast(MyRenzhengActivity.this, "亲，请打开相机和存储权限后操作");
                break;
            case R.id.fl_rz_fan:
                if (FullScreen.setCamera(this)) {
                    imageType = 2;
                    ImageUploadUtils.uploadPhoto(MyRenzhengActivity.this, 1);
                } else ToastUtil.showToast(MyRenzhengActivity.this, "亲，请打开相机和存储权限后操作");
                break;
            case R.id.fl_rz_zyzm:
                if (FullScreen.setCamera(this)) {
                    imageType = 3;
                    ImageUploadUtils.uploadPhoto(MyRenzhengActivity.this, 1);
                } else ToastUtil.showToast(MyRenzhengActivity.this, "亲，请打开相机和存储权限后操作");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {//选择结果回调
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            imageList.clear();
            imageList.addAll(media);
            // Hidden again in both uploadSuccess and uploadFailure.
            showLoadingDialog(getString(R.string.my_renzh_loading));
            uploadUtils.uploadImageArray(imageList);
        }
    }

    /**
     * Reads the three trimmed texts and the three image keys and switches the commit view between
     * a clickable and a non-clickable style.
     */
    private void setButton() {
        String etRzZy = this.etRzZy.getText().toString().trim();
        String etRzName = this.etRzName.getText().toString().trim();
        String etRzPhone = this.etRzPhone.getText().toString().trim();
        // For example, with all text filled and zhengImage and fanImage set but zyImage still
        // null, the commit view stays non-clickable and grey.
        if (TextUtils.isEmpty(etRzZy) || TextUtils.isEmpty(etRzName) || TextUtils.isEmpty(etRzPhone) ||
                TextUtils.isEmpty(zhengImage) || TextUtils.isEmpty(fanImage) || TextUtils.isEmpty(zyImage)) {
            tvRzCommit.setClickable(false);
            tvRzCommit.setTextColor(getResources().getColor(R.color.color_5A5A5A));
            tvRzCommit.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
        } else {
            tvRzCommit.setClickable(true);
            tvRzCommit.setTextColor(getResources().getColor(R.color.but_ffffff));
            tvRzCommit.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
        }
    }

    @Override
    public void renzhengError(String error) {
        ToastUtil.showToast(this, error);
    }

    @Override
    public void renzhengSucc(String msg) {
        ToastUtil.showToast(this, msg);
        // The result intent and code are handed to whichever screen started this one before it
        // closes.
        Intent intent = new Intent();
        intent.putExtra("SADAS", "XZ");
        this.setResult(1207, intent);
        finish();
    }

    @Override
    public void renzhTypeSucc(List<MyRenzTypeBean.ResBean> res) {
        // Replaces the list the dialog shows, so later dialogs offer these entries.
        this.data = res;
        for (int i = 0; i < res.size(); i++) {
            // Every entry whose key contains the extra is applied in turn, so the last match wins;
            // setText then fires the watcher and re-checks the button.
            if (name != null && data.get(i).getKey().contains(name)) {
                zhiyID = String.valueOf(data.get(i).getValue());
                etRzZy.setText(data.get(i).getKey());
            }
        }
    }

    private void nameDialog() {
        // Passes the current list, which is empty if the type request has not yet succeeded.
        DialogRenzType dialog = DialogUtil.buildRenzDialog(this, Gravity.BOTTOM, data);
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog window is stretched to the full display width after it has been shown.
        params.width = display.getWidth();
        dialog.getWindow().setAttributes(params);
        dialog.setOnSureDialog(new DialogRenzType.OnSureDialog() {
            @Override
            public void onSureDialog(String name, String type) {
                // The chosen type becomes the id sent on commit and the name fills the field,
                // whose watcher re-checks the button.
                zhiyID = type;
                etRzZy.setText(name);
                dialog.dismiss();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_renzheng;
    }
}
