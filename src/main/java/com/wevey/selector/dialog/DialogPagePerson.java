/*
 * Shows a centered dialog with three option views, each forwarding its click to its own listener
 * method, and two views that only close it. Builder holds the context, the size fractions, the
 * touch-outside flag and the listener. Its build() runs the DialogPagePerson constructor, which
 * inflates the layout, finds the views and sizes the window to fractions of the screen. The
 * constructor then calls initDialog to attach click handlers. Callers must call show() after
 * building for the dialog to appear.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weavey.utils.ScreenSizeUtils;

public class DialogPagePerson {


    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;

    private TextView tv_upload_jb;
    private TextView tv_upload_lh;
    private TextView tv_upload_lyl;
    private TextView tv_upload_qx;
    private TextView upload_finish;



    /**
     * Sizing works as follows: the width is the screen width times the width fraction (1080 × 0.65
     * = 702 px), and the view's minimum height is the screen height times the height fraction,
     * truncated to an int.
     */
    public DialogPagePerson(Builder mBuiler) {
        mBuilder = mBuiler;
        mDialog = new Dialog(mBuilder.getContext(), R.style.bottomDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_page_person, null);
        mDialog.setContentView(mDialogView);

        tv_upload_jb=mDialogView.findViewById(R.id.tv_upload_jb);
        tv_upload_lh=mDialogView.findViewById(R.id.tv_upload_lh);
        tv_upload_lyl=mDialogView.findViewById(R.id.tv_upload_lyl);
        tv_upload_qx=mDialogView.findViewById(R.id.tv_upload_qx);
        upload_finish=mDialogView.findViewById(R.id.upload_finish);

        //通过父view设置Dialog的高
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext()).getScreenHeight() * mBuilder.getHeight()));

        //give dialog the view
        mDialog.setContentView(mDialogView);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext()).getScreenWidth() * mBuilder.getWidth()); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;//居中显示
        dialogWindow.setAttributes(lp);

        //处理dialog内逻辑
        initDialog(mBuiler);
    }


    /**
     * Each handler fetches the listener from the builder at click time. A listener set on the same
     * Builder after build() therefore still takes effect, and a null listener makes the option
     * views do nothing.
     */
    private void initDialog(Builder builder) {
        //触摸 外部 dialog是否消失
        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());

        //设置点击事件相关
        tv_upload_jb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option clicks do not close the dialog. The listener receives the dialog so it
                // can dismiss it after handling the choice.
                if (mBuilder.getZhaopianListener() != null) {
                    mBuilder.getZhaopianListener().clickTopButton(DialogPagePerson.this, tv_upload_jb);
                }
            }
        });

        tv_upload_lh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBuilder.getZhaopianListener() != null) {
                    mBuilder.getZhaopianListener().clickZhongButton(DialogPagePerson.this, tv_upload_lh);
                }
            }
        });
        tv_upload_lyl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBuilder.getZhaopianListener() != null) {
                    mBuilder.getZhaopianListener().clickBottomButton(DialogPagePerson.this, tv_upload_lyl);
                }
            }
        });


        tv_upload_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both this view and upload_finish close the dialog without notifying the
                // listener.
                dismiss();
            }
        });

        upload_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    public void show() {
        mDialog.show();
    }

    /**
     * This only closes the dialog and runs no finish callback, unlike DialogHomeType.dismiss().
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }


    /**
     * Defaults are touch-outside dismissal on, no listener, a height fraction of 0.23 and a width
     * fraction of 0.65. The top and bottom strings also have preset values, which can be read
     * through their getters.
     */
    public static class Builder {

        private Context mContext;

        private boolean isTouchOutside;
        private DialogInterface.OnPagePersonClickListener<DialogPagePerson> zhaopianListener;
        private float height;
        private float width;
        private String top,bottom;

        public Builder(Context context) {
            this.mContext = context;

            this.isTouchOutside = true;

            this.zhaopianListener = null;

            this.height = 0.23f;
            this.width = 0.65f;
            top="拍照";
            bottom="相册";
        }


        public Context getContext() {
            return mContext;
        }

        public Builder setTop(String top) {
            this.top = top;
            return this;
        }

        public String getTop() {
            return top;
        }

        public Builder setBottom(String bottom) {
            this.bottom = bottom;
            return this;
        }

        public String getBottom() {
            return bottom;
        }



        public Builder setOnclickListener(DialogInterface.OnPagePersonClickListener<DialogPagePerson> zhaopianListener) {
            this.zhaopianListener = zhaopianListener;
            return this;
        }


        public DialogInterface.OnPagePersonClickListener<DialogPagePerson> getZhaopianListener() {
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



        public DialogPagePerson build() {
            return new DialogPagePerson(this);
        }

    }
}
