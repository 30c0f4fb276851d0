/*
 * Shows a city picker. A worker thread reads the bundled province.json asset, parses it with Gson
 * into a JsonBean, and hands its data list to ChoiseAddressAdapter on the main thread. A tap on an
 * item returns the chosen name to the caller through setResult and closes the screen. The back
 * control just closes the screen.
 */
package com.evrilix.smallnail.activityhome.choiseaddress;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.home.ChoiseAddressAdapter;
import com.evrilix.smallnail.bean.JsonBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.GetJsonDataUtil;
import com.evrilix.smallnail.view.MyRecyclerView;

import java.util.List;

import org.json.JSONObject;

public class ChoiseAddressActivity extends AppCompatActivity{
    private ChoiseAddressAdapter adapter;
    @BindView(R.id.choise_recycler)
    MyRecyclerView choiseRecycler;
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        setContentView(R.layout.activity_choise_address);
        ButterKnife.bind(this);
        tvBassTitle.setText("选择城市");
        //解析数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        }).start();

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        choiseRecycler.setLayoutManager(layoutManager2);
        choiseRecycler.setHasFixedSize(true);
        choiseRecycler.setNestedScrollingEnabled(false);
        adapter = new ChoiseAddressAdapter(this);
        choiseRecycler.setAdapter(adapter);

        // The caller must read result code 1205 and the "shi_name" extra. Leaving by the back
        // control sets no result, so the caller gets Android's default canceled result.
        adapter.setOnChoiceClickLister(new ChoiseAddressAdapter.OnChoiceClickLister() {
            @Override
            public void onItemClick(View view, int position, String name) {
                Intent intent = new Intent();
                intent.putExtra("shi_name", name);
                setResult(1205,intent);
                finish();
            }
        });


    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    private void initJsonData() {
        String JsonData = new GetJsonDataUtil().getJson(ChoiseAddressActivity.this, "province.json");

        JsonBean jsonBean = parseData(JsonData);//用Gson 转成实体

        final List<JsonBean.DataBean> data = jsonBean.getData();



        // Posting to the main looper keeps adapter access on the UI thread. It also makes this run
        // only after onCreate has returned, so adapter is already assigned even if parsing
        // finishes first.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.setData(data);
            }
        });
    }





    /**
     * The text goes through org.json first and then through Gson on the re-serialized form. On any
     * failure it prints the stack trace and returns the freshly built JsonBean, so callers get a
     * bean rather than null.
     */
    public JsonBean parseData(String result) {//Gson 解析
        JsonBean jsonBean = new JsonBean();
        try {
            JSONObject data = new JSONObject(result);
            Gson gson = new Gson();
            jsonBean = gson.fromJson(data.toString(), JsonBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonBean;
    }
}
