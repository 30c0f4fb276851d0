/*
 * Lists delivery addresses in a RecyclerView, one row per entry of the list given to the
 * constructor. Each row shows consignee, phone, full address and a default-address label, with its
 * views bound by Butter Knife in MoreViewHolder. Three separate listeners receive taps: the label
 * reports the address ID as a string, the edit text reports the whole address entry, and the row
 * itself reports its position. All three start as null and are set through their setters.
 */
package com.evrilix.smallnail.adapter.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;

import java.util.List;

/**
 * Declared on the raw adapter type, so onBindViewHolder casts each holder to MoreViewHolder, the
 * only holder type this adapter creates.
 */
public class ReceivingAddressAdapter extends RecyclerView.Adapter {


    private Context context;
    private List<RectivingAddressBean.ResBean> dataBean;
    private OnDefaultClickLister onDefaultClickLister;
    private OnEditClickLister onEditClickLister;
   private OnItemClickLister onItemClickLister;

    private final LayoutInflater mLayoutInflater;

    public ReceivingAddressAdapter(Context context, List<RectivingAddressBean.ResBean> dataBean) {
        this.onDefaultClickLister = null;
        this. onEditClickLister=null;
        this.onItemClickLister= null;
        this.context = context;
        this.dataBean = dataBean;
        // One inflater is made from the context here and reused for every row.
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recycleview_receiving_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreviewHolder = (MoreViewHolder) holder;

        RectivingAddressBean.ResBean bean = dataBean.get(position);
        moreviewHolder.tvReceItemName.setText(bean.getConsignee());
        moreviewHolder.tvReceItemPhone.setText(bean.getMobile());
        // The parts are joined with no separator, so province "X", city "Y", area "Z" and address
        // "10" show as "XYZ10".
        moreviewHolder.tvReceItemAddress.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());

        // Only an isDefault of exactly 1 counts as the default; any other value gets the outlined
        // set-as-default style. Both branches set text, color and background because rows are
        // recycled, and a reused row would otherwise keep the previous entry's look.
        if (bean.getIsDefault() == 1) {
            moreviewHolder.tvReceItemType.setText("默认地址");
            moreviewHolder.tvReceItemType.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            moreviewHolder.tvReceItemType.setBackgroundResource(R.drawable.banyuan_f42ab3_bg_shape);

        } else {
            moreviewHolder.tvReceItemType.setText("设为默认地址");
            moreviewHolder.tvReceItemType.setTextColor(context.getResources().getColor(R.color.color_F42AB3));

            moreviewHolder.tvReceItemType.setBackgroundResource(R.drawable.banyuan_xian_f42ab3_bg_shape);
        }

        moreviewHolder.tvReceItemType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The address ID is sent as text, not the row position.
                onDefaultClickLister.onItemClick(v, String.valueOf(bean.getAddressID()));
            }
        });

        moreviewHolder.tvReceItemEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hands over the whole entry, so the listener receives every field of the address.
                onEditClickLister.onItemClick(v, bean);
            }
        });

        moreviewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is the one captured when this row was bound.
                onItemClickLister.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    /**
     * Holds the row's five text views, filled in by ButterKnife.bind when the holder is created.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_rece_item_name)
        TextView tvReceItemName;
        @BindView(R.id.tv_rece_item_phone)
        TextView tvReceItemPhone;
        @BindView(R.id.tv_rece_item_type)
        TextView tvReceItemType;
        @BindView(R.id.tv_rece_item_address)
        TextView tvReceItemAddress;
        @BindView(R.id.tv_rece_item_edit)
        TextView tvReceItemEdit;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnDefaultClickLister(OnDefaultClickLister onDefaultClickLister) {
        this.onDefaultClickLister = onDefaultClickLister;
    }

    public interface OnDefaultClickLister {
        void onItemClick(View view, String pos);
    }

    public void setOnEditClickLister(OnEditClickLister onEditClickLister) {
        this.onEditClickLister = onEditClickLister;
    }

    public interface OnEditClickLister {
        void onItemClick(View view, RectivingAddressBean.ResBean pos);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int pos);
    }



}
