/*
 * Runs a booking form for one artist at a venue. It reads an optional preselected artist ID and
 * name plus a venue ID from the launching intent, asks the presenter for that venue's artist list,
 * and lets the user pick artist, date (month-day) and arrival time (hour:minute) in custom-styled
 * picker dialogs. The form then submits name, phone and amount through the presenter. Each picker
 * is rebuilt on every tap and seeded from fields holding the last choice. The artist picker can
 * only open after yirenListSucc has filled yirenName and dataBean. Success toasts the server
 * message and closes the screen; every error only toasts.
 */
package com.evrilix.smallnail.activityhome.dingzuo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.YirenListBean;
import com.evrilix.smallnail.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DingzuoActivity extends BaseAvtivity<DingzuoContract.IPresenter> implements DingzuoContract.IView{

    @BindView(R.id.et_dz_yir)
    EditText etDzYir;
    @BindView(R.id.et_dz_name)
    EditText etDzName;
    @BindView(R.id.et_dz_phone)
    EditText etDzPhone;
    @BindView(R.id.et_dz_rq)
    EditText etDzRq;
    @BindView(R.id.et_dz_time)
    EditText etDzTime;
    @BindView(R.id.et_dz_money)
    EditText etDzMoney;
    /**
     * Seed for the date picker. birthMonth is 1-based (March = 3) and is turned back into 0-based
     * in initCustomTimePicker. All three stay 0 until initData puts today's date in them.
     */
    private int birthYear = 0;
    private int birthMonth = 0;
    private int birthDay = 0;
    /**
     * Last chosen arrival time, 0–23 and 0–59. An hour of 0 makes initCustomTimePicker2 start from
     * the current time, so a chosen midnight is seeded the same way as "nothing chosen".
     */
    private int hours = 0;
    private int mins = 0;
    private TimePickerView pvCustomTime;
    private TimePickerView pvCustomTime2;
    /**
     * Kept parallel with yirenName: picker position i maps to dataBean.get(i).getArtistID().
     */
    private List<YirenListBean.ResBean> dataBean;
    /**
     * Booking target ID. It starts as the intent's yiren_id, which may be null, and is replaced
     * when the user picks from the list.
     */
    private String artistID;
    /**
     * yirenListSucc appends names here rather than replacing the list.
     */
    private List<String> yirenName = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;

    @Override
    protected DingzuoContract.IPresenter createPresenter(IBaseView baseView) {
        return new DingzuoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dingzuo;
    }

    @Override
    public void initView() {
        // artistID is assigned even when empty, and the name is only shown if an ID came in. The
        // list request for night_id runs in every case, so the user can still change the artist.
        String yirenid = getIntent().getStringExtra("yiren_id");
        artistID = yirenid;
        if (!TextUtils.isEmpty(yirenid)) {
            String yiren_name = getIntent().getStringExtra("yiren_name");
            etDzYir.setText(yiren_name);
        }
        String nightclubID = getIntent().getStringExtra("night_id");
        mPresenter.yirenList(nightclubID);


    }

    @Override
    public void initData() {
        // Calendar.MONTH is 0-based, so the +1 stores, for example, March as 3.
        Calendar calendar = Calendar.getInstance();
        birthYear = calendar.get(Calendar.YEAR);
        birthMonth = calendar.get(Calendar.MONTH) + 1;
        birthDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resource IDs turn off the close animation for every exit path, including
        // dingzuoSucc.
        overridePendingTransition(0, 0);
    }

    /**
     * The binding class attaches these six IDs. Both finish views simply close the screen.
     */
    @OnClick({R.id.tv_dz_finish, R.id.ll_dz_finish, R.id.et_dz_commit,R.id.et_dz_yir,R.id.et_dz_rq,R.id.et_dz_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dz_finish:
                finish();
                break;
            case R.id.ll_dz_finish:
                finish();
                break;
            case R.id.et_dz_commit:
                commitData();
                break;
            case R.id.et_dz_yir:
                // The list is empty when the request has not returned yet, when it failed, or when
                // the venue has no artists.
                if (yirenName.size() == 0) {
                    ToastUtil.showToast(DingzuoActivity.this, "暂无艺人");
                } else {
                    initNamePicker();
                    pvCustomOptions.show();
                }
                break;
            case R.id.et_dz_rq:
                // Rebuilding on every tap makes the dialog open at the last chosen month and day.
                initCustomTimePicker(birthYear,birthMonth,birthDay);
                pvCustomTime.show();
                break;
            case R.id.et_dz_time:
                initCustomTimePicker2(hours,mins,1);
                pvCustomTime2.show();
                break;
        }
    }

    /**
     * Checks the fields in form order and stops at the first empty one with a toast, so the
     * presenter is called only when all six have text. The artist check reads the field text, not
     * artistID.
     */
    private void commitData() {
        String yirname = etDzYir.getText().toString().trim();
        if (TextUtils.isEmpty(yirname)) {
            ToastUtil.showToast(this, "请选择艺人");
            return;
        }
        String username = etDzName.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtil.showToast(this, "请输入您的姓名");
            return;
        }
        String phone = etDzPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入您电话");
            return;
        }
        String rq = etDzRq.getText().toString().trim();
        if (TextUtils.isEmpty(rq)) {
            ToastUtil.showToast(this, "请选择期");
            return;
        }
        String time = etDzTime.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            ToastUtil.showToast(this, "时间");
            return;
        }
        String money = etDzMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showToast(this, "请输入金额");
            return;
        }
        // Values go out exactly as shown: date as "MM-dd", time as "HH:mm", amount as typed.
        mPresenter.dingzuoYir(artistID,username,phone,rq,time,money);
    }

    @Override
    public void dingzuoError(String msg) {
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void dingzuoSucc(String msg) {
        // Shows the server's message, then closes the form.
        ToastUtil.showToast(this,msg);
        finish();
    }

    /**
     * Copies the names in list order, so the picker positions line up with dataBean.
     */
    @Override
    public void yirenListSucc(List<YirenListBean.ResBean> bean) {
        dataBean = bean;
        for (int i = 0;i < bean.size();i++) {
            yirenName.add(bean.get(i).getArtistName());
        }
    }

    /**
     * Builds a one-column wheel over yirenName. Confirming position option1 takes the ID from
     * dataBean at the same index and shows that name.
     */
    private void initNamePicker() {

        //条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Only the first level is used; option2 and options3 are ignored.
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                artistID = String.valueOf(dataBean.get(option1).getArtistID());
                etDzYir.setText(yirenName.get(option1));

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // In this custom layout ll_finish closes without applying, and tv_finish confirms.
                final LinearLayout tvSubmit = (LinearLayout) v.findViewById(R.id.ll_finish);
                TextView mTitle = (TextView) v.findViewById(R.id.tv_title);
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                mTitle.setText("选择艺人");
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect with the current wheel position, so
                        // confirming must call it before dismissing.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setOutSideCancelable(true)
                .setContentTextSize(22)
                .setOutSideColor(0xCB000000)
                .setItemVisibleCount(7)
                .setBgColor(0xFF292929)
                .setTextColorCenter(0xFFFFFFFF)
                .setDividerColor(0xFF292929)
                .setTextColorOut(0xFF8D99B2).build();

        //条件选择器添加数据
        pvCustomOptions.setPicker(yirenName);

    }

    /**
     * The type flags show only the hour and minute columns. The picker opens at the stored hours
     * and mins, or at the current time when hours is 0. Confirming stores the time back and shows
     * it, for example "21:30".
     */
    private void initCustomTimePicker2(int hour, int min, int i) {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();
        if(hour != 0) {
            // Only hour and minute are on screen, so the year, month and day set here are never
            // shown.
            selectedDate.set(0, 0, 0, hour, min);
        }
        pvCustomTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // HOUR_OF_DAY is 0–23, so 9 PM is stored as 21 and shown as "21:00".
                hours = calendar.get(Calendar.HOUR_OF_DAY);
                mins = calendar.get(Calendar.MINUTE);
                etDzTime.setText(getTime2(date));
            }
        })
                .setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final LinearLayout tvSubmit = (LinearLayout) v.findViewById(R.id.ll_finish);
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView mTitle = (TextView) v.findViewById(R.id.tv_title);
                        mTitle.setText("选择时间");
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime2.dismiss();
                            }
                        });
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime2.returnData();
                                pvCustomTime2.dismiss();
                            }
                        });


                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentTextSize(22)
                .setOutSideColor(0xCB000000)
                .setItemVisibleCount(7)
                .setBgColor(0xFF292929)
                .setTextColorCenter(0xFFFFFFFF)
                .setDividerColor(0xFF292929)
                .setTextColorOut(0xFF8D99B2)
                .setItemVisibleCount(7)
                .build();
    }

    /**
     * Gives a 24-hour time with two-digit fields, for example 9:05 PM becomes "21:05". This exact
     * text is sent as the arrival time.
     */
    private String getTime2(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * The flags show only the month and day columns. The range runs from now to December 31 of the
     * given year, and the picker opens at year/month/day. Example: birthMonth 3 and day 15 give
     * set(year, 2, 15), which is March 15. Confirming updates birthMonth and birthDay but not
     * birthYear.
     */
    private void initCustomTimePicker(int year,int month,int day) {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(year,month - 1,day);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Because initData passes the current year, a date past this year's end cannot be chosen.
        endDate.set(year,Calendar.DECEMBER,31);
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                birthMonth = calendar.get(Calendar.MONTH) + 1;
                birthDay = calendar.get(Calendar.DAY_OF_MONTH);
                etDzRq.setText(getTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final LinearLayout tvSubmit = (LinearLayout) v.findViewById(R.id.ll_finish);
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView mTitle = (TextView) v.findViewById(R.id.tv_title);
                        mTitle.setText("选择日期");
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });


                    }
                })
                .setType(new boolean[]{false, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentTextSize(22)
                .setOutSideColor(0xCB000000)
                .setItemVisibleCount(7)
                .setBgColor(0xFF292929)
                .setTextColorCenter(0xFFFFFFFF)
                .setDividerColor(0xFF292929)
                .setTextColorOut(0xFF8D99B2)
                .setItemVisibleCount(7)
                .build();

    }
    /**
     * March 5 becomes "03-05". No year is included, and this text is what the booking sends as its
     * date.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        return format.format(date);
    }
}
