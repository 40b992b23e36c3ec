/*
 * Bottom sheet listing TextItem entries in a single-column RecyclerView, built from the list given
 * to the constructor. It hides the navigation bar, keeps it hidden on system UI changes, and docks
 * to the bottom in onStart. The back view, a touch outside or the back key closes it.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseSheetDialog;
import app.base.RecordAdapter;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.TextItem;

import androidx.annotation.NonNull;

import java.util.List;

public class TextListDialog extends BaseSheetDialog {
    /**
     * Read in onCreate, so replacing this field after the first show does not change the displayed
     * list.
     */
    public List<TextItem> items;
    public TextListDialog(@NonNull Context context, List<TextItem> items) {
        super(context);
        this.items = items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom, null);
        RecyclerView rv = root.findViewById(R.id.rv);
        // A span count of 1 lays the grid out as a plain vertical list.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rv.setAdapter(new RecordAdapter<>(6, R.layout.item_text,items));
        root.findViewById(R.id.back).setOnClickListener(this::onBackClick);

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
        attr.gravity = Gravity.BOTTOM;
        // Applied after super.onStart on every start, so the sheet stays anchored to the bottom
        // edge.
        window.setAttributes(attr);
    }

    private void onBackClick(View v) {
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
}
