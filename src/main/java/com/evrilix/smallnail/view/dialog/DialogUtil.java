/*
 * Static builders for each dialog in this package, taking a context and a gravity. Callers receive
 * the new instance and show it themselves; no builder calls show. A separate static Dialog slot
 * can be cleared with dismiss, which closes that dialog and drops the reference.
 */
package com.evrilix.smallnail.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.evrilix.smallnail.bean.UpdateBean;
import com.evrilix.smallnail.bean.my.MyRenzTypeBean;

import java.util.List;

public class DialogUtil {
    /**
     * Held statically, so a dialog stored here keeps its Context reachable until dismiss clears
     * it.
     */
    private static Dialog dialog;

    /**
     * The field is nulled after closing, so a second call finds nothing and does nothing.
     */
    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Sets only title and hint; inputType becomes DialogInput's input rule, and a dismiss listener
     * must still be set before the dialog closes.
     */
    public static DialogInput buildInputDialog(Context context, String title, String hint, int mGravity, int inputType) {
        DialogInput dialog = new DialogInput(context, mGravity, inputType);
        dialog.setTitle(title);
        dialog.setEditHint(hint);
        return dialog;
    }

    public static DialogBaom buildBaomDialog(Context context, int mGravity) {
        DialogBaom dialogBaom = new DialogBaom(context, mGravity);
        return dialogBaom;
    }

    /**
     * data goes to the dialog unchanged, and the caller must set OnSureDialog before any entry is
     * tapped.
     */
    public static DialogRenzType buildRenzDialog(Context context, int mGravity, List<MyRenzTypeBean.ResBean> data) {
        DialogRenzType dialogRenzType = new DialogRenzType(context, mGravity, data);
        return dialogRenzType;
    }

    public static DialogRenzhTipe buildRzTipeDialog(Context context, int mGravity, String types) {
        DialogRenzhTipe renzhTipe = new DialogRenzhTipe(context, mGravity, types);
        return renzhTipe;
    }

    public static DialogUpdateShow buildUpdateShowDialog(Context context, int mGravity, UpdateBean.ResBean resBean) {
        DialogUpdateShow updateShow = new DialogUpdateShow(context, mGravity, resBean);
        return updateShow;
    }

    public static DialogUpdate buildUpdateDialog(Context context, int mGravity) {
        DialogUpdate updateShow = new DialogUpdate(context, mGravity);
        return updateShow;
    }

}
