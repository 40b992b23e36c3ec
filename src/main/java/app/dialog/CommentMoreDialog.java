/*
 * Bottom sheet with report, delete and pb options for a comment, passing the chosen action code to
 * a SelectionListener. showForComment compares the current user's id with the comment's author and
 * shows delete to the author and report to anyone else. It never changes the pb row. Back and
 * cancel only dismiss and never call the listener.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.base.BaseSheetDialog;
import com.aldator.ellatia.MyApplication;
import com.aldator.ellatia.R;
import com.aldator.ellatia.UserInfo;
import com.aldator.ellatia.k_entity.CommentInfo;

import androidx.annotation.NonNull;

public class CommentMoreDialog extends BaseSheetDialog {
    /**
     * Codes passed to onSelect are report 0, delete 1 and pb 2.
     */
    public static int ACTION_DELETE = 1;
    public static int ACTION_REPORT = 0;
    public static int ACTION_PB = 2;
    public SelectionListener listener;
    public View reportView;
    public View deleteView;
    public View pbView;
    public CommentMoreDialog(@NonNull Context context, SelectionListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Every option click goes through here. With no listener the click is dropped, and the dialog
     * stays open in either case.
     */
    public final void notifyAction(int action){

        if(listener==null) return;
        listener.onSelect(action);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The option views are looked up only here, so reportView, deleteView and pbView stay null
        // until the dialog is first created.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_comment_more, null);
        reportView = root.findViewById(R.id.report);
        deleteView = root.findViewById(R.id.del);
        pbView = root.findViewById(R.id.tv_pb);
        reportView.setOnClickListener(this::onReportClick);
        deleteView.setOnClickListener(this::onDeleteClick);
        pbView.setOnClickListener(this::onPbClick);
        root.findViewById(R.id.back).setOnClickListener(this::onBackClick);
        root.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);

        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this::onSystemUiVisibilityChange);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        // Set after super.onStart on each start, so the sheet docks to the bottom of the screen.
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
    }

    public void showForComment(CommentInfo item) {

        UserInfo user = MyApplication.getInstance().getDataViewModel().getUserInfo().getValue();
        int action = ACTION_REPORT;
        // The author id is turned into a string to match user.getId(). For example, author 42
        // matches only the id "42". A null user falls back to report.
        if (user != null && user.getId().equals(""+item.getUser_id()))
            action = ACTION_DELETE;
        // show() normally runs onCreate the first time, and onCreate fills reportView. The null
        // check stops the toggling if the views are still missing.
        show();
        if (reportView == null) return;
        // Both rows are hidden first, so a dialog reused for another comment does not keep the
        // previous row visible.
        reportView.setVisibility(View.GONE);
        deleteView.setVisibility(View.GONE);
        if (action==ACTION_REPORT){
            reportView.setVisibility(View.VISIBLE);
        }else if (action==ACTION_DELETE)
            deleteView.setVisibility(View.VISIBLE);
    }

    private void onReportClick(View v) {
        notifyAction(ACTION_REPORT);
    }

    private void onDeleteClick(View v) {
        notifyAction(ACTION_DELETE);
    }

    private void onPbClick(View v) {
        notifyAction(ACTION_PB);
    }
    private void onBackClick(View v) {
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    // Re-apply the immersive fullscreen flags whenever the system UI changes
    private void onSystemUiVisibilityChange(int visibility) {
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    @Override
    public int[] getDialogSize(int screenWidth, int screenHeight) {
        // Gives BaseSheetDialog the full screen width and height as the dialog size.
        return new int[]{screenWidth, screenHeight};
    }

    public interface SelectionListener{
        void onSelect(int action);
    }
}
