/*
 * Edits the user's profile in one of two modes, chosen by the "edit_type" extra. Mode 1 loads the
 * current profile through the presenter and saves changes back. Mode 0 collects avatar, nickname,
 * birthday and profession and hands them to HobbyActivity as extras. Clicks arrive in
 * onViewClicked: nickname and profession come from input dialogs, gender from a two-button dialog
 * and birthday from a time picker rebuilt on each tap. A picked avatar waits in imageList and is
 * uploaded first when the user completes; the upload callback then saves or navigates. The fields
 * userAvatar, xbID and the birth year, month and day are shared between the server callback, the
 * pickers and the save step.
 */
package com.evrilix.smallnail.activitymy.data.personal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.data.hobby.HobbyActivity;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.qiniu.ImageUploadUtils;
import com.evrilix.smallnail.utils.qiniu.QiniuUploadUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.view.dialog.DialogInput;
import com.evrilix.smallnail.view.dialog.DialogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogUploadPhoto;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PersonalDataActivity extends BaseAvtivity<PersonalDataContract.IPresenter>
        implements PersonalDataContract.IView {

    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.iv_ed_tx)
    RoundImageView ivEdTx;
    @BindView(R.id.et_per_name)
    TextView etPerName;
    @BindView(R.id.et_per_xb)
    TextView etPerXb;
    @BindView(R.id.et_per_brithday)
    TextView etPerBrithday;
    @BindView(R.id.et_per_other)
    TextView etPerOther;
    @BindView(R.id.but_per_complete)
    Button butPerComplete;
    @BindView(R.id.v_pers_xb)
    View vPersXb;
    @BindView(R.id.ll_per_xb)
    LinearLayout llPerXb;
    @BindView(R.id.fl_ed_hide)
    FrameLayout fl_ed_hide;
    private OptionsPickerView pvCustomOptions;
    private TimePickerView pvCustomTime;
    private ArrayList<String> height = new ArrayList<>();
    private ArrayList<String> weight = new ArrayList<>();
    ///七牛工具类
    private QiniuUploadUtils uploadUtils;
    //判断是否修改信息（0：第一次完善信息 1：修改信息）
    private int type;
    //性别
    private String gender;
    //修改信息图片
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * Avatar key received in myInfoSucc. It is sent unchanged on save when no new image was
     * picked; in mode 0 nothing here assigns it, so it stays null.
     */
    private String userAvatar;
    /**
     * Gender code as text: "1" or "2" from setXb, or whatever number myInfoSucc received. It is
     * passed as userGender when saving.
     */
    private String xbID;
    private OptionsPickerView weiOptions;
    /**
     * Birthday parts with a 1-based month. A birthYear of 0 means no birthday is known, which
     * makes the picker open at 1 January 2000.
     */
    private int birthYear = 0;
    private int birthMonth = 0;
    private int birthDay = 0;
    /**
     * Subscription to the app-wide RxBus, kept so onDestroy can dispose it.
     */
    private Disposable rxBusDisposable;

    @Override
    protected PersonalDataContract.IPresenter createPresenter(IBaseView baseView) {
        return new PersonalDataPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void initView() {
        tvBassTitle.setText("个人资料");
        //判断进入状态
        type = getIntent().getIntExtra("edit_type", 0);
        if (type == 1) {
            //修改个人资料
            vPersXb.setVisibility(View.VISIBLE);
            llPerXb.setVisibility(View.VISIBLE);
            // Loads the current profile asynchronously; the result arrives in myInfoSucc or
            // getPersonalError.
            mPresenter.myInfo();
            butPerComplete.setText("完成");
        } else {
            //完善个人资料
            vPersXb.setVisibility(View.GONE);
            llPerXb.setVisibility(View.GONE);
            // In mode 0 the gender is only forwarded from the caller, so the gender row is hidden
            // rather than editable.
            gender = getIntent().getStringExtra("edit_gender");
            String perfect_name = getIntent().getStringExtra("edit_perfect_name");
            etPerOther.setText(perfect_name);
            butPerComplete.setText("下一步");
        }
        //获取身高，体重数据源
        getOptionData();
        // Every bus event is cast to EventMsg, and an "edit_rxbus" message closes this screen
        // whoever posts it.
        rxBusDisposable = RxBusUtils.getInstance()
                .toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg msg) throws Exception {
                        if (msg != null) {
                            if (msg.getMsg().equals("edit_rxbus")) {
                                finish();
                            }
                        }
                    }
                });
    }

    @Override
    public void initData() {
        //初始化七牛工具类
        uploadUtils = new QiniuUploadUtils();
        // The handler is set once here and reused for every upload started from the complete
        // button.
        uploadUtils.setCompletionHandler(new QiniuUploadUtils.QiNiuUploadHandler() {
            @Override
            public void uploadSuccess(List<String> imageUrls) {
                // Only the first returned URL is used, matching the single avatar image.
                String s = imageUrls.get(0);
                // Mode 1 saves with the new image URL. The loading dialog stays up until
                // perfectDtaSucc or getPersonalError hides it.
                if (type == 1) {
                    mPresenter.perfectDta(s, etPerName.getText().toString(),
                            xbID, etPerBrithday.getText().toString(),
                            etPerOther.getText().toString());
                } else {
                    Intent intent = new Intent(PersonalDataActivity.this, HobbyActivity.class);
                    intent.putExtra("edit_gender", gender);
                    intent.putExtra("edit_perfect_name", etPerOther.getText().toString().trim());
                    intent.putExtra("edit_image", s);
                    // Mode 0 hides the loading dialog here because no server call follows on this
                    // screen.
                    hideLoadingDialog();
                    intent.putExtra("edit_name", etPerName.getText().toString().trim());
                    intent.putExtra("edit_brithday", etPerBrithday.getText().toString().trim());
                    startActivity(intent);
                }
            }

            @Override
            public void uploadFailure() {
                hideLoadingDialog();
                ToastUtil.showToast(PersonalDataActivity.this, "上传失败，请稍后重试");
            }
        });
    }

    @OnClick({R.id.but_per_complete, R.id.ll_bass_back, R.id.ll_per_xb, R.id.fl_ed_tx, R.id.ll_per_name,
            R.id.ll_per_brithday, R.id.ll_per_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_per_complete:
                // A non-empty imageList means a new avatar was picked. It is uploaded before
                // saving or navigating, and the upload callback continues the flow.
                if (imageList.size() != 0) {
                    //上传头像
                    showLoadingDialog(getString(R.string.setting_payment_loading));
                    uploadUtils.uploadImageArray(imageList);
                } else {
                    // Without a new image, mode 1 saves the existing avatar key and mode 0
                    // forwards it straight to HobbyActivity.
                    if (type == 1) {
                        showLoadingDialog(getString(R.string.setting_payment_loading));
                        mPresenter.perfectDta(userAvatar, etPerName.getText().toString(),
                                xbID, etPerBrithday.getText().toString(),
                                etPerOther.getText().toString());
                    } else {
                        Intent intent = new Intent(PersonalDataActivity.this, HobbyActivity.class);
                        intent.putExtra("edit_gender", gender);
                        intent.putExtra("edit_perfect_name", etPerOther.getText().toString().trim());
                        intent.putExtra("edit_image", userAvatar);
                        intent.putExtra("edit_name", etPerName.getText().toString().trim());
                        intent.putExtra("edit_brithday", etPerBrithday.getText().toString().trim());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.fl_ed_tx:
                // Opens the picker for one image only when FullScreen.setCamera returns true;
                // otherwise the user is asked to grant camera and storage permissions.
                boolean camera = FullScreen.setCamera(this);
                if (camera) {
                    ImageUploadUtils.uploadPhoto(this, 1);
                } else {
                    ToastUtil.showToast(PersonalDataActivity.this, "亲，请打开相机和存储权限后操作");
                }
                break;
            case R.id.ll_per_name:
                nameDialog();
                break;
            case R.id.ll_per_xb:
                setXb();
                break;
            case R.id.ll_per_brithday:
                //时间选择器
                initCustomTimePicker(birthYear, birthMonth, birthDay);
                pvCustomTime.show();
                break;
            case R.id.ll_per_other:
                otherDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PictureConfig.CHOOSE_REQUEST result is handled, so a cancelled pick
        // leaves imageList and the preview unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The list is replaced, not appended, so a second pick discards the first and only
                // one avatar is uploaded.
                imageList.clear();
                imageList.addAll(selectList);
                LocalMedia media = imageList.get(0);
                String path;
                // The path chosen here only feeds the preview; the LocalMedia objects in imageList
                // are what uploadImageArray later receives.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                Glide.with(this).load(path).into(ivEdTx);
                // Shows fl_ed_hide, the same step myInfoSucc takes when a stored avatar loads.
                fl_ed_hide.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getPersonalError(String s) {
        hideLoadingDialog();
        ToastUtil.showToast(this, s);
    }

    @Override
    public void myInfoSucc(MyInfoBean.ResBean bean) {
        // The stored avatar is a key relative to the CDN host, so it is prefixed only for display.
        // The bare key is kept for saving.
        userAvatar = bean.getUserAvatar();
        if (!TextUtils.isEmpty(userAvatar)) {
            Glide.with(this).load("https://" + "cdn.app.example" + "/" + userAvatar).into(ivEdTx);
            fl_ed_hide.setVisibility(View.VISIBLE);
        }
        etPerName.setText(bean.getUserName());
        int userGender = bean.getUserGender();
        // xbID takes the raw code even when it is neither 1 nor 2; in that case the gender text is
        // left unchanged.
        xbID = String.valueOf(userGender);
        if (userGender == 1) {
            etPerXb.setText("男");
        } else if (userGender == 2) {
            etPerXb.setText("女");
        }
        birthYear = bean.getBirthYear();
        birthMonth = bean.getBirthMonth();
        birthDay = bean.getBirthDay();
        // Builds the date without zero padding. For example, 1990, 5, 3 gives "1990-5-3", while a
        // date picked later is shown as "1990-05-03" by getTime.
        if (birthYear != 0) {
            String time = String.valueOf(birthYear) + "-" + String.valueOf(birthMonth) + "-" + String.valueOf(birthDay);
            etPerBrithday.setText(time);
        }
        etPerOther.setText(bean.getProfessionName());
    }

    @Override
    public void perfectDtaSucc(String s) {
        hideLoadingDialog();
        ToastUtil.showToast(this, s);
        Intent intent = new Intent();
        intent.putExtra("DASDA", "dsadsa");
        setResult(1201, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposes the bus subscription before super.onDestroy so bus events no longer reach this
        // activity.
        if (rxBusDisposable != null && !rxBusDisposable.isDisposed()) {
            rxBusDisposable.dispose();
        }
        super.onDestroy();
    }

    //昵称
    private void nameDialog() {
        // Empty input keeps the dialog open and shows a toast. A valid entry is copied into
        // etPerName before the dialog is dismissed.
        final DialogInput nameDialog = DialogUtil.buildInputDialog(this, "昵称", "请输入昵称",
                80, 12);
        nameDialog.setSureListener(view -> {
            if (!TextUtils.isEmpty(nameDialog.getContent())) {
                etPerName.setText(nameDialog.getContent());
                nameDialog.dismiss();
            } else {
                ToastUtil.showToast(PersonalDataActivity.this, "内容不能为空");
            }
        });
        // The dismiss listener is attached after show. It hides the keyboard on every dismissal,
        // including the one after a valid entry.
        nameDialog.show();
        nameDialog.setOnDismissDialog(new DialogInput.OnDismissDialog() {
            @Override
            public void onItemDismiss() {
                FullScreen.hideSoftKeyboard(PersonalDataActivity.this);
            }
        });
    }

    //其他
    private void otherDialog() {
        // Same flow as nameDialog, but the text goes into etPerOther, which mode 0 also pre-fills
        // from the "edit_perfect_name" extra.
        final DialogInput nameDialog = DialogUtil.buildInputDialog(this, "职业", "请输入您的职业",
                80, 8);
        nameDialog.setSureListener(view -> {
            if (!TextUtils.isEmpty(nameDialog.getContent())) {
                etPerOther.setText(nameDialog.getContent());
                nameDialog.dismiss();
            } else {
                ToastUtil.showToast(PersonalDataActivity.this, "请输入您的职业");
            }
        });
        nameDialog.show();
        nameDialog.setOnDismissDialog(new DialogInput.OnDismissDialog() {
            @Override
            public void onItemDismiss() {
                FullScreen.hideSoftKeyboard(PersonalDataActivity.this);
            }
        });
    }

    //性别选择
    private void setXb() {
        // The top and bottom buttons map to the left and right click callbacks. Each stores the
        // gender code, "1" or "2", that perfectDta later sends.
        new DialogUploadPhoto.Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setTop("男")
                .setBottom("女")
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogUploadPhoto>() {
                    @Override
                    public void clickLeftButton(DialogUploadPhoto dialog, View view) {
                        PersonalDataActivity.this.etPerXb.setText("男");
                        xbID = "1";
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogUploadPhoto dialog, View view) {
                        PersonalDataActivity.this.etPerXb.setText("女");
                        xbID = "2";
                        dialog.dismiss();
                    }
                }).build()
                .show();
    }

    //初始化当前时间日期
    private void initCustomTimePicker(int y, int m, int d) {
        // The fields hold a 1-based month but Calendar is 0-based, so a stored 5 becomes 4 (May).
        // With no year the picker starts at 1 January 2000.
        Calendar selectedDate = Calendar.getInstance();
        if (y != 0) {
            selectedDate.set(y, m - 1, d);
        } else {
            selectedDate.set(2000, 0, 1);
        }
        Calendar startDate = Calendar.getInstance();
        // Month index 1 is February, so the earliest selectable date is 23 February 1960. endDate
        // is the current moment, so a future birthday cannot be chosen.
        startDate.set(1960, 1, 23);
        Calendar endDate = Calendar.getInstance();

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                // Converts back to a 1-based month so the fields match what myInfoSucc stores and
                // what this method expects on the next tap.
                birthYear = instance.get(Calendar.YEAR);
                birthMonth = instance.get(Calendar.MONTH) + 1;
                birthDay = instance.get(Calendar.DAY_OF_MONTH);
                etPerBrithday.setText(getTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final LinearLayout ll_finish = v.findViewById(R.id.ll_finish);
                        final TextView tv_finish =  v.findViewById(R.id.tv_finish);

                        // ll_finish only dismisses. tv_finish calls returnData first, which fires
                        // onTimeSelect with the wheels' date.
                        ll_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setContentTextSize(22)
                .setOutSideColor(0xCB000000) //设置外部遮罩颜色
                .setItemVisibleCount(7)
                .setBgColor(0xFF292929)
                .setTextColorCenter(0xFFFFFFFF)
                .setDividerColor(0xFF292929)
                .setTextColorOut(0xFF8D99B2)
                .setItemVisibleCount(7)
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Zero-pads month and day, so 3 May 1990 becomes "1990-05-03". This text is what
        // perfectDta or HobbyActivity receives as the birthday.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * The upper bounds are exclusive, so height holds 60 values (141 to 200) and weight holds 121
     * values (30 to 150).
     */
    private void getOptionData() {
        //身高
        for (int i = 141; i < 201; i++) {
            height.add(String.valueOf(i));
        }
        //体重
        for (int i = 30; i < 151; i++) {
            weight.add(String.valueOf(i));
        }
    }
}
