package com.evrilix.smallnail.activityhome.shop.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class ShopCardActivity_ViewBinding implements Unbinder {
  private ShopCardActivity target;

  private View viewTvBassContent;

  private View viewButCard;

  private View viewLlBassBack;

  private View viewLlCardAll;

  @UiThread
  public ShopCardActivity_ViewBinding(ShopCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCardActivity_ViewBinding(final ShopCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvBassTitle = Utils.findRequiredViewAsType(source, R.id.tv_bass_title, "field 'tvBassTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bass_content, "field 'tvBassContent' and method 'onViewClicked'");
    target.tvBassContent = Utils.castView(view, R.id.tv_bass_content, "field 'tvBassContent'", TextView.class);
    viewTvBassContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardRecycle = Utils.findRequiredViewAsType(source, R.id.card_recycle, "field 'cardRecycle'", RecyclerView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.ivCardAll = Utils.findRequiredViewAsType(source, R.id.iv_card_all, "field 'ivCardAll'", ImageView.class);
    target.llCardMoney = Utils.findRequiredViewAsType(source, R.id.ll_card_money, "field 'llCardMoney'", LinearLayout.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_card, "field 'butCard' and method 'onViewClicked'");
    target.butCard = Utils.castView(view, R.id.but_card, "field 'butCard'", TextView.class);
    viewButCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    viewLlBassBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_all, "method 'onViewClicked'");
    viewLlCardAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBassTitle = null;
    target.tvBassContent = null;
    target.cardRecycle = null;
    target.tvCardNo = null;
    target.ivCardAll = null;
    target.llCardMoney = null;
    target.tvCardMoney = null;
    target.butCard = null;

    viewTvBassContent.setOnClickListener(null);
    viewTvBassContent = null;
    viewButCard.setOnClickListener(null);
    viewButCard = null;
    viewLlBassBack.setOnClickListener(null);
    viewLlBassBack = null;
    viewLlCardAll.setOnClickListener(null);
    viewLlCardAll = null;
  }
}
