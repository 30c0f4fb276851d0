/*
 * Edits or deletes one saved delivery address. initData fills the form from the address passed in
 * the launching intent, while initView starts a background thread that parses a
 * province/city/district JSON file into three index-aligned lists for a wheel picker. Picking a
 * region overwrites the names and ids loaded from the intent, and the default toggle flips isDefau
 * between "1" and "0". Confirm and delete go through the presenter, which calls back
 * editAddressSucc, delAddressSucc or editAddressError; both success paths set the same result code
 * and finish the screen.
 */
package com.evrilix.smallnail.activitymy.dzgl.edit;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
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
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.GetJsonDataUtil;
import com.evrilix.smallnail.utils.OnInputChangeListener;
import com.evrilix.smallnail.utils.SystemKeyboard;
import com.evrilix.smallnail.utils.ToastUtil;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogTipLeftRight;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EditAddressActivity extends BaseAvtivity<EditAddressContract.IPresenter> implements EditAddressContract.IView {

    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.et_edit_shr)
    EditText etEditShr;
    @BindView(R.id.et_edit_phone)
    EditText etEditPhone;
    @BindView(R.id.et_edit_ress)
    EditText etEditRess;
    @BindView(R.id.et_edit_details)
    EditText etEditDetails;
    @BindView(R.id.iv_edit_mor)
    ImageView ivEditMor;
    @BindView(R.id.ll_add_shr)
    LinearLayout ll_add_shr;

    /**
     * Sent unchanged with both the edit and delete requests; it is the numeric id from the intent
     * bean turned into a string.
     */
    private String addressId;
    /**
     * 是否设置为默认地址
     * 传1表示设置为默认地址，其他不是默认地址
     */
    private String isDefau;
    /**
     * Rebuilt on every tap of the region field, so it is loaded with the lists as they stand at
     * that moment.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Picker data filled by initJsonData: index i of options1Items is a province,
     * options2Items.get(i) holds its cities, and options3Items.get(i).get(j) holds the districts
     * of city j, so one triple of wheel positions addresses all three lists.
     */
    private List<JsonBean.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonBean.DataBean.SonsBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean.DataBean.SonsBeanX.SonsBean>>> options3Items = new ArrayList<>();
    /**
     * Parser thread; the region field ignores taps while it is still alive, so the picker is not
     * built while the lists are being filled.
     */
    private Thread thread;
    /**
     * Region ids and names start as the values from the intent and are replaced only when a picker
     * selection is confirmed, so saving without opening the picker resends the original region.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    //省市区
    private String shengName, shiName, quName;

    /**
     * 获取布局id
     *
     * @return resId
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }


    /**
     * 创建Presenter
     *
     * @return Presenter的实例
     */
    @Override
    protected EditAddressContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new EditAddressPresenter(this);
    }

    /**
     * 初始化布局
     */
    @Override
    public void initView() {
        FullScreen.setInputMode(this);
        tvBassTitle.setText(getString(R.string.title_edit_address));
        // Shows the clear button once the consignee field has text; it is hidden again only by
        // tapping that button, not by deleting the text by hand.
        etEditShr.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    ll_add_shr.setVisibility(View.VISIBLE);
                }
            }
        });
        // Parsing runs off the UI thread; nothing waits for it, and onViewClicked checks isAlive()
        // before using the results.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 在子线程中解析省市区数据
                initJsonData();
            }
        });
        thread.start();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        // The caller must put a ResBean under "edit_addre_con"; every form field and id below is
        // read from it.
        RectivingAddressBean.ResBean resBean = (RectivingAddressBean.ResBean) intent.getSerializableExtra("edit_addre_con");
        //地址id
        addressId = String.valueOf(resBean.getAddressID());
        etEditShr.setText(resBean.getConsignee());
        etEditPhone.setText(resBean.getMobile());
        etEditDetails.setText(resBean.getAddress());
        // The three names are joined with no separator, matching what the picker writes back on
        // selection.
        etEditRess.setText(resBean.getProvince() + resBean.getCity() + resBean.getArea());
        shengName = resBean.getProvince();
        shiName = resBean.getCity();
        quName = resBean.getArea();

        provinceId = resBean.getProvinceID();
        cityId = resBean.getCityID();
        areaId = resBean.getAreaID();

        /**
         * 是否设置为默认地址
         * 传1表示设置为默认地址，其他不是默认地址
         */
        if (resBean.getIsDefault() == 1) {
            isDefau = "1";
            ivEditMor.setImageResource(R.mipmap.set_open);
        } else {
            isDefau = "0";
            ivEditMor.setImageResource(R.mipmap.set_close);
        }
    }

    @OnClick({R.id.ll_bass_back, R.id.et_edit_ress, R.id.ll_edit_mor, R.id.but_edit_qd,
            R.id.but_edit_del, R.id.ll_add_shr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_edit_mor:
                // Toggles the flag and its icon together, e.g. "1" with set_open becomes "0" with
                // set_close, and a second tap restores both.
                if (isDefau.equals("1")) {
                    isDefau = "0";
                    ivEditMor.setImageResource(R.mipmap.set_close);

                } else {
                    isDefau = "1";
                    ivEditMor.setImageResource(R.mipmap.set_open);
                }
                break;
            case R.id.et_edit_ress:
                //软键盘隐藏掉
                SystemKeyboard.hideInput(this);
                // While parsing is still running the tap does nothing; the user has to tap again
                // after it finishes.
                if (thread.isAlive()) {
                    break;
                }
                // A new picker is built and loaded with the current lists before every show.
                addressOptionPicker();
                pvCustomOptions.show();
                break;
            case R.id.ll_add_shr:
                //清除输入框中的文字
                etEditShr.getText().clear();
                ll_add_shr.setVisibility(View.GONE);
                break;
            case R.id.ll_bass_back:
                //返回
                finish();
                break;
            case R.id.but_edit_qd:
                editCommit();
                break;
            case R.id.but_edit_del:
                // Delete asks for confirmation first; only the dialog's right button sends the
                // request.
                setShouh();
                break;
            default:
                break;

        }
    }

    /**
     * 提示是否删除
     */
    private void setShouh() {
        new DialogTipLeftRight.Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentText("是否删除收货地址?")
                .setTitle("提示")
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipLeftRight>() {
                    @Override
                    public void clickLeftButton(DialogTipLeftRight dialog, View view) {
                        //取消
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipLeftRight dialog, View view) {
                        //确定
                        mPresenter.delAddress(addressId);
                        // Dismissed right after sending; the outcome arrives later through
                        // delAddressSucc or editAddressError.
                        dialog.dismiss();
                    }
                }).build().show();
    }

    /**
     * 编辑提交
     */
    private void editCommit() {
        String shrName = etEditShr.getText().toString().trim();
        // Checks run in field order (consignee, phone, detailed address) and stop at the first
        // empty one with a toast; phone format and region are not checked here.
        if (TextUtils.isEmpty(shrName)) {
            ToastUtil.showToast(this, "请输入收货人");
            return;
        }
        String phone = etEditPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号码");
            return;
        }
        String ressAll = etEditDetails.getText().toString().trim();
        if (TextUtils.isEmpty(ressAll)) {
            ToastUtil.showToast(this, "请输入详细地址");
            return;
        }
        // isDefau is sent as "1" or "0"; region ids and names come from initData or from the last
        // confirmed picker selection.
        mPresenter.editAddress(addressId, provinceId, cityId, areaId, ressAll, shrName, phone, isDefau, shengName, shiName, quName);
    }

    /**
     * 编辑失败
     *
     * @param msg 失败msg
     */
    @Override
    public void editAddressError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * 编辑成功
     */
    @Override
    public void editAddressSucc() {
        ToastUtil.showToast(this, "编辑成功");
        Intent intent = new Intent();
        intent.putExtra("Sdad", "fda");
        // Edit success sets result code 1209 with one string extra, then closes the screen.
        setResult(1209, intent);
        finish();
    }

    /**
     * 删除成功
     */
    @Override
    public void delAddressSucc() {
        ToastUtil.showToast(this, "删除成功");
        Intent intent = new Intent();
        intent.putExtra("fsf", "fda");
        // Same result code as editAddressSucc; only the extra's key differs.
        setResult(1209, intent);
        finish();
    }

    /**
     * 地址选择器
     */
    private void addressOptionPicker() {
        // The listener receives three wheel positions and resolves them through the aligned lists,
        // e.g. positions (2, 0, 3) give province options1Items[2], city options2Items[2][0] and
        // district options3Items[2][0][3]; names and area ids are both read from those same three
        // items.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                shengName = options1Items.get(options1).getPickerViewText();
                shiName = options2Items.get(options1).get(option2).getPickerViewText();
                String tx = options3Items.get(options1).get(option2).get(options3).getPickerViewText();
                quName = tx;
                etEditRess.setText(shengName + shiName + quName);
                provinceId = String.valueOf(options1Items.get(options1).getArea_id());
                cityId = String.valueOf(options2Items.get(options1).get(option2).getArea_id());
                areaId = String.valueOf(options3Items.get(options1).get(option2).get(options3).getArea_id());
            }
        })


                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the picker's own buttons, so cancel and
                        // confirm are wired here by hand.
                        LinearLayout ivCancel = v.findViewById(R.id.ll_finish);
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("选择地址");

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });


                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData() passes the current wheel positions to the select
                                // listener above before the picker closes; cancel skips it, so the
                                // earlier region stays.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .isDialog(false)
                .setOutSideCancelable(true)
                .setContentTextSize(20)
                .setItemVisibleCount(7)
                .setBgColor(0xFF292929)
                .setTextColorCenter(0xFFFFFFFF)
                .setDividerColor(0xFF292929)
                .setTextColorOut(0xFF8D99B2)
                .build();
        // The lists are given as linked data, so the city and district wheels follow the selected
        // province and city.
        pvCustomOptions.setPicker(options1Items, options2Items, options3Items);

    }

    private void initJsonData() {//解析数据

        // Reads the text of "province.json" through GetJsonDataUtil, then converts it to a
        // JsonBean.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取json文件数据

        JsonBean jsonBean = parseData(JsonData);//用Gson 转成实体

        List<JsonBean.DataBean> dataBeans = jsonBean.getData();

        JsonBean.DataBean dataBean = dataBeans.get(0);

        List<JsonBean.DataBean.SonsBeanX> sonsBeanList = dataBean.getSons();

        // Provinces go in first; the loops below then append one city list and one district list
        // per province in the same order, keeping the indexes aligned.
        options1Items.addAll(dataBeans);//添加省份数据

        //添加城市数据
        for (int i = 0; i < dataBeans.size(); i++) {
            ArrayList<JsonBean.DataBean.SonsBeanX> options2Item = new ArrayList<>();
            ArrayList<ArrayList<JsonBean.DataBean.SonsBeanX.SonsBean>> options3Functions = new ArrayList<>();

            // For each city j, its districts are copied into a fresh list so
            // options3Items.get(i).get(j) lines up with options2Items.get(i).get(j).
            for (int j = 0; j < dataBeans.get(i).getSons().size(); j++) {
                JsonBean.DataBean.SonsBeanX sonsBean = dataBeans.get(i).getSons().get(j);
                options2Item.add(sonsBean);
                //给区县循环
                ArrayList<JsonBean.DataBean.SonsBeanX.SonsBean> items = new ArrayList<>();
                for (int l = 0; l < dataBeans.get(i).getSons().get(j).getSons().size(); l++) {
                    items.add(dataBeans.get(i).getSons().get(j).getSons().get(l));
                }
                options3Functions.add(items);

            }
            options2Items.add(options2Item);
            options3Items.add(options3Functions);
        }
    }

    public JsonBean parseData(String result) {//Gson 解析
        JsonBean jsonBean = new JsonBean();
        try {

            // The string passes through JSONObject first, so malformed JSON throws here; on any
            // exception the empty JsonBean created above is returned instead.
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            jsonBean = gson.fromJson(jsonObject.toString(), JsonBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonBean;
    }
}
