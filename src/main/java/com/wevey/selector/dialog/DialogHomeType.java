/*
 * Shows a centered filter dialog and reports the user's choices to a listener. The choices are a
 * type code ("0" or "1"), an age range from a two-thumb slider and a value from a single slider.
 * Builder gathers the context, the size fractions, the touch-outside flag, the initial type and
 * slider value, and the listener. Its build() runs the DialogHomeType constructor, which inflates
 * the layout, finds the views, sizes the window and then calls initDialog to apply the initial
 * state and attach listeners. The listeners update the shared fields type, ageStare and ageEnd,
 * which the complete button reads and passes on.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weavey.utils.ScreenSizeUtils;
import com.wevey.selector.dialog.utils.DoubleSlideSeekBar;

import java.util.List;

/**
 * The class is also the change listener of the single slider, so that slider's progress is
 * mirrored into tv_type_jl as plain digits.
 */
public class DialogHomeType implements SeekBar.OnSeekBarChangeListener {

    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;

    private TextView tv_type_whole;
    private TextView tv_type_xt;
    private TextView type_finish;

    private TextView tv_type_jl;
    private TextView tv_type_nl;
    private DoubleSlideSeekBar sb_type_nl;//年龄滑动条
    private SeekBar sb_type_jl;//距离滑动条jl
    private TextView tv_type_complete;


    /**
     * Optional callback that dismiss() runs before the dialog closes; null means no callback.
     */
    private OnFinishClickLister onFinishClickLister=null;
    /**
     * Selected type code. It starts at "0" and is the value the complete button reports.
     */
    private String type="0";
    /**
     * Age bounds reported by the complete button; they keep these defaults until the two-thumb
     * slider first calls onRange.
     */
    private String ageStare="18";
    private String ageEnd="25";
    /**
     * Every view is looked up before initDialog runs, because initDialog dereferences each one of
     * them.
     */
    public DialogHomeType(Builder mBuiler) {
        mBuilder = mBuiler;
        mDialog = new Dialog(mBuilder.getContext(), R.style.bottomDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_home_type, null);
        mDialog.setContentView(mDialogView);

        tv_type_jl=mDialogView.findViewById(R.id.tv_type_jl);
        tv_type_nl=mDialogView.findViewById(R.id.tv_type_nl);
        sb_type_nl=mDialogView.findViewById(R.id.sb_type_nl);
        sb_type_jl=mDialogView.findViewById(R.id.sb_type_jl);
        tv_type_whole=mDialogView.findViewById(R.id.tv_type_whole);
        tv_type_xt=mDialogView.findViewById(R.id.tv_type_xt);
        tv_type_complete=mDialogView.findViewById(R.id.tv_type_complete);
        type_finish=mDialogView.findViewById(R.id.type_finish);

        //通过父view设置Dialog的高
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext()).getScreenHeight() * mBuilder.getHeight()));

        //give dialog the view
        mDialog.setContentView(mDialogView);
        // The minimum height set just above uses the same fraction scheme as the width: a 2340 px
        // screen with the default 0.23 gives 538.2, which the int cast truncates to 538 px.
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, a 1080 px wide screen with the default 0.65 gives a 702 px wide window.
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext()).getScreenWidth() * mBuilder.getWidth()); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;//居中显示
        dialogWindow.setAttributes(lp);

        //处理dialog内逻辑
        initDialog(mBuiler);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // The complete button later reads this label text back as the reported value, so the shown
        // value and the reported value always match.
        tv_type_jl.setText(String.valueOf(i));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }



    /**
     * Both getJuli() and getXingqu() must be set on the builder. A null or non-integer juli makes
     * parseInt throw NumberFormatException, and a null xingqu makes equals throw
     * NullPointerException.
     */
    private void initDialog(Builder builder) {
        //触摸 外部 dialog是否消失
        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());


        // The listener is registered before setProgress below, so setting the initial progress
        // also updates tv_type_jl through onProgressChanged; the framework calls it only when the
        // value actually changes.
        sb_type_jl.setOnSeekBarChangeListener(this);//监听滑动条的变化
        //距离不超过100时作为滑动条的初始进度
        int juli = Integer.parseInt(builder.getJuli());
        // Values above 100 are ignored and the slider keeps its layout progress. For example,
        // "150" leaves the slider untouched, while "40" sets it to 40.
        if (juli <=100){
            sb_type_jl.setProgress(juli);
        }
        //设置初始选中的类型
        String xingqu = builder.getXingqu();

        // Only "0" and "1" highlight a view, and only the selected view is restyled here. Any
        // other string leaves type at "0" with neither option highlighted.
        if (xingqu.equals("0")){
            type="0";
            tv_type_whole.setBackgroundResource(R.drawable.dialog_jianbian_banyuan_ff3d5f_shape);
            tv_type_whole.setTextColor(mBuilder.getContext().getResources().getColor(R.color.white));
        }else if (xingqu.equals("1")){
            type="1";
            tv_type_xt.setBackgroundResource(R.drawable.dialog_jianbian_banyuan_ff3d5f_shape);
            tv_type_xt.setTextColor(mBuilder.getContext().getResources().getColor(R.color.white));
        }


        sb_type_nl.setOnRangeListener(new DoubleSlideSeekBar.onRangeListener() {
            @Override
            public void onRange(float left, float right) {
                // Each float thumb position is rounded to a whole number, so 18.6 becomes "19" and
                // both the label and the reported bounds are integer strings.
                ageStare= String.format("%.0f",left);
                ageEnd= String.format("%.0f",right) ;
                tv_type_nl.setText(ageStare+"-"+ageEnd);
            }
        });

        // The two type options act as a radio pair. Each click sets type and restyles both views,
        // so exactly one of them looks selected afterwards.
        tv_type_whole.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type="0";
                tv_type_whole.setBackgroundResource(R.drawable.dialog_jianbian_banyuan_ff3d5f_shape);
                tv_type_xt.setBackgroundResource(R.drawable.dialog_banyuan_xian_3e3d3e_shape);
                tv_type_whole.setTextColor(mBuilder.getContext().getResources().getColor(R.color.white));
                tv_type_xt.setTextColor(mBuilder.getContext().getResources().getColor(R.color.dialog_3E3D3E));
            }
        });

        tv_type_xt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type="1";
                tv_type_whole.setBackgroundResource(R.drawable.dialog_banyuan_xian_3e3d3e_shape);
                tv_type_xt.setBackgroundResource(R.drawable.dialog_jianbian_banyuan_ff3d5f_shape);

                tv_type_whole.setTextColor(mBuilder.getContext().getResources().getColor(R.color.dialog_3E3D3E));
                tv_type_xt.setTextColor(mBuilder.getContext().getResources().getColor(R.color.white));
            }
        });
        tv_type_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open after this call. The listener receives the dialog, the
                // clicked view, the two age bounds, the current slider label text and the type,
                // and it must dismiss the dialog itself if needed.
                if (mBuilder.getZhaopianListener() != null) {
                    mBuilder.getZhaopianListener().clickTypeButton(DialogHomeType.this, tv_type_complete,ageStare,ageEnd,tv_type_jl.getText().toString(),type);
                }
            }
        });

        type_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This goes through dismiss() rather than mDialog.dismiss() so that the finish
                // callback runs.
                dismiss();
            }
        });

    }


    public void show() {
        mDialog.show();
    }

    /**
     * The callback runs first, then the dialog closes. Closing by touching outside the dialog
     * calls the Dialog directly and bypasses this method, so it never triggers the callback.
     */
    public void dismiss() {
        if (onFinishClickLister != null) {
            onFinishClickLister.onItemClick();
        }
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }


    public void setOnFinishClickLister(OnFinishClickLister onFinishClickLister) {
        this.onFinishClickLister = onFinishClickLister;
    }

    public interface OnFinishClickLister{
        void onItemClick();
    }

    /**
     * Height and width are fractions of the screen size, defaulting to 0.23 and 0.65.
     * Touch-outside dismissal defaults to on and the listener to null, while xingqu and juli have
     * no defaults.
     */
    public static class Builder {

        private Context mContext;

        private boolean isTouchOutside;

        private DialogInterface.OnHomeTypeClickListener<DialogHomeType> zhaopianListener;

        private float height;
        private float width;
        private String xingqu;
        private String juli;
        private List<String> lists;
        public Builder(Context context) {
            this.mContext = context;

            this.isTouchOutside = true;

            this.zhaopianListener = null;

            this.height = 0.23f;
            this.width = 0.65f;

        }
        public Context getContext() {
            return mContext;
        }

        public String getXingqu() {
            return xingqu;
        }

        public Builder setXingqu(String xingqu) {
            this.xingqu = xingqu;
            return this;
        }

        public String getJuli() {
            return juli;
        }

        public Builder setJuli(String juli) {
            this.juli = juli;
            return this;
        }

        public List<String> getLists() {
            return lists;
        }

        public Builder setLists(List<String> lists) {
            this.lists = lists;
            return this;
        }




        public Builder setOnclickListener(DialogInterface.OnHomeTypeClickListener<DialogHomeType> zhaopianListener) {
            this.zhaopianListener = zhaopianListener;
            return this;
        }

        public DialogInterface.OnHomeTypeClickListener<DialogHomeType> getZhaopianListener() {
            return zhaopianListener;
        }

        public boolean isTouchOutside() {
            return isTouchOutside;
        }

        public Builder setCanceledOnTouchOutside(boolean isOutside) {
            isTouchOutside = isOutside;
            return this;
        }

        public float getHeight() {
            return height;
        }

        public Builder setHeight(float val) {
            height = val;
            return this;
        }

        public float getWidth() {
            return width;
        }

        public Builder setWidth(float val) {
            width = val;
            return this;
        }



        public DialogHomeType build() {
            return new DialogHomeType(this);
        }

    }
}
