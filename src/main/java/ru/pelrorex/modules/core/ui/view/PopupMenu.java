/*
 * Wraps a PopupWindow holding a vertical RecyclerView with the given adapter. Its size is fixed at
 * construction from dimension resources, so open and dismiss only show and hide the same window.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.databinding.ViewPopupMenuBinding;

/**
 * A popup list under an anchor view, as high as the given number of rows.
 */
public class PopupMenu {

    private final PopupWindow window;

    public PopupMenu(Context context, RecyclerView.Adapter<?> adapter, int visibleItems) {
        ViewPopupMenuBinding binding = ViewPopupMenuBinding.inflate(LayoutInflater.from(context), null, false);
        binding.menu.setLayoutManager(new LinearLayoutManager(context));
        binding.menu.setAdapter(adapter);
        int width = context.getResources().getDimensionPixelSize(R.dimen.appbar_popup_width);
        // Height is rows times row height: 4 visible rows of 48 px give 192 px, and further items
        // scroll inside it.
        int height = context.getResources().getDimensionPixelSize(R.dimen.appbar_popup_item_height) * visibleItems;
        // The last argument makes the window focusable, so it takes key input while open.
        window = new PopupWindow(binding.getRoot(), width, height, true);
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.popup_background)));
        window.setAnimationStyle(R.style.PopupAnimation);
    }

    public void open(View anchor, int xOffset, int yOffset) {
        // Places the window below the anchor, shifted by the offsets in pixels.
        window.showAsDropDown(anchor, xOffset, yOffset);
    }

    public void dismiss() {
        window.dismiss();
    }
}
