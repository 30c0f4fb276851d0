/*
 * Screen for entering a new delivery address: the user types a consignee, phone and street
 * details, picks province, city and area from a three-level wheel, and may switch the default
 * flag. Region data is read from province.json on a background thread started in initData. That
 * thread flattens it into three parallel lists, and the picker reads them by index. Submit checks
 * the fields, disables the button and passes every value to the presenter. The presenter answers
 * with addAddressSucc or addAddressError, and only the error path turns the button back on.
 */
package com.evrilix.smallnail.activitymy.dzgl.add;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.JsonBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.GetJsonDataUtil;
import com.evrilix.smallnail.utils.OnInputChangeListener;
import com.evrilix.smallnail.utils.SystemKeyboard;
import com.evrilix.smallnail.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddAddressActivity extends BaseAvtivity<AddAddressContract.IPresenter> implements AddAddressContract.IView {
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.et_add_shr)
    EditText etAddShr;
    @BindView(R.id.et_add_phone)
    EditText etAddPhone;
    @BindView(R.id.et_add_ress)
    EditText etAddRess;
    @BindView(R.id.et_add_details)
    EditText etAddDetails;
    @BindView(R.id.iv_add_mor)
    ImageView ivAddMor;
    @BindView(R.id.ll_add_shr)
    LinearLayout ll_add_shr;
    @BindView(R.id.but_qd)
    Button but_qd;
    /**
     * Sent as the isDefault value: "1" while the default switch is on, "0" otherwise; the
     * ll_add_mor click flips it together with the icon.
     */
    private String isDefau = "0";//是否设置默认地址

    /**
     * Provinces in file order; the other two lists are indexed in step with it, so
     * options2Items.get(i) holds the cities of province i and options3Items.get(i).get(j) holds
     * the areas of city j in that province.
     */
    private List<JsonBean.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonBean.DataBean.SonsBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean.DataBean.SonsBeanX.SonsBean>>> options3Items = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;
    /**
     * The region ids and names stay null until a picker selection sets them, and are then sent
     * exactly as stored.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String shengName;
    private String shiName;
    private String quName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected AddAddressContract.IPresenter createPresenter(IBaseView view) {
        return new AddAddressPresenter(this);
    }

    @Override
    public void initView() {
        FullScreen.setInputMode(this);
        tvBassTitle.setText(getString(R.string.title_add_address2));
        // The clear icon appears as soon as the consignee field has text; this listener never
        // hides it, that is done by the icon's own click, which also empties the field.
        etAddShr.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    ll_add_shr.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Background parse thread; its isAlive state is what keeps the address picker from opening
     * before the option lists are filled.
     */
    private Thread thread;

    @Override
    public void initData() {
        //子线程中解析省市区数据
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });
        thread.start();
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_add_shr, R.id.et_add_ress, R.id.ll_add_mor, R.id.but_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_mor:
                // Starting from "0", one tap shows the open icon and stores "1"; a second tap
                // restores the closed icon and "0".
                if (isDefau.equals("1")) {
                    ivAddMor.setImageResource(R.mipmap.set_close);
                    isDefau="0";
                } else {
                    ivAddMor.setImageResource(R.mipmap.set_open);
                    isDefau="1";
                }
                break;
            case R.id.et_add_ress:
                //关闭键盘
                SystemKeyboard.hideInput(this);
                // While parsing is still running, the tap only hides the keyboard; the user has to
                // tap again after the thread ends to get the picker.
                if (thread.isAlive()) {
                    break;
                }
                // A new picker is built on every tap, from the option lists once parsing has
                // finished.
                addressOptionPicker();
                pvCustomOptions.show();
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_add_shr:
                etAddShr.getText().clear();
                ll_add_shr.setVisibility(View.GONE);
                break;
            case R.id.but_qd:
                //添加
                addCommit();
                break;
        }
    }

    /**
     * Checks consignee, phone, chosen region and details in that order and stops at the first
     * empty one with a toast; values are trimmed, so a field holding only spaces counts as empty.
     */
    private void addCommit() {
        String shr = etAddShr.getText().toString().trim();
        if (TextUtils.isEmpty(shr)) {
            ToastUtil.showToast(this, "请输入收货人");
            return;
        }

        String phone = etAddPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号码");
            return;
        }

        String toString = etAddRess.getText().toString().trim();
        if (TextUtils.isEmpty(toString)) {
            ToastUtil.showToast(this, "请选择地址");
            return;
        }

        String details = etAddDetails.getText().toString().trim();
        if (TextUtils.isEmpty(details)) {
            ToastUtil.showToast(this, "请输入详细地址");
            return;
        }
        // Disabled so repeated taps cannot send the same address again while the request is
        // pending; addAddressError enables it again, while success closes the screen.
        but_qd.setEnabled(false);
        mPresenter.addAddress(provinceId, cityId, areaId, details, shr, phone, isDefau,shengName,shiName,quName);
    }

    @Override
    public void addAddressError(String msg) {
        ToastUtil.showToast(this, msg);
        but_qd.setEnabled(true);
    }

    @Override
    public void addAddressSucc() {
        ToastUtil.showToast(this, "添加成功");

        // Sets result code 1209 with one extra before finishing, which the starting screen
        // receives if it launched this one for a result.
        Intent intent=new Intent();
        intent.putExtra("fdf","fdsa");
        setResult(1209,intent);

        finish();
    }

    private void addressOptionPicker() {
        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Turns the three wheel positions into names and ids: for positions (2, 0, 3) it takes
            // province 2, that province's first city and that city's fourth area, writes the three
            // names joined with no separator into the address field, and stores the three ids as
            // strings.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                shengName = options1Items.get(options1).getPickerViewText();
                shiName = options2Items.get(options1).get(options2).getPickerViewText();
                quName = options3Items.get(options1).get(options2).get(options3).getPickerViewText();
                etAddRess.setText(shengName + shiName + quName);

                provinceId = String.valueOf(options1Items.get(options1).getArea_id());
                cityId = String.valueOf(options2Items.get(options1).get(options2).getArea_id());
                areaId = String.valueOf(options3Items.get(options1).get(options2).get(options3).getArea_id());
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout ll_finish = v.findViewById(R.id.ll_finish);
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("选择地址");
                        //取消按钮
                        ll_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });

                        //确定按钮
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel positions to the select
                                // listener above before the picker closes; the cancel control
                                // closes without it, so earlier choices stay unchanged.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .isDialog(false)
                .setOutSideCancelable(true)
                .setContentTextSize(20)
                .setBgColor(0xFF292929)
                .setItemVisibleCount(7)
                .setTextColorCenter(0xFFffffff)
                .setDividerColor(0xFF292929)
                .setTextColorOut(0xFF8D99B2)
                .build();

        // The three lists must share the province and city indexing built in initJsonData, or the
        // nested lookups in the select callback would point at the wrong entries.
        pvCustomOptions.setPicker(options1Items, options2Items, options3Items);
    }

    /**
     * 读取省市区的文件，然后转换为实体
     */
    private void initJsonData() {
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        //用Gson 转成实体
        JsonBean jsonBean = parseData(JsonData);
        List<JsonBean.DataBean> data = jsonBean.getData();
        // Runs on the parse thread and only appends to the option lists; nothing clears them
        // first, so it relies on running once per activity.
        options1Items.addAll(data);
        //二级
        for (int i = 0; i < data.size(); i++) {
            // For each province, one list of its cities goes into options2Items and one list of
            // per-city area lists goes into options3Items, so all three outer lists end up the
            // same size.
            ArrayList<JsonBean.DataBean.SonsBeanX> listChildC = new ArrayList<>();
            ArrayList<ArrayList<JsonBean.DataBean.SonsBeanX.SonsBean>> Child3CList = new ArrayList<>();
            for (int z = 0; z < data.get(i).getSons().size(); z++) {
                listChildC.add(data.get(i).getSons().get(z));
                ArrayList<JsonBean.DataBean.SonsBeanX.SonsBean> list3C = new ArrayList<>();
                for (int x = 0; x < data.get(i).getSons().get(z).getSons().size(); x++) {
                    list3C.add(data.get(i).getSons().get(z).getSons().get(x));
                }
                Child3CList.add(list3C);
            }
            options2Items.add(listChildC);
            options3Items.add(Child3CList);
        }
    }

    //Gson 解析
    public JsonBean parseData(String result) {
        JsonBean jsonBean = new JsonBean();
        // On any exception the stack trace is printed and the freshly constructed, unfilled
        // JsonBean is returned in place of parsed data.
        try {
            // The text is first parsed with JSONObject and serialized again, and only then mapped
            // onto JsonBean by Gson.
            JSONObject jsonObject = new JSONObject(result.toString());
            Gson gson = new Gson();
            return jsonBean = gson.fromJson(jsonObject.toString(), JsonBean.class);
        } catch (Exception ex) {//异常处理代码
            ex.printStackTrace();
        }
        return jsonBean;
    }
}
