package com.evrilix.smallnail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test helper for the detail/comment job tests: taps on views, comment boxes, dialogs and list rows. */
public final class ViewRobot {
    private ViewRobot() {
    }

    /** Clicks the view (clearing the last toast first) and lets the main looper run briefly. */
    public static void tap(View v) {
        ShadowToast.reset();
        assertTrue(v.performClick());
        AppRobot.idleFor(10);
    }

    /** Clicks the view labelled s in an activity, dialog or view tree: the TextView showing s, or the row around it that takes the click. */
    public static void tapLabel(Object in, String s) {
        View v = AppRobot.text(in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : in, s);
        assertNotNull("no view shows " + s, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** Types s into the comment box and sends it with the keyboard's done key. */
    public static void send(EditText box, String s) {
        ShadowToast.reset();
        box.setText(s);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRobot.idleFor(10);
    }

    /** The number the TextView with that id shows. */
    public static int number(Activity a, int id) {
        return Integer.parseInt(((TextView) a.findViewById(id)).getText().toString());
    }

    /** The latest dialog, which must be showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    /** Lays the list out (a phone-wide screen along its scroll axis unbounded) and returns the row at position. */
    public static View row(RecyclerView list, int position) {
        int any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), screen = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        boolean across = list.getLayoutManager().canScrollHorizontally();
        list.measure(across ? any : screen, across ? screen : any);
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of a shown list that has a TextView showing s, or null. */
    public static View row(RecyclerView list, String s) {
        for (int i = 0; list.getAdapter() != null && list.getVisibility() == View.VISIBLE && i < list.getAdapter().getItemCount(); i++) {
            if (AppRobot.text(row(list, i), s) != null) return row(list, i);
        }
        return null;
    }
}
